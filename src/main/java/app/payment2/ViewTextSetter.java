/*
 * A Function1 that holds one EditFieldView and sets the view's text to each string it receives.
 * SbpBankField feeds it bank-name values from the model.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewTextSetter extends Lambda implements Function1 {
    final EditFieldView view;

    ViewTextSetter(EditFieldView view) {
        super(1);
        this.view = view;
    }

    public final void setBankName(String it) {
        EditFieldView target = this.view;
        // A null value throws an exception here instead of being shown as text.
        Intrinsics.checkNotNull(it);
        target.setText(it);
    }

    @Override
    public Object invoke(Object value) {
        setBankName((String) value);
        return Unit.INSTANCE;
    }
}
