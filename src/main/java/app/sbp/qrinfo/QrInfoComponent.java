/*
 * Dependency-injection contract: the builder receives a ThesaurusSbpQrCodeItem through
 * withDependencies, build returns the component, and inject fills an SbpCustomerViewFragment.
 */
package app.sbp.qrinfo;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpCustomerViewFragment;

public interface QrInfoComponent {
    void inject(SbpCustomerViewFragment fragment);

    public interface QrInfoComponentBuilder {
        QrInfoComponent build();

        QrInfoComponentBuilder withDependencies(ThesaurusSbpQrCodeItem qrcode);
    }
}
