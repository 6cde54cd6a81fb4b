package unnamed;

/** Something that owns a coroutine scope. */
public class ScopeOwner {
    public kotlinx.coroutines.CoroutineScope scope;
}
