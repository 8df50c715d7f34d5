package app.ui.field;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of an EditFieldView: its text, error, enabled and visible flags. The field's binding follows it
 * through the Observable callbacks; observe registers a visibility observer.
 */
public final class FieldModel extends BaseObservable {
    private String text;
    private CharSequence error;
    private boolean enabled = true;
    private boolean visible = true;
    private final List<Function1<? super Boolean, Unit>> visibilityObservers = new ArrayList<>();

    public FieldModel(String text, CharSequence error) {
        this.text = text != null ? text : "";
        this.error = error;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String value) {
        text = value != null ? value : "";
        notifyChange();
    }

    public final CharSequence getError() {
        return error;
    }

    public final void setError(CharSequence value) {
        error = value;
        notifyChange();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
        notifyChange();
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean value) {
        visible = value;
        notifyChange();
        for (Function1<? super Boolean, Unit> observer : new ArrayList<>(visibilityObservers)) {
            observer.invoke(value);
        }
    }

    /** Each call adds one more observer of the visible flag, called on each later change. */
    public final void observe(Function1<? super Boolean, Unit> observer) {
        visibilityObservers.add(observer);
    }
}
