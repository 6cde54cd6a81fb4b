/*
 * Declares two shared semantics property keys, each with its own merge policy: test tags as
 * resource id, and accessibility class name.
 */
package unnamed;

public abstract class SemanticsKeys {

    public static final PropertyKey testTagsAsResourceId = new PropertyKey("TestTagsAsResourceId", false, MergePolicies.TEST_TAGS_POLICY);

    public static final PropertyKey accessibilityClassName;

    static {
        MergePolicies policy = MergePolicies.CLASS_NAME_POLICY;
        accessibilityClassName = new PropertyKey("AccessibilityClassName", true, policy);
    }
}
