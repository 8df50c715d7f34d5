package app.chat;

/**
 * Handed out by di.AppComponent.chatNavigatorBuilder(); no screen reaches it yet.
 */
public interface ChatNavigator {

    interface ChatBuilder {
    }
}
