package unnamed;

/** A JSON array under construction (only passed to JsonValueWriter's kind 4). */
public final class ArrayBuilder {
}
