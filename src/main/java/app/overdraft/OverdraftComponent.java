package app.overdraft;

/**
 * Handed out by di.AppComponent.overdraftComponentBuilder(); no screen reaches it yet.
 */
public interface OverdraftComponent {

    interface Builder {
    }
}
