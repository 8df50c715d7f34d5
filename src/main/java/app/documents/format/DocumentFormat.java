package app.documents.format;

/**
 * A file format that the bank exports documents and statements in. The file format is the name that export
 * requests carry and the file's extension; the MIME type is what the file is opened and shared as.
 */
public enum DocumentFormat {
    PDF("pdf", "application/pdf"),
    XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    CSV("csv", "text/csv"),
    RTF("rtf", "application/rtf"),
    _1C("txt", "text/plain");  // the 1C exchange file is plain text (1CClientBankExchange), saved as .txt

    private final String fileFormat;
    private final String mimeType;

    DocumentFormat(String fileFormat, String mimeType) {
        this.fileFormat = fileFormat;
        this.mimeType = mimeType;
    }

    public final String getFileFormat() {
        return fileFormat;
    }

    public final String getMimeType() {
        return mimeType;
    }
}
