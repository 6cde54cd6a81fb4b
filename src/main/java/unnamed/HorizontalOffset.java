/*
 * A path node that carries one x coordinate and passes 3 to the PathNode constructor. equals uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which agrees with Float.hashCode.
 */
package unnamed;

public final class HorizontalOffset extends PathNode {
    public final float xOffset;

    public HorizontalOffset(float xOffset) {
        super(3);
        this.xOffset = xOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalOffset)) {
            return false;
        }
        HorizontalOffset horizontalOffset = (HorizontalOffset) o;
        return Float.compare(this.xOffset, horizontalOffset.xOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.xOffset);
    }

    @Override
    public final String toString() {
        return ConcatAndCheckHelpers.i(new StringBuilder("HorizontalTo(x="), this.xOffset, ')');
    }
}
