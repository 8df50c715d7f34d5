package app.ui.format;

import nl0.m_2;

public final class PartnerBuildChecks {
    public static final PartnerBuildChecks INSTANCE = new PartnerBuildChecks();

    private PartnerBuildChecks() {
    }

    /**
     * Both checks use only fixed strings, so their results never change at run time.
     */
    public final boolean isPrimaryPartnerBuild() {
        return m_2.L("zarech", "otpbank", false, 2, null);
    }

    public final boolean isSecondaryPartnerBuild() {
        return m_2.L("zarech", "zenit", false, 2, null);
    }
}
