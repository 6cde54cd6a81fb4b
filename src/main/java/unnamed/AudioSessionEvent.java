package unnamed;

/** An audio session change that (re)applies audio processing. */
public class AudioSessionEvent {
}
