/*
 * Marker type: a modifier part with no members of its own.
 */
package unnamed;

public interface ChildMarker extends ModifierPart {
}
