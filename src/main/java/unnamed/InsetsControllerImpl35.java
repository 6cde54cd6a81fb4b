package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's impl for SDK 35+ (InsetsControllerWindowImpl hands on to the library's own choice). */
public class InsetsControllerImpl35 extends InsetsControllerImpl30 {
    public InsetsControllerImpl35(Window window) {
        super(window);
    }
}
