package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A runnable on a view chosen by tag (27: show the soft keyboard for it). */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public ViewRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
