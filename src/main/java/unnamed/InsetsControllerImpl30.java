package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's impl for SDK 30 to 34 (InsetsControllerWindowImpl hands on to the library's own choice). */
public class InsetsControllerImpl30 extends InsetsControllerWindowImpl {
    public InsetsControllerImpl30(Window window) {
        super(window);
    }
}
