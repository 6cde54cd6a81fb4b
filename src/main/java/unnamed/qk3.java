package unnamed;

/** The yk3 service DataHolder's kind 19 offers. */
public class qk3 implements yk3 {
}
