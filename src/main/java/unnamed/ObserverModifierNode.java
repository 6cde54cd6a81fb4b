package unnamed;

/** A node told when values it read have changed (compose's ObserverModifierNode). */
public interface ObserverModifierNode {
    void H();
}
