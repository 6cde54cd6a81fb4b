package unnamed;

/** protobuf's MessageInfoFactory [= InfoFactory, the Tink-shaded copy's name]. */
public interface MessageInfoFactory extends InfoFactory {
}
