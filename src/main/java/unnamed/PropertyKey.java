/*
 * Wraps a compose SemanticsPropertyKey built from the name, accessibility flag and merge policy,
 * and prints as that key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property key: hands on to compose's SemanticsPropertyKey. */
public final class PropertyKey {
    public final SemanticsPropertyKey<Object> key;

    public PropertyKey(String name, boolean importantForAccessibility, MergePolicies policy) {
        this.key = new SemanticsPropertyKey<>(name, importantForAccessibility, policy);
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
