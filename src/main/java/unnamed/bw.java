package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Renamed kotlinx BufferOverflow. */
public final class bw {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private bw() {
    }
}
