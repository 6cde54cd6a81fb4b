package unnamed;

import androidx.appcompat.widget.SearchView;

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
                view.m();
                return;
            default:
                SuggestionAdapter adapter = view.T;
                if (adapter instanceof ResourceSuggestionAdapter) {
                    adapter.replaceData(null);
                }
                return;
        }
    }
}
