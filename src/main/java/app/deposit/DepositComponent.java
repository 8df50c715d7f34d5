package app.deposit;

/**
 * Handed out by di.AppComponent.depositComponentBuilder(); no screen reaches it yet.
 */
public interface DepositComponent {

    interface Builder {
    }
}
