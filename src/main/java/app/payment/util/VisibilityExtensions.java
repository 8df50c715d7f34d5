/*
 * Returns 0 only for a non-null config whose isVisible() is true; otherwise 8.
 */
package app.payment.util;

import app.config.ElementConfig;

public final class VisibilityExtensions {
    public static final int toVisibility(ElementConfig elementConfig) {
        if (elementConfig == null) {
            return 8;
        }
        return elementConfig.isVisible() ? 0 : 8;
    }
}
