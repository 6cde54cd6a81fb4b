package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Json naming: b(json, descriptor) checks the descriptor's naming configuration (none is configured here). */
public final class JsonNamingHelpers {
    private JsonNamingHelpers() {
    }

    public static Object b(JsonHolder json, SerialDescriptor descriptor) {
        return null;
    }
}
