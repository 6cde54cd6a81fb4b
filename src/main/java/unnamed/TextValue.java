package unnamed;

/** Compose TextFieldValue handed to the platform input. */
public interface TextValue {
}
