package unnamed;

/** protobuf's CompositeMessageInfoFactory: asks each factory in turn. */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
