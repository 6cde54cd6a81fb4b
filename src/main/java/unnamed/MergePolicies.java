package unnamed;

import kotlin.jvm.functions.Function2;

/** Merge policies of semantics properties: how a child's value merges into its parent's. */
public enum MergePolicies implements Function2<Object, Object, Object> {
    /** The parent's value is kept as it is. */
    TEST_TAGS_POLICY,
    /** The parent's value is kept; a parent without one takes the child's. */
    CLASS_NAME_POLICY;

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        if (this == TEST_TAGS_POLICY) {
            return parentValue;
        }
        return parentValue != null ? parentValue : childValue;
    }
}
