/*
 * Gives access to a ViewModel's coroutine scope from Java.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle's viewModelScope. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope a(ViewModel viewModel) {
        // androidx.lifecycle cancels this scope when the ViewModel is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
