package unnamed;

/** A repeated field's list under the name ParticipantPermissions and the layer updates use ({@link MessageList}). */
public interface TrackList<E> extends MessageList<E> {
}
