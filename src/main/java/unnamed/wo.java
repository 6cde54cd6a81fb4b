package unnamed;

import java.util.List;

/** Firebase HeartBeatResult: a user agent and the dates it was used on. */
public final class wo {
    public final String userAgent;
    public final List dates;

    public wo(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
