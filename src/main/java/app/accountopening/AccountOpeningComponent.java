package app.accountopening;

/**
 * Handed out by di.AppComponent.accountOpeningComponentBuilder(); no screen reaches it yet.
 */
public interface AccountOpeningComponent {

    interface Builder {
    }
}
