package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's impl for SDK 30 to 34 (InsetsControllerWindowImpl hands on to the library's own choice). */
public class f75 extends InsetsControllerWindowImpl {
    public f75(Window window) {
        super(window);
    }
}
