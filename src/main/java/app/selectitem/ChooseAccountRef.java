/*
 * Wraps a presenter as a one-argument function so the account list can report a tapped account:
 * invoke casts its argument, forwards it to the presenter's onItemSelected and returns Unit.
 */
package app.selectitem;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp.SelectItemBottomSheetPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChooseAccountRef extends FunctionReferenceImpl implements Function1 {

    ChooseAccountRef(Object receiver) {
        super(1, receiver, SelectItemBottomSheetPresenter.class, "onChooseAccount", "onChooseAccount(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the list hands over anything other than a
        // SelectAccountDelegateAdapterItem.
        this.onChooseAccount((SelectAccountDelegateAdapterItem) p1);
        return Unit.INSTANCE;
    }

    public final void onChooseAccount(SelectAccountDelegateAdapterItem p0) {
        // A null item is rejected here, before the presenter sees it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SelectItemBottomSheetPresenter) this.receiver).onItemSelected(p0);
    }

}
