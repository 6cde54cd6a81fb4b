// Stands in for the reCAPTCHA Enterprise SDK's RecaptchaAction (com.google.android.recaptcha, not served): the
// name of the action a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
