package unnamed;

/** gRPC-OkHttp's client stream sink: the call's method, GET mode and transport state. */
public class ClientStreamSink {
    public MethodRef method;
    public boolean useGet;
    public TransportState transportState;

    /** gRPC MethodDescriptor: its full name ("service/method"). */
    public static class MethodRef {
        public Object fullName;
    }

    /** The stream's transport state: headers are written under its lock. */
    public abstract static class TransportState {
        public final Object lock = new Object();

        public abstract void writeHeaders(HeaderSet headers, String path);
    }
}
