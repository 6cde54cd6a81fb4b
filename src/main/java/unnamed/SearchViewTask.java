/*
 * Runnable that performs one of two deferred SearchView actions chosen by mode. Mode 0 replays a
 * window-focus change using the view's current focus; any other mode clears the suggestions
 * cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.ResourceCursorAdapter;

public final class SearchViewTask implements Runnable {
    public final byte mode;
    public final SearchView view;

    public SearchViewTask(SearchView searchView, byte mode) {
        this.mode = mode;
        this.view = searchView;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        SearchView view = this.view;
        switch (mode) {
            case 0:
                view.onWindowFocusChanged(view.hasWindowFocus());
                return;
            default:
                CursorAdapter adapter = view.getSuggestionsAdapter();
                // Only resource cursor adapters are cleared. A null adapter or any other type is
                // left alone.
                if (adapter instanceof ResourceCursorAdapter) {
                    adapter.changeCursor(null);
                }
                return;
        }
    }
}
