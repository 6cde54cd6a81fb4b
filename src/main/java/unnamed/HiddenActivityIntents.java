package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

/** Puts the result receiver and request type on an intent for androidx.credentials' HiddenActivity. */
public final class HiddenActivityIntents {
    private HiddenActivityIntents() {
    }

    public static void prepare(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
