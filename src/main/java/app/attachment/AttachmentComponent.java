package app.attachment;

/**
 * Handed out by di.AppComponent.attachmentComponentBuilder(); no screen reaches it yet.
 */
public interface AttachmentComponent {

    interface Builder {
    }
}
