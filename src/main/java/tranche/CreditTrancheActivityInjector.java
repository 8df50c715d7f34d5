/*
 * Static helpers that assign collaborators straight into fields of a CreditTrancheActivity, one
 * field per method, with no null checks and no ordering between them.
 */
package tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter;

import app.payment2.AccountSelectionController;
import app.payment2.CreditTermController;

public final class CreditTrancheActivityInjector {

	public static void injectAccountSelectionController(CreditTrancheActivity target, AccountSelectionController accountSelectionController) {
		// The AccountSelectionController is stored in the field named accountViewProcessor.
		target.accountViewProcessor = accountSelectionController;
	}

	public static void injectCreditTermController(CreditTrancheActivity target, CreditTermController creditTermController) {
		// The CreditTermController is stored in trancheTermValidateViewProcessor.
		target.trancheTermValidateViewProcessor = creditTermController;
	}

	public static void injectPresenter(CreditTrancheActivity target, CreditTranchePresenter presenter) {
		target.presenter = presenter;
	}
}
