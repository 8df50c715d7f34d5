package app.help;

/**
 * Handed out by di.AppComponent.helpNavigatorBuilder(): HelpFragment takes its presenter through it.
 */
public interface HelpNavigator {

    interface HelpBuilder {
        void inject(HelpFragment fragment);
    }
}
