package unnamed;

/** A simulcast layer's quality; LOW, MEDIUM and HIGH rank by ordinal, OFF below them all. */
public enum TrackQuality {
    LOW,
    MEDIUM,
    HIGH,
    OFF;

    public int getRank() {
        return this == OFF ? -1 : ordinal();
    }
}
