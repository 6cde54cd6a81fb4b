package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core WindowInsetsControllerCompat's window impl: n/o = setAppearanceLightStatusBars/NavigationBars,
 * handed on to WindowInsetsControllerCompat, which picks the platform calls by SDK level.
 */
public class InsetsControllerWindowImpl extends InsetsControllerBase {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerWindowImpl(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void n(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void o(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
