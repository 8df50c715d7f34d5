package app.mailbox;

/**
 * Handed out by di.AppComponent.mailboxComponentBuilder(); the letters screen (LettersFragment) takes its presenter through it.
 */
public interface MailboxComponent {

    interface Builder {
        void inject(letters.LettersFragment fragment);
    }
}
