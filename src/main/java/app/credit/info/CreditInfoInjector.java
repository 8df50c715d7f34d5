/*
 * Sets the fragment's public presenter field, which getPresenter reads and checks before returning
 * it.
 */
package app.credit.info;

import com.melrinia.mobile.presentation.feature.products.credits.info.mvp.CreditInfoPresenter;

public final class CreditInfoInjector {
    public static void injectPresenter(CreditInfoFragment creditInfoFragment, CreditInfoPresenter creditInfoPresenter) {
        creditInfoFragment.presenter = creditInfoPresenter;
    }
}
