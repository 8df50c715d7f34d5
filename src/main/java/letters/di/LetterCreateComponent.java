package letters.di;

import app.account.model.StatementAccount;
import app.document2.DocParam;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

/**
 * Injects LetterCreateActivity. The Builder takes both dependency objects before build() creates
 * the component.
 */
public interface LetterCreateComponent {

    void inject(LetterCreateActivity letterCreateActivity);

    interface Builder {

        Builder setLettersDependencies(DocParam lettersDependencies);
        Builder setCoreDependencies(StatementAccount coreDependencies);

        LetterCreateComponent build();
    }
}
