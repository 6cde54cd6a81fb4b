package unnamed;

/** Tink's util.Bytes: an immutable byte array, copied in and out. */
public final class px extends ByteSequence {
    public final byte[] a;

    private px(byte[] a) {
        this.a = a;
    }

    public static px a(byte[] bytes) {
        return new px(bytes.clone());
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
