/*
 * Router opened from a QrCodesFilterActivity; its Builder takes a QrCodeFilter and then build
 * returns the router.
 */
package weldania;

import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;

import app.filter.QrCodeFilter;

public interface QrCodesFilterRouter {

    void open(QrCodesFilterActivity activity);

    interface Builder {
        Builder filter(QrCodeFilter filter);
        QrCodesFilterRouter build();
    }
}
