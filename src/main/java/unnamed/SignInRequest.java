package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

/** A credentials-controller request: its context and the receiver of the hidden activity's result. */
public final class SignInRequest {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public SignInRequest(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
