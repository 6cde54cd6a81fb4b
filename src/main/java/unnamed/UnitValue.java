/*
 * Exposes kotlin.Unit's single instance as a static field.
 */
package unnamed;

/** kotlin.Unit. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
