/*
 * Contract for objects that supply a display name and a description.
 */
package unnamed;

public interface Describable {
    String getDisplayName();
    String getDescription();
}
