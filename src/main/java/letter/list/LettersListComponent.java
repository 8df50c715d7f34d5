package letter.list;

import folders.MailFolder;

/**
 * Handed out by di.AppComponent.lettersListComponentBuilder(): the presenter of one folder's letters list.
 */
public interface LettersListComponent {
    void inject(LettersListFragment fragment);

    interface Builder {
        Builder tab(MailFolder tab);

        LettersListComponent build();
    }
}
