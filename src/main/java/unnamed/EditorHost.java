package unnamed;

import android.view.View;

/** The view an input connection is made for. */
public class EditorHost {
    public View view;
}
