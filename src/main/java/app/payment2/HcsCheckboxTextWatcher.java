/*
 * Acts as the text-change listener that HcsPaymentCheckPresenter attaches to its edit field. While
 * the checkbox is checked, each edit rewrites the details field with the presenter's buildFullText
 * result; while it is unchecked, edits leave that field alone.
 */
package app.payment2;

import android.text.Editable;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui.field.FieldModel;

final class HcsCheckboxTextWatcher extends Lambda implements Function1 {

    final CheckBox box;
    final FieldModel detailsDocValue;
    final HcsPaymentCheckPresenter presenter;

    HcsCheckboxTextWatcher(CheckBox box, FieldModel detailsDocValue,
                           HcsPaymentCheckPresenter presenter) {
        super(1);
        this.box = box;
        this.detailsDocValue = detailsDocValue;
        this.presenter = presenter;
    }

    public final void onTextChanged( Editable it) {

        Intrinsics.checkNotNullParameter(it, "it");
        // The checkbox is read on every change, so toggling it affects only later edits.
        if (!box.isChecked()) {
            return;
        }

        detailsDocValue.setValue(presenter.buildFullText());
    }

    @Override
    public Object invoke(Object object) {
        onTextChanged((Editable) object);
        return Unit.INSTANCE;
    }
}
