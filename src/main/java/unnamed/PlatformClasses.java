package unnamed;

/** protobuf's Protobuf/Android probe: the class looked up to tell the platform (null when absent). */
public final class PlatformClasses {
    public static final Class probeClass = find("libcore.io.Memory");

    private PlatformClasses() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
