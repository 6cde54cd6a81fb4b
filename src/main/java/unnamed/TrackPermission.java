package unnamed;

/** LiveKit protocol TrackPermission message (the element type of ParticipantPermissions' track permissions). */
public final class TrackPermission {
}
