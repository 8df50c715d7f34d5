package app.leasing;

/**
 * Handed out by di.AppComponent.leasingComponentBuilder(); no screen reaches it yet.
 */
public interface LeasingComponent {

    interface Builder {
    }
}
