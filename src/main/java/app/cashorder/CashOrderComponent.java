package app.cashorder;

/**
 * Handed out by di.AppComponent.cashOrderComponentBuilder(); no screen reaches it yet.
 */
public interface CashOrderComponent {

    interface Builder {
    }
}
