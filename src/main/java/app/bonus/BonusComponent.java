package app.bonus;

/**
 * Handed out by di.AppComponent.bonusComponentBuilder(); no screen reaches it yet.
 */
public interface BonusComponent {

    interface Builder {
    }
}
