package unnamed;

/** protobuf's CompositeMessageInfoFactory [= CompositeInfoFactory]: a holds the factories asked in turn. */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] a;
}
