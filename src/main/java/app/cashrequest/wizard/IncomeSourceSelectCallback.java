/*
 * Opens the income-source thesaurus activity for one row, passing the row position, its current
 * amount and the whole income-source list. It uses the launcher the fragment registered at
 * construction, so the picked entry comes back to the fragment's income-source result handler,
 * which replaces the item at the returned position.
 */
package app.cashrequest.wizard;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.income_source.IncomeSourceThesaurusActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class IncomeSourceSelectCallback extends Lambda implements Function2 {
   final CashRequestWizardRequisitesStepFragment fragment;

   IncomeSourceSelectCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onIncomeSourceSelected(int position, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      ActivityResultLauncher<Intent> launcher = CashRequestWizardRequisitesStepFragment.access$getIncomeSourceLauncher(this.fragment);
      IncomeSourceThesaurusActivity.IntentFactory companion = IncomeSourceThesaurusActivity.factory;
      // requireContext throws IllegalStateException if the fragment is not attached to a context
      // when the row is tapped.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The full current list goes along with the position and amount, read from the live field at
      // launch time.
      launcher.launch(companion.createIntent(context, position, amount, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment)));
   }

   @Override
   public Object invoke(Object position, Object amount) {
      this.onIncomeSourceSelected(((Number) position).intValue(), (BigDecimal) amount);
      return Unit.INSTANCE;
   }
}
