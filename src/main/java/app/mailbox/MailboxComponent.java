package app.mailbox;

/**
 * Handed out by di.AppComponent.mailboxComponentBuilder(); no screen reaches it yet.
 */
public interface MailboxComponent {

    interface Builder {
    }
}
