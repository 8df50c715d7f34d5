package app.chat;

import com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity;

/**
 * Handed out by di.AppComponent.chatNavigatorBuilder(): the chat screen takes its presenter and its
 * permission requester (made from the screen itself) through it.
 */
public interface ChatNavigator {

    void inject(ChatWebimActivity activity);

    interface ChatBuilder {
        ChatBuilder module(ej0.b_2 rxPermissions);

        ChatNavigator build();
    }
}
