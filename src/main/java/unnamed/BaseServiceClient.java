package unnamed;

import java.util.Collections;
import java.util.Set;

/** Play services BaseGmsClient: gets its remote service with its scopes, or reports a failed connection. */
public abstract class BaseServiceClient {
    public Object connectionFailedHandler;

    public abstract void getRemoteService(Object accountAccessor, Set scopes);

    public Set getScopes() {
        return Collections.emptySet();
    }

    public static Object failureHandler(BaseServiceClient client) {
        return client.connectionFailedHandler;
    }
}
