package unnamed;

/** A Storage download request (only passed to the metadata parser). */
public final class DownloadCall {
}
