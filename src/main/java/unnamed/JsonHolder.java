/*
 * Carries one kotlinx.serialization Json configuration in its final field a.
 */
package unnamed;

/** kotlinx.serialization's Json configuration. */
public final class JsonHolder {
    public final kotlinx.serialization.json.Json a;

    public JsonHolder(kotlinx.serialization.json.Json a) {
        this.a = a;
    }
}
