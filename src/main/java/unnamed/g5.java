package unnamed;

/** Stand-in for the parameters of z4; no member of it is read here. */
public final class g5 extends TinkParameters {
}
