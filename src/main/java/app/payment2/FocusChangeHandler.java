/*
 * Three-argument focus listener that InvestmentPaymentPresenter.bindViews attaches to the amount
 * EditFieldView. When the field gains focus, it resets text that reads exactly zero in either dot
 * or comma decimal form. It only null-checks the edit text and view arguments and otherwise
 * ignores them.
 */
package app.payment2;

import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

final class FocusChangeHandler extends Lambda implements Function3 {
	final EditFieldView editFieldView;

	FocusChangeHandler(EditFieldView editFieldView) {
		super(3);
		this.editFieldView = editFieldView;
	}

	public final void onFocusChange(EditText editText, View view, boolean hasFocus) {
		Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		// A zero amount is cleared when the field gains focus
		if (hasFocus && (Intrinsics.areEqual(editFieldView.getText(), "0.00") || Intrinsics.areEqual(editFieldView.getText(), "0,00"))) {
			editFieldView.setText(StringUtils.resolve(StringCompanionObject.INSTANCE));
		}
	}

	@Override
	public Object invoke(Object editText, Object view, Object hasFocus) {
		// The boxed focus flag is unboxed here, and the first two arguments are cast as given.
		onFocusChange((EditText) editText, (View) view, (Boolean) hasFocus);
		return Unit.INSTANCE;
	}
}
