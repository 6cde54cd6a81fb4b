package unnamed;

/** androidx.credentials' result callback (CredentialManagerCallback). */
public interface CredentialCallback {
    void onError(Object error);
}
