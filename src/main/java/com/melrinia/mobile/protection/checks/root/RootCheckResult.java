package com.melrinia.mobile.protection.checks.root;

/**
 * What RootChecker found: how many signs of root access the device shows.
 */
public final class RootCheckResult {

    private final int indicatorCount;

    public RootCheckResult(int indicatorCount) {
        this.indicatorCount = indicatorCount;
    }

    public boolean isRooted() {
        return indicatorCount > 0;
    }

    public int getIndicatorCount() {
        return indicatorCount;
    }
}
