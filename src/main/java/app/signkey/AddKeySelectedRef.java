/*
 * Function object bound to a presenter that takes a chosen signing key and forwards it to the
 * presenter's addChannel. BaseSignKeyFragment uses it as the action of the add-key launcher.
 */
package app.signkey;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

import app.signkey.param.SignKeyParam;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class AddKeySelectedRef extends FunctionReferenceImpl implements Function1 {
   AddKeySelectedRef(Object receiver) {
      // Stores arity 1, the bound presenter and a name and signature as reference metadata; the
      // behaviour comes from invoke.
      super(1, receiver, NotificationSettingsCommonPresenter.class, "onAddKeySelected", "onAddKeySelected(Lcom/melrinia/mobile/presentation/feature/es/select/param/SignKeyParam;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // A non-SignKeyParam argument fails at this cast. The call always returns Unit.
      this.dispatchAdded((SignKeyParam)value);
      return Unit.INSTANCE;
   }

   public final void dispatchAdded(SignKeyParam param) {
      Intrinsics.checkNotNullParameter(param, "p0");
      ((NotificationSettingsCommonPresenter)this.receiver).addChannel(param);
   }
}
