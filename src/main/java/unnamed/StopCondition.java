package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether an animated scroll has reached its goal (kotlin Function1 to Boolean). */
public interface StopCondition extends Function1<Object, Object> {
}
