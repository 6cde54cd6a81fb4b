/*
 * A single-method callback that gets the result as an untyped Object.
 */
package unnamed;

/** androidx.activity ActivityResultCallback. */
public interface ActivityResultListener {
    void deliverActivityResult(Object result);
}
