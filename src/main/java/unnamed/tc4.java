package unnamed;

/** Compose's slot table: b the group count, g() opens a reader. */
public abstract class tc4 {
    public int b;

    public abstract sc4 g();
}
