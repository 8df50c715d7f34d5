package app.ui.toggle;

import base.ContextProvider;

/**
 * View contract for a checkable control; the enabled and loading setters do nothing unless an
 * implementation overrides them.
 */
public interface ToggleView extends ContextProvider {
    void setChecked(boolean checked);

    default void setEnabled(boolean enabled) {
    }

    default void setLoading(boolean loading) {
    }
}
