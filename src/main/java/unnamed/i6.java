package unnamed;

/** Stand-in for the parameters of e6; no member of it is read here. */
public final class i6 extends TinkParameters {
}
