/*
 * Builds an IndicatorLicense by running a request through the repository's reader and combining
 * the response's hasLicense flag with two switches from system properties. The properties are read
 * inside map, so each emission sees their current values.
 */
package app.documents;

import app.account.IndicatorLicense;
import app.config.SystemProperties;
import app.request.AlwaysEqualRequest;
import app.model.ReaderSource;
import app.scenario.usecase.ObservableUseCase;
import api.response.IndicatorLicenseResponse;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorLicenseLoader extends ObservableUseCase<IndicatorLicense, Unit> {

    private final ReaderSource indicatorRepository;
    private final SystemProperties systemProperties;

    public IndicatorLicenseLoader(ReaderSource readerSource, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(readerSource, "indicatorRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.indicatorRepository = readerSource;
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<IndicatorLicense> createObservable(Unit unit) {
        // The reader's result is cast to Single, and the map step below casts each item to
        // IndicatorLicenseResponse.
        Single indicatorLicenseR = (Single) this.indicatorRepository.getReader().execute(new AlwaysEqualRequest());
        Single indicatorLicenseObservable = indicatorLicenseR.map(response -> {
            IndicatorLicenseResponse indicatorLicenseInfo = (IndicatorLicenseResponse) response;
            // Both properties go through Boolean.parseBoolean, so an absent property or any value
            // other than true, in any case, yields false.
            return new IndicatorLicense(indicatorLicenseInfo.isHasLicense(), Boolean.parseBoolean(systemProperties.getProperty("ONLINE.INDICATOR.SERVICE_ENABLE")), Boolean.parseBoolean(systemProperties.getProperty("ONLINE.INDICATOR.HIDE_RATING")));
        });
        Intrinsics.checkNotNullExpressionValue(indicatorLicenseObservable, "map(...)");
        return indicatorLicenseObservable;
    }
}
