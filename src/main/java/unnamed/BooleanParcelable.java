package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that carries one boolean flag, written as a single int field inside an object frame.
 */
public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator((byte) 7);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        // Stored as 1 or 0 because the field header declares a 4-byte int.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.endObject(start, dest);
    }
}
