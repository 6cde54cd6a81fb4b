package unnamed;

/** An activity launched for a result: the fragment (who) and its request code. */
public class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
