package unnamed;

/** protobuf's MessageInfoFactory [= InfoFactory, the Tink-shaded copy's name]. */
public interface qs2 extends InfoFactory {
}
