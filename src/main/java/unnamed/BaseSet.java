package unnamed;

/** kotlin's AbstractSet: a read-only set over contains, iterator and getSize. */
@SuppressWarnings("rawtypes")
public abstract class BaseSet extends kotlin.collections.AbstractSet {
}
