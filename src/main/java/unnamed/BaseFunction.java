package unnamed;

/** Any kotlin function value; the callbacks a lambda class is built with are cast to their own shape. */
public interface BaseFunction extends kotlin.Function<Object> {
}
