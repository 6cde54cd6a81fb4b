package unnamed;

import android.app.PendingIntent;

/** play-services BeginSignInResult: the intent that shows the account picker. */
public final class SignInResponse {
    public final PendingIntent pendingIntent;

    public SignInResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
