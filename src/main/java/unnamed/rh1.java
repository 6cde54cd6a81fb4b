package unnamed;

/** Renamed kotlin Function1. */
public interface rh1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
