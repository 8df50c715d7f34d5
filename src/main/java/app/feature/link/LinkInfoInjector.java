package app.feature.link;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;

import statement.StatementAccount;

public interface LinkInfoInjector {

    void inject(PaymentLinkInfoFragment target);

    interface Builder {
        Builder setLink(String link);

        Builder setSource(StatementAccount source);

        LinkInfoInjector build();
    }
}
