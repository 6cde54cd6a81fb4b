package unnamed;

import android.view.View;

/** A holder of one view, or of two values told apart by kind (e.g. a private and public key pair). */
public final class TaggedPairHolder {
    public final Object a;
    public final Object b;
    public final byte c;

    public TaggedPairHolder(View view) {
        this(view, null, (byte) 0);
    }

    public TaggedPairHolder(Object first, Object second, byte kind) {
        this.a = first;
        this.b = second;
        this.c = kind;
    }
}
