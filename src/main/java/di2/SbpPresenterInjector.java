/*
 * Assigns a presenter and an RxPermissions instance directly to the matching fields of a
 * PaymentLinkInfoFragment, with one static method per field. The two calls need no order between
 * them, and each call overwrites whatever its field held.
 */
package di2;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.mvp.SbpB2BPaymentLinkViewPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class SbpPresenterInjector {
    public static void setPresenter(PaymentLinkInfoFragment paymentLinkInfoFragment, SbpB2BPaymentLinkViewPresenter sbpB2BPaymentLinkViewPresenter) {
        paymentLinkInfoFragment.presenter = sbpB2BPaymentLinkViewPresenter;
    }

    public static void setRxPermissions(PaymentLinkInfoFragment paymentLinkInfoFragment, RxPermissions rxPermissions) {
        paymentLinkInfoFragment.rxPermissions = rxPermissions;
    }
}
