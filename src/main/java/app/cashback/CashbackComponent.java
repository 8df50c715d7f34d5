package app.cashback;

/**
 * Handed out by di.AppComponent.cashbackComponentBuilder(); no screen reaches it yet.
 */
public interface CashbackComponent {

    interface Builder {
    }
}
