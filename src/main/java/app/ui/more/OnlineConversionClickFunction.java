/*
 * Binds a MorePresenter as a zero-argument function for the online conversion item: invoke casts
 * the receiver fixed at construction, calls showQrCode and returns Unit.
 */
package app.ui.more;

import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class OnlineConversionClickFunction extends FunctionReferenceImpl implements Function0 {
   OnlineConversionClickFunction(Object receiver) {
       super(0, receiver, MorePresenter.class, "onOnlineConversionClicked", "onOnlineConversionClicked()V", 0);
   }

    @Override
    public Object invoke() {
        invokeOnlineConversionClicked();
        return Unit.INSTANCE;
    }

    public final void invokeOnlineConversionClicked() {
        ((MorePresenter) receiver).showQrCode();
   }
}
