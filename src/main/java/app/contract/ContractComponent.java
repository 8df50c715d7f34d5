package app.contract;

/**
 * Handed out by di.AppComponent.contractComponentBuilder(); no screen reaches it yet.
 */
public interface ContractComponent {

    interface Builder {
    }
}
