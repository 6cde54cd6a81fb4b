package unnamed;

/** CaptureLambda's name for a Compose MutableState ({@link MutableStateBox}). */
public class MutableLiveState extends MutableStateBox {
    public MutableLiveState(Object initial) {
        super(initial);
    }
}
