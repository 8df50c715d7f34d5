package app.taxresult;

/**
 * Handed out by di.AppComponent.taxResultListener(); no screen reaches it yet.
 */
public interface TaxResultListener {
}
