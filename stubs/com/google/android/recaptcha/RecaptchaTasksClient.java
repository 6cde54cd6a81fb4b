// Stands in for the reCAPTCHA Enterprise SDK's RecaptchaTasksClient (com.google.android.recaptcha, not served):
// the client that runs an action and yields its token as a Task.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
