package unnamed;

/** The minimum level that LiveKit's log calls print. */
public class LogConfig {
    public static volatile LogLevel minLevel = LogLevel.INFO;
}
