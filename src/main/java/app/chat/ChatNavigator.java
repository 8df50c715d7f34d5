package app.chat;

import com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Handed out by di.AppComponent.chatNavigatorBuilder(): the chat screen takes its presenter and its
 * permission requester (made from the screen itself) through it.
 */
public interface ChatNavigator {

    void inject(ChatWebimActivity activity);

    interface ChatBuilder {
        ChatBuilder module(RxPermissions rxPermissions);

        ChatNavigator build();
    }
}
