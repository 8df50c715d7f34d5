package mapper2;

import api.response.IndicatorLicenseResponse;
import app.account.IndicatorLicense;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeMapper implements Mapper<IndicatorLicenseResponse, IndicatorLicense> {
    @Override
    public IndicatorLicense map(IndicatorLicenseResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new IndicatorLicense(from.b(), from.c(), from.a());
    }
}
