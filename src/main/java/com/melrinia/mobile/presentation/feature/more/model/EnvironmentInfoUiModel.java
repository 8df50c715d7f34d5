package com.melrinia.mobile.presentation.feature.more.model;

/**
 * What the More menu takes from the bank's environment: the header's title and subtitle, the highest access
 * level of a client whose details it shows, and whether the log-out is confirmed first.
 */
public final class EnvironmentInfoUiModel {
    private final String title;
    private final String subtitle;
    private final int level;
    private final boolean logoutConfirmationRequired;

    public EnvironmentInfoUiModel(String title, String subtitle, int level, boolean logoutConfirmationRequired) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.logoutConfirmationRequired = logoutConfirmationRequired;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLogoutConfirmationRequired() {
        return logoutConfirmationRequired;
    }
}
