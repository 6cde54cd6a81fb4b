package unnamed;

/** protobuf's AbstractMessageLite: the base of the copied messages. */
public abstract class AbstractMessageLite {
}
