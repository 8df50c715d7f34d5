package app.ecommerce;

/**
 * Handed out by di.AppComponent.ecommerceComponentBuilder(); no screen reaches it yet.
 */
public interface EcommerceComponent {

    interface Builder {
    }
}
