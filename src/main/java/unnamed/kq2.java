package unnamed;

/** protobuf's CompositeMessageInfoFactory [= CompositeInfoFactory]: a holds the factories asked in turn. */
public final class kq2 implements MessageInfoFactory {
    public MessageInfoFactory[] a;
}
