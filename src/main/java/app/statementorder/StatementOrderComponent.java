package app.statementorder;

/**
 * Handed out by di.AppComponent.statementOrderComponentBuilder(); no screen reaches it yet.
 */
public interface StatementOrderComponent {

    interface Builder {
    }
}
