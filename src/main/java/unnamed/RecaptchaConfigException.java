package unnamed;

/** Firebase Auth's failure to fetch the reCAPTCHA config. */
public class RecaptchaConfigException extends Exception {
}
