package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's impl for SDK 30 to 34 (e75 hands on to the library's own choice). */
public class f75 extends e75 {
    public f75(Window window) {
        super(window);
    }
}
