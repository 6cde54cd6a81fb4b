package unnamed;

/** Tink's util.Bytes: an immutable byte array, copied in and out. */
public final class ImmutableBytes extends ByteSequence {
    public final byte[] a;

    private ImmutableBytes(byte[] a) {
        this.a = a;
    }

    public static ImmutableBytes a(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }

    public byte[] b() {
        return a.clone();
    }

    @Override
    public int size() {
        return a.length;
    }

    @Override
    public byte[] toByteArray() {
        return b();
    }
}
