/*
 * Dependency-injection contract: the builder receives a ThesaurusSbpQrCodeItem through
 * withDependencies, build returns the component, and inject fills a QrInfoFragment.
 */
package app.sbp.qrinfo;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment;

public interface QrInfoDialogComponent {
    void inject(QrInfoFragment qrInfoFragment);

    public interface QrInfoDialogComponentBuilder {
        QrInfoDialogComponent build();

        QrInfoDialogComponentBuilder withDependencies(ThesaurusSbpQrCodeItem qrcode);
    }
}
