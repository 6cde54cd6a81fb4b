package unnamed;

/** A node that reads composition locals (compose's CompositionLocalConsumerModifierNode). */
public interface LocalConsumerNode {
}
