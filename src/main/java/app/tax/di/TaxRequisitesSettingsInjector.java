package app.tax.di;

/**
 * Handed out by di.AppComponent.taxRequisitesSettingsInjectorBuilder(); no screen reaches it yet.
 */
public interface TaxRequisitesSettingsInjector {

    interface TaxRequisitesSettingsBuilder {
    }
}
