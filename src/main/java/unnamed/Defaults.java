/*
 * Holds one shared default options entry, created once at class load.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultsEntry DEFAULT_OPTIONS = new DefaultsEntry((byte) 12);

}
