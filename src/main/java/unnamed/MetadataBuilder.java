package unnamed;

/**
 * Firebase Storage's StorageMetadata.Builder: each field a JsonValueWriter metadata value (its value and
 * whether the user set it). Tag 14 starts from the defaults: empty strings and an empty custom map.
 */
public class MetadataBuilder {
    public Object contentType;
    public Object cacheControl;
    public Object contentDisposition;
    public Object contentEncoding;
    public Object contentLanguage;
    public Object metadata;

    public MetadataBuilder() {
    }

    public MetadataBuilder(byte kind) {
        contentType = JsonValueWriter.wrap("");
        cacheControl = JsonValueWriter.wrap("");
        contentDisposition = JsonValueWriter.wrap("");
        contentEncoding = JsonValueWriter.wrap("");
        contentLanguage = JsonValueWriter.wrap("");
        metadata = JsonValueWriter.wrap(java.util.Collections.emptyMap());
    }
}
