package app.sbp.di;

/**
 * Handed out by di.AppComponent.profileNavigatorBuilder(); no screen reaches it yet.
 */
public interface ProfileNavigator {

    interface ProfileBuilder {
    }
}
