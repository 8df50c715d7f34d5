/*
 * Static setters that push nullable values into custom views. The title, hint, field and text
 * setters skip the call on null, so the view keeps its current state. setErrorText also accepts a
 * string resource id written as text, and shows or hides the layout's second child to match
 * whether an error is present.
 */
package app.ui.format;

import android.view.View;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import app.payment.util.ViewExtensions;

import app.ui.field.FieldModel;

public final class ViewBindingAdapters {
    public static final ViewBindingAdapters INSTANCE = new ViewBindingAdapters();

    private ViewBindingAdapters() {
    }

    public static final void setTitle(ExpandableListFrameLayout view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(str == null) {
            return;
        }
        view.setTitle(str);
    }

    public static final void setHint(EditFieldView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(str == null) {
            return;
        }
        view.setHint(str);
    }

    public static final void setObservableField(EditFieldView view, FieldModel fieldModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(fieldModel == null) {
            return;
        }
        view.setObservableField(fieldModel);
    }

    public static final void setText(EditFieldView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(str == null) {
            return;
        }
        view.setText(str);
    }

    public static final void setErrorText(TextInputLayout view, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence errorText;
        try {
            // The value may be a string resource id
            errorText = view.getContext().getString(Integer.parseInt(String.valueOf(charSequence)));
            Intrinsics.checkNotNull(errorText);
        } catch(Exception e) {
            errorText = charSequence == null ? StringUtils.empty(StringCompanionObject.INSTANCE) : charSequence;
        }
        view.setError(errorText);
        // When the layout holds exactly two children, the second is visible only while the error
        // text is non-empty.
        if(view.getChildCount() == 2) {
            View childAt = view.getChildAt(1);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            ViewExtensions.setVisible(childAt, errorText.length() > 0);
        }
    }

    public static final void setPopupText(PopupImageButton popupImageButton, String str) {
        Intrinsics.checkNotNullParameter(popupImageButton, "popupImageButton");
        // Unlike most setters here, a null value is passed on to the button.
        popupImageButton.setPopupText(str);
    }
}
