package app.request;

/**
 * Request to export a document or a reference book as a file: the filter or reference id, the
 * file format, the language, whether it is for printing, and the data (as JSON) to export.
 */
public final class ExportRequest implements ApiRequest {
    private final String filterId;
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public ExportRequest(String filterId, String exportType, String locale, boolean print, String exportData) {
        this.filterId = filterId;
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public String getFilterId() {
        return filterId;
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
