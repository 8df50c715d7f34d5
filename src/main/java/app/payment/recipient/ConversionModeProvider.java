/*
 * Chooses which currency conversion wizard type to start, based on the
 * CURRENCY_RATES_ONLINE.ENABLE system property.
 */
package app.payment.recipient;

import app.config.SystemProperties;

import kotlin.jvm.internal.Intrinsics;

import wizard.WizardType;

public final class ConversionModeProvider {

    private final SystemProperties systemProperties;

    public ConversionModeProvider(final SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    public final WizardType getConversionMode() {
        // parseBoolean ignores case and gives false for null or any text other than "true". So a
        // missing or misspelled property selects the without-rate mode.
        final boolean enable = Boolean.parseBoolean(systemProperties.getProperty("CURRENCY_RATES_ONLINE.ENABLE"));
        return enable
                ? WizardType.ONLINE_CURRENCY_CONVERSION
                : WizardType.ONLINE_CUR_CONVERT_WITHOUT_RATE;
    }

}
