package app.document.status;

/**
 * Turns the app's name of a document type into the names that requests use: the type itself as the bank
 * knows it ("payment", "letter" ...) and the key of the rights on it ("doc/payment").
 */
public final class DefaultFormatResolver {
    public static final DefaultFormatResolver INSTANCE = new DefaultFormatResolver();

    private static final String RIGHT_PREFIX = "doc/";

    private DefaultFormatResolver() {
    }

    /** The type as the bank names it: the app's name, trimmed and in lower case ("" for none), a right key's without its prefix. */
    public String resolve(String docType) {
        String type = docType == null ? "" : docType.trim().toLowerCase(java.util.Locale.ROOT);
        return type.startsWith(RIGHT_PREFIX) ? type.substring(RIGHT_PREFIX.length()) : type;
    }

    public String format(String docType) {
        return resolve(docType);
    }

    public String toDocType(String docType) {
        return resolve(docType);
    }

    /** The key of the rights on this type ("doc/payment"); a key given already, and "not_document" (no document's), stay as they are. */
    public String toRightCode(String docType) {
        String type = resolve(docType);
        return type.startsWith(RIGHT_PREFIX) || type.equals("not_document") ? type : RIGHT_PREFIX + type;
    }

    public String permissionFor(String docType) {
        return toRightCode(docType);
    }

    public String forType(String docType) {
        return toRightCode(docType);
    }
}
