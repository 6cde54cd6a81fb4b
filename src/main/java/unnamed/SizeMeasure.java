/*
 * Contract for reporting minimum and maximum intrinsic width and height; the height queries also
 * take a direction.
 */
package unnamed;

public interface SizeMeasure {

    int minIntrinsicWidth(MeasureContext context);

    int maxIntrinsicWidth(MeasureContext context);

    int minIntrinsicHeight(MeasureContext context, Direction direction);

    int maxIntrinsicHeight(MeasureContext context, Direction direction);
}
