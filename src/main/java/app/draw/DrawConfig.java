package app.draw;

/**
 * The drawing settings that DisplayDefaults hands out as its shared default; it holds no settings of its own.
 */
public final class DrawConfig {
}
