/*
 * Passes a license through only when it grants access; otherwise throws IllegalStateException,
 * failing the license Single in bindIndicatorView so its error handler logs and no INN observation
 * starts.
 */
package app.payment2;

import app.account.IndicatorLicense;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndicatorRightValidator extends Lambda<IndicatorLicense> implements Function1<IndicatorLicense, IndicatorLicense> {
    public static final IndicatorRightValidator INSTANCE = new IndicatorRightValidator();

    IndicatorRightValidator() {
        super(1);
    }

    @Override
    public final IndicatorLicense invoke(IndicatorLicense indicatorRightModel) {
        if (!indicatorRightModel.hasAccess()) {
            throw new IllegalStateException("Отсутствует доступ к сервису индикатор".toString());
        }
        return indicatorRightModel;
    }
}
