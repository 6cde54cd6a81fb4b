package unnamed;

/** A runner bound to its source, animation and offset. */
public final class RunnerBinding {
    public final RunnerSource source;
    public final AnimationHolder animation;
    public final OffsetSource offset;

    public RunnerBinding(RunnerSource source, AnimationHolder animation, OffsetSource offset) {
        this.source = source;
        this.animation = animation;
        this.offset = offset;
    }
}
