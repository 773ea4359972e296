package mime;

/** MIME helpers of the file lists; STABILITY is the version of the MIME icon table. */
public final class MimeTypeUtils {
    public static final int STABILITY = 0;

    private MimeTypeUtils() {
    }
}
