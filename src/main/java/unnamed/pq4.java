package unnamed;

/** when-mapping of {@link em1}: Cursor and SelectionStart read the selection start (1, 2), SelectionEnd its end (3). */
public final class pq4 {
    public static final int[] $SwitchMap$unnamed$em1 = new int[em1.values().length];

    static {
        $SwitchMap$unnamed$em1[em1.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$em1[em1.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$em1[em1.SelectionEnd.ordinal()] = 3;
    }

    private pq4() {
    }
}
