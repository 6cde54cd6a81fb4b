package unnamed;

public final class ProtoListDefaults {
    private ProtoListDefaults() {
    }

    /** The shared empty repeated field list ({@link ArrayMessageList#EMPTY}). */
    public static final TrackList empty = ArrayMessageList.EMPTY;
}
