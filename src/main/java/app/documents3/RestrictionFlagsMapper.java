/*
 * Turns the different-accounts check result into a pair of flags for SbpQrCodeInteractor.getFlags.
 * The first is the change-account flag and the second is the activation flag; each one also
 * depends on the flag string and on a permission.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.config.FieldChangeability;

import kotlin.Pair;
import kotlin.TuplesKt;

final class RestrictionFlagsMapper extends Lambda<Pair<? extends Boolean, ? extends Boolean>> implements Function1<Boolean, Pair<? extends Boolean, ? extends Boolean>> {
   /**
    * Compared with FieldChangeability.CHANGEABLE's value; this can be null because getFlags does
    * not check it.
    */
   final String flag;
   /**
    * Used only to reach the interactor's permission lookup through its static accessor.
    */
   final SbpQrCodeInteractor interactor;

   RestrictionFlagsMapper(String flag, SbpQrCodeInteractor interactor) {
      super( 1 );
      this.flag = flag;
      this.interactor = interactor;
   }

   @Override
   public final Pair<Boolean, Boolean> invoke( Boolean hasDifferentAccounts ) {
      Intrinsics.checkNotNullParameter( hasDifferentAccounts, "hasDifferentAccounts" );
      // Both flags need flag to equal the CHANGEABLE value, otherwise the result is (false, false)
      // and no permission is looked up. Example: CHANGEABLE, both permissions granted and
      // hasDifferentAccounts false gives (false, true).
      boolean isChangeable = Intrinsics.areEqual( this.flag, FieldChangeability.CHANGEABLE.getValue() );
      boolean isChangeableAccount = isChangeable
            && SbpQrCodeInteractor.isPermissionGranted( this.interactor, "sbp_qr_code_change_account" )
            && hasDifferentAccounts;
      boolean isActivationAccount = isChangeable
            && SbpQrCodeInteractor.isPermissionGranted( this.interactor, "sbp_qr_code_activation" );
      return TuplesKt.to( isChangeableAccount, isActivationAccount );
   }
}
