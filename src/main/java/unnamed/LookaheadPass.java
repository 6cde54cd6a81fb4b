package unnamed;

/** A measure pass of a layout node (measure or lookahead) and whether its child list needs an update. */
public class LookaheadPass {
    public boolean needsUpdate;
}
