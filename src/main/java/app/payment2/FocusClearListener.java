/*
 * Clears an edit view's text whenever it is called with false or while the view is not shown;
 * CurrencyFieldPresenter registers it to observe the amount field's enabled flag.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

import app.payment.util.ViewExtensions;

final class FocusClearListener extends Lambda implements Function1 {
    final EditFieldView view;

    FocusClearListener(EditFieldView view) {
        super(1);
        this.view = view;
    }

    public final void onFocusChanged(boolean z) {
        // Only true together with a shown view keeps the current text.
        if (!z || !ViewExtensions.isShown(view)) {
            view.setText(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object p1) {
        onFocusChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
