package unnamed;

/** Installs a ValuesStore kept in holder.value. */
public class StoreInstaller {
    public final Slot holder = new Slot();

    public static final class Slot {
        public Object value;
    }
}
