/*
 * Declares an injector for LetterViewActivity. Its nested builder takes a mail folder, an
 * RxPermissions instance, a letter id and a timestamp, and build() then returns the component.
 */
package app.letter.view;

import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

import folders.MailFolder;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface LetterViewComponent {

    interface Builder {

        LetterViewComponent build();

        Builder setDocument(MailFolder folder);

        Builder setRxPermissions(RxPermissions rxPermissions);

        Builder setLetterId(String letterId);

        Builder setTimestamp(long timestamp);

    }

    void inject(LetterViewActivity activity);

}
