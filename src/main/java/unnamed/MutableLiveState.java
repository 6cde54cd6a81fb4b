package unnamed;

/** CaptureLambda's name for a Compose MutableState ({@link yx2}). */
public class MutableLiveState extends yx2 {
    public MutableLiveState(Object initial) {
        super(initial);
    }
}
