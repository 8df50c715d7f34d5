package app.cardlimit;

/**
 * Handed out by di.AppComponent.cardLimitComponentBuilder(); no screen reaches it yet.
 */
public interface CardLimitComponent {

    interface Builder {
    }
}
