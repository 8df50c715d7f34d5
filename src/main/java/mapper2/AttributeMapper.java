package mapper2;

import api.response.IndicatorLicenseResponse;
import app.account.IndicatorLicense;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeMapper implements Mapper<IndicatorLicenseResponse, IndicatorLicense> {
    @Override
    public IndicatorLicense map(IndicatorLicenseResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The response carries no hide-rating flag (IndicatorLicenseLoader reads it from a property): false here.
        return new IndicatorLicense(from.isHasLicense(), Boolean.TRUE.equals(from.getEnableAllowed()), false);
    }
}
