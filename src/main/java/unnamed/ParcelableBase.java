package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
