package app.insurance;

/**
 * Handed out by di.AppComponent.insuranceComponentBuilder(); no screen reaches it yet.
 */
public interface InsuranceComponent {

    interface Builder {
    }
}
