package sbp.components;

/**
 * Handed out by di.AppComponent.sbpEditCustomerComponentBuilder(); no screen reaches it yet.
 */
public interface SbpEditCustomerComponent {

    interface Builder {
    }
}
