package unnamed;

/** Compose's AnimationScope for one frame: the value, its velocity, the converter, and cancelAnimation. */
public abstract class AnimationFrame {
    public ValueState valueState;
    public Converter typeConverter;
    public Object velocityVector;

    public abstract void cancelAnimation();

    public static final class Converter {
        public final kotlin.jvm.functions.Function1<Object, Object> fromVector;

        public Converter(kotlin.jvm.functions.Function1<Object, Object> fromVector) {
            this.fromVector = fromVector;
        }
    }
}
