/*
 * Dependency-injection contract: the builder takes a QrSource and a QR id, each setter returning
 * the builder for chaining, before build; inject then fills the host activity.
 */
package app.sbp.qrinfo;

import app.scan.QrSource;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;

public interface SbpQrCodeViewComponent {

    void inject(DortaNiaCodeViewHostActivity dortaNiaCodeViewHostActivity);

    interface SbpQrCodeViewComponentBuilder {
        SbpQrCodeViewComponent build();

        SbpQrCodeViewComponentBuilder withParams(QrSource qrSource);
        SbpQrCodeViewComponentBuilder withQrId(String qrId);
    }
}
