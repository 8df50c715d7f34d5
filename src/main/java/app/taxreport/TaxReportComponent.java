package app.taxreport;

/**
 * Handed out by di.AppComponent.taxReportComponentBuilder(); no screen reaches it yet.
 */
public interface TaxReportComponent {

    interface Builder {
    }
}
