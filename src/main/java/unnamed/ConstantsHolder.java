/*
 * Exposes the shared KeyToken singleton as the default constant for implementers.
 */
package unnamed;

public interface ConstantsHolder {
    KeyToken DEFAULT = KeyToken.INSTANCE;
}
