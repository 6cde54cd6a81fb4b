package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's impl for SDK 35+ (InsetsControllerWindowImpl hands on to the library's own choice). */
public class g75 extends f75 {
    public g75(Window window) {
        super(window);
    }
}
