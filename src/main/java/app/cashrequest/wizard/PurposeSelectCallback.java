/*
 * Opens the purpose thesaurus activity for one row, passing the row position, its current amount
 * and the whole purpose list. It uses the launcher the fragment registered at construction, so the
 * picked entry returns to the fragment's purpose result handler, which replaces the item at the
 * returned position.
 */
package app.cashrequest.wizard;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class PurposeSelectCallback extends Lambda implements Function2 {
   final CashRequestWizardRequisitesStepFragment fragment;

   PurposeSelectCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onPurposeSelected(int position, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      ActivityResultLauncher<Intent> launcher = CashRequestWizardRequisitesStepFragment.access$getPurposeLauncher(this.fragment);
      PurposeThesaurusActivity.Companion companion = PurposeThesaurusActivity.Companion;
      // requireContext throws IllegalStateException if the fragment is not attached to a context
      // at the time of the tap.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The purpose list is read from the live field at launch time, so it includes any amounts
      // already edited.
      launcher.launch(companion.createIntent(context, position, amount, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment)));
   }

   @Override
   public Object invoke(Object position, Object amount) {
      this.onPurposeSelected(((Number) position).intValue(), (BigDecimal) amount);
      return Unit.INSTANCE;
   }
}
