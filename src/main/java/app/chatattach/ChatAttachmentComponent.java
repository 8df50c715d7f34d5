package app.chatattach;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;

/**
 * Handed out by di.AppComponent.chatAttachmentComponentBuilder(): the full-screen view of a picture from the chat
 * takes its presenter, made with the picture's file name and address, through it.
 */
public interface ChatAttachmentComponent {

    void inject(FullscreenImageActivity activity);

    interface Builder {
        Builder fileName(String fileName);

        Builder fileUrl(String fileUrl);

        ChatAttachmentComponent build();
    }
}
