package unnamed;

/** Another name for a protobuf-lite message ({@link ui1}). */
public abstract class ScopeRef extends ui1 {
}
