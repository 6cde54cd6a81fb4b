package unnamed;

import java.util.List;

/** Firebase HeartBeatResult: a user agent and the dates it was used on. */
public final class HeartBeatResult {
    public final String userAgent;
    public final List dates;

    public HeartBeatResult(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
