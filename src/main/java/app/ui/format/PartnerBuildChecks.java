/*
 * Both checks search one fixed literal for another with case-sensitive matching, so their results
 * never depend on runtime state.
 */
package app.ui.format;

import kotlin.text.StringsKt;

public final class PartnerBuildChecks {
    public static final PartnerBuildChecks INSTANCE = new PartnerBuildChecks();

    private PartnerBuildChecks() {
    }

    public final boolean isPrimaryPartnerBuild() {
        return StringsKt.contains("zarech", "otpbank", false);
    }

    public final boolean isSecondaryPartnerBuild() {
        return StringsKt.contains("zarech", "zenit", false);
    }
}
