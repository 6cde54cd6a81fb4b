package unnamed;

/** Play services Api.ClientKey: an identity key for one API's client, tagged by the API it names. */
public final class ServiceKey {
    public final byte kind;

    public ServiceKey(byte kind) {
        this.kind = kind;
    }
}
