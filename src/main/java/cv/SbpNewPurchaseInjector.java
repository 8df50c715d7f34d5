/*
 * Member injector that assigns the presenter straight to the activity's presenter field; it must
 * run before the activity uses that field.
 */
package cv;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp.SbpNewPurchasePresenter;

public final class SbpNewPurchaseInjector {

    public static void injectPresenter(SbpNewPurchaseActivity sbpNewPurchaseActivity, SbpNewPurchasePresenter sbpNewPurchasePresenter) {
        sbpNewPurchaseActivity.presenter = sbpNewPurchasePresenter;
    }
}
