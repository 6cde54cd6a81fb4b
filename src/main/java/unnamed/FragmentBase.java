package unnamed;

/** A fragment that is still waiting for onCreateView's view. */
public class FragmentBase {
    public boolean awaitingView;
}
