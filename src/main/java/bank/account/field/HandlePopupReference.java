/*
 * Adapts a drop-down input's handlePopup method into a Kotlin no-argument function that returns
 * Unit.
 */
package bank.account.field;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandlePopupReference extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver is stored as an Object and cast only inside callHandlePopup, so a receiver of
     * another type fails with ClassCastException when invoked, not here.
     */
    HandlePopupReference(Object p0) {
        super(0, p0, TextInputEditTextDropDownWithManualInput.class, "handlePopup", "handlePopup()V", 0);
    }

    public final void callHandlePopup() {
        ((TextInputEditTextDropDownWithManualInput) this.receiver).handlePopup();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        callHandlePopup();
        return Unit.INSTANCE;
    }
}
