package app.cardorder;

/**
 * Handed out by di.AppComponent.cardOrderComponentBuilder(); no screen reaches it yet.
 */
public interface CardOrderComponent {

    interface Builder {
    }
}
