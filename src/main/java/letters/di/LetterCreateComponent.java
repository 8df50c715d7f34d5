/*
 * Component that injects LetterCreateActivity. Its Builder must get DocParam and RxPermissions
 * before build produces the component.
 */
package letters.di;

import com.tbruyelle.rxpermissions3.RxPermissions;
import app.document2.DocParam;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

public interface LetterCreateComponent {

    void inject(LetterCreateActivity letterCreateActivity);

    interface Builder {

        Builder setLettersDependencies(DocParam lettersDependencies);
        Builder setRxPermissions(RxPermissions rxPermissions);

        LetterCreateComponent build();
    }
}
