package app.chatattach;

/**
 * Handed out by di.AppComponent.chatAttachmentComponentBuilder(); no screen reaches it yet.
 */
public interface ChatAttachmentComponent {

    interface Builder {
    }
}
