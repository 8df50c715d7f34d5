/*
 * Wraps a presenter as a two-argument function for the favourite toggle on an account row: invoke
 * casts the flag and the account info, passes both to the presenter's loadDefaultAccount and
 * returns Unit.
 */
package app.selectitem;

import app.account.AccountItemInfo;
import com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp.SelectItemBottomSheetPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FavoriteClickRef extends FunctionReferenceImpl implements Function2 {
    FavoriteClickRef(Object o) {
        super(2, o, SelectItemBottomSheetPresenter.class, "onFavoriteClicked", "onFavoriteClicked(ZLcom/melrinia/mobile/domain/model/DefaultAccountInfo$Defined;)V", 0);
    }
        @Override
        public Object invoke(Object favorite, Object accountInfo) {
        // Passing the boxed Boolean to the boolean parameter unboxes it, so a null flag throws
        // NullPointerException, and a wrong type for either argument throws ClassCastException.
        this.onFavoriteClicked((Boolean) favorite, (AccountItemInfo.DefaultAccountInfoDefined) accountInfo);
        return Unit.INSTANCE;
        }

        public final void onFavoriteClicked(boolean p0, AccountItemInfo.DefaultAccountInfoDefined p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SelectItemBottomSheetPresenter) receiver).loadDefaultAccount(p0, p1);
        }
}
