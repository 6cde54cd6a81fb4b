package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Json naming: b(json, descriptor) checks the descriptor's naming configuration (none is configured here). */
public final class z22 {
    private z22() {
    }

    public static Object b(a22 json, SerialDescriptor descriptor) {
        return null;
    }
}
