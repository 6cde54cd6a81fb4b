package unnamed;

/** Whether an animated scroll has reached its goal (kotlin Function1 to Boolean). */
public interface StopCondition extends rh1 {
}
