package app.request;

/** The form of export/obdeDex/transactions: the export type, the locale, the print flag and the export data (JSON). */
public final class PdfDocumentRequest implements ApiRequest {
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public PdfDocumentRequest(String exportType, String locale, boolean print, String exportData) {
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public String getExportType() {
        return exportType;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isPrint() {
        return print;
    }

    public String getExportData() {
        return exportData;
    }
}
