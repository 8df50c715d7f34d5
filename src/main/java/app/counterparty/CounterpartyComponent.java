package app.counterparty;

/**
 * Handed out by di.AppComponent.counterpartyComponentBuilder(); no screen reaches it yet.
 */
public interface CounterpartyComponent {

    interface Builder {
    }
}
