package unnamed;

/** A part of a modifier chain; ChildMarker is one. */
public interface ModifierPart {
}
