package unnamed;

/** when-mapping of {@link SelectionHandle}: Cursor and SelectionStart read the selection start (1, 2), SelectionEnd its end (3). */
public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$em1 = new int[SelectionHandle.values().length];

    static {
        $SwitchMap$unnamed$em1[SelectionHandle.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$em1[SelectionHandle.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$em1[SelectionHandle.SelectionEnd.ordinal()] = 3;
    }

    private SelectionHandleSwitchMap() {
    }
}
