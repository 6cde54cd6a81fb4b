package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A window's insets: hands on to androidx.core's WindowInsetsCompat. */
public final class WindowInsetsWrapper {
    public final Types a;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.a = new Types(insets);
    }

    /** The insets by type. */
    public static final class Types {
        private final WindowInsetsCompat insets;

        Types(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets of the given types. */
        public InsetsValues f(int types) {
            return InsetsValues.of(insets.getInsets(types));
        }

        /** Whether the given types are visible. */
        public boolean p(int types) {
            return insets.isVisible(types);
        }
    }
}
