package app.config;

/**
 * How a screen element is configured: whether it is shown.
 */
public final class ElementConfig {
    private final boolean visible;

    public ElementConfig(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return visible;
    }
}
