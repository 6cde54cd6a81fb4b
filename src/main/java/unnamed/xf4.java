package unnamed;

/** The default SlotPool slot: taken or free. */
public final class xf4 extends k1 {
    private static final fi0[] NONE = new fi0[0];

    public boolean taken;

    @Override
    public boolean a(SlotPool pool) {
        if (taken) {
            return false;
        }
        taken = true;
        return true;
    }

    @Override
    public fi0[] b(SlotPool pool) {
        taken = false;
        return NONE;
    }
}
