/*
 * Lets outside code set the two injected fields of a DocumentConfirmFragment, the presenter and
 * the session manager. Each has its own static method that assigns the public field directly, with
 * no checks.
 */
package ui.documentconfirm;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter;

import app.session.SessionManager;

public final class DocumentConfirmInjector {


    public static void setPresenter(
            @NonNull DocumentConfirmFragment instance,
            SmsDocumentConfirmPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    public static void setDependency(
            @NonNull DocumentConfirmFragment instance,
            SessionManager dependency
    ) {
        instance.dependency = dependency;
    }
}
