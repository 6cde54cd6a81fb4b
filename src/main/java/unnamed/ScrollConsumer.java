package unnamed;

/** A fling's scroll step: consume(delta) returns what was consumed. */
public interface ScrollConsumer {
    float consume(float delta);
}
