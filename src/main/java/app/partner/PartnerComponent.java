package app.partner;

/**
 * Handed out by di.AppComponent.partnerComponentBuilder(); no screen reaches it yet.
 */
public interface PartnerComponent {

    interface Builder {
    }
}
