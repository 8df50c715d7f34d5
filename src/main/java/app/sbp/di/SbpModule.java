/*
 * Builds the SBP QR code repository from the SBP data sources and rejects a null data-sources
 * argument.
 */
package app.sbp.di;

import app.datasource.SbpDataSources;

import kotlin.jvm.internal.Intrinsics;

import payerinfo.SbpQrCodeRepository;

public final class SbpModule {
    public final SbpQrCodeRepository provideSbpRepository(SbpDataSources sbpDataSources) {
        Intrinsics.checkNotNullParameter(sbpDataSources, "sbpRepository");
        return new SbpQrCodeRepository(sbpDataSources);
    }
}
