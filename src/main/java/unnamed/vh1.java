package unnamed;

/** Renamed kotlin Function2. */
public interface vh1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
