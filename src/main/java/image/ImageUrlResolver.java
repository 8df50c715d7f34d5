package image;

/**
 * The address an image of a message is loaded from: the text of a message may carry the link with
 * surrounding blanks or quotes, which are taken off.
 */
public final class ImageUrlResolver {
    public static final ImageUrlResolver INSTANCE = new ImageUrlResolver();

    private ImageUrlResolver() {
    }

    public final String resolve(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            trimmed = trimmed.substring(1, trimmed.length() - 1);
        }
        return trimmed;
    }
}
