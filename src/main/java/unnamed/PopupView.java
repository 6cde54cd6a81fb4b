package unnamed;

/** Compose PopupLayout: the parent's coordinates and the measured content size (null until measured). */
public class PopupView {
    public Coordinates parentLayoutCoordinates;
    public Object popupContentSize;

    public static Coordinates parentCoordinates(PopupView view) {
        return view.parentLayoutCoordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}
