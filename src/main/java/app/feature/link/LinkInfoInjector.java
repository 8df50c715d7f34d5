/*
 * Injects a PaymentLinkInfoFragment; the Builder must get a link string and an RxPermissions
 * instance before build() creates the injector.
 */
package app.feature.link;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface LinkInfoInjector {

    void inject(PaymentLinkInfoFragment target);

    interface Builder {
        Builder setLink(String link);

        Builder setRxPermissions(RxPermissions rxPermissions);

        LinkInfoInjector build();
    }
}
