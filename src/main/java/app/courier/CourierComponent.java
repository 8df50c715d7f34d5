package app.courier;

/**
 * Handed out by di.AppComponent.courierComponentBuilder(); no screen reaches it yet.
 */
public interface CourierComponent {

    interface Builder {
    }
}
