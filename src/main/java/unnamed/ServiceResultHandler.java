package unnamed;

/** Play services BaseGmsClient's ConnectionProgressReportCallbacks. */
public interface ServiceResultHandler {
    void handleServiceResponse(ConnectionOutcome response);
}
