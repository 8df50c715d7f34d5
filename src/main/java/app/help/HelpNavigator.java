package app.help;

/**
 * Handed out by di.AppComponent.helpNavigatorBuilder(); no screen reaches it yet.
 */
public interface HelpNavigator {

    interface HelpBuilder {
    }
}
