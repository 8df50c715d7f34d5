package app.offers;

/**
 * Handed out by di.AppComponent.offersComponentBuilder(); no screen reaches it yet.
 */
public interface OffersComponent {

    interface Builder {
    }
}
