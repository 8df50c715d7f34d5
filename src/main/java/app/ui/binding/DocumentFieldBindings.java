package app.ui.binding;

import android.view.View;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.BankLookupRequest;
import app.ui.format.ViewBindingAdapters;

/**
 * What the wizard steps' layouts bind with {@code app:observableField="@{document.field(KEY)}"}: the field view of an id
 * under a binding's root is joined to the document's field model of a key, so that it shows the document's value and
 * what is typed into it goes into the document.
 */
public final class DocumentFieldBindings {
    private DocumentFieldBindings() {
    }

    /** Joins each (view id, field key) pair; a document that is not the wizard's document, or an id not in the layout, is left alone. */
    public static void bind(View root, Object document, Object... idsAndKeys) {
        if (!(document instanceof BankLookupRequest)) {
            return;
        }
        BankLookupRequest request = (BankLookupRequest) document;
        for (int i = 0; i + 1 < idsAndKeys.length; i += 2) {
            View view = root.findViewById((Integer) idsAndKeys[i]);
            if (view instanceof EditFieldView) {
                ViewBindingAdapters.setObservableField((EditFieldView) view, request.getField((String) idsAndKeys[i + 1]));
            }
        }
    }
}
