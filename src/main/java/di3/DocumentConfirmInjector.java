package di3;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.mvp.DocumentConfirmPresenter;

public final class DocumentConfirmInjector {
    /**
     * Writes the given presenter straight into the activity's presenter field, so the activity
     * uses this instance rather than creating one.
     */
    public static void injectPresenter(DocumentConfirmActivity instance, DocumentConfirmPresenter value) {
        instance.presenter = value;
    }
}
