package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.lang.reflect.Field;

/**
 * The result SignInHubActivity keeps for its caller (result code and data). The activity holds them in
 * private fields that play-services-auth 20.7.0 names zbe and zbf, with no public getter.
 */
public final class SignInHubResults {
    private SignInHubResults() {
    }

    public static int resultCode(SignInHubActivity activity) {
        return (Integer) read(activity, "zbe");
    }

    public static Intent resultData(SignInHubActivity activity) {
        return (Intent) read(activity, "zbf");
    }

    private static Object read(SignInHubActivity activity, String name) {
        try {
            Field field = SignInHubActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
