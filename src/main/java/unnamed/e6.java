package unnamed;

/** Stand-in for a key of another Tink key type (the serializers' default branch); no member of it is read here. */
public final class e6 extends TinkKey {
}
