package unnamed;

/** kotlin Function0 as the renamed files name it. */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
