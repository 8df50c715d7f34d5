package app.ui.field;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import document.DocFieldMeta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The state of an EditFieldView: its text, error, enabled and visible flags. The field's binding follows it
 * through the Observable callbacks; observe registers a visibility observer.
 * It is also one field of the payment wizard's document: its value is the text, its meta the document field's
 * rules, and its value listeners get (new value, changed from the view) on each change.
 */
public final class FieldModel extends BaseObservable {
    private String text;
    private CharSequence error;
    private boolean enabled = true;
    private boolean visible = true;
    private final List<Function1<? super Boolean, Unit>> visibilityObservers = new ArrayList<>();
    private final List<Function2<? super String, ? super Boolean, Unit>> valueListeners = new ArrayList<>();
    private final List<Function1<? super Boolean, Unit>> enabledObservers = new ArrayList<>();
    private final List<Function1<? super CharSequence, Unit>> errorObservers = new ArrayList<>();
    private DocFieldMeta meta;
    private Boolean required;
    private boolean choiceMode;
    private boolean customs;

    public FieldModel(String text, CharSequence error) {
        this.text = text != null ? text : "";
        this.error = error;
    }

    public final String getText() {
        return text;
    }

    /** The text typed in the field's view. */
    public final void setText(String value) {
        change(value, true);
    }

    private void change(String value, boolean fromView) {
        String old = text;
        text = value != null ? value : "";
        notifyChange();
        if (!old.equals(text)) {
            for (Function2<? super String, ? super Boolean, Unit> listener : new ArrayList<>(valueListeners)) {
                listener.invoke(text, fromView);
            }
        }
    }

    public final void observeVisibility(Function1<? super Boolean, Unit> observer) {
        observe(observer);
    }

    /** Each call adds one more observer of the enabled flag, called on each later change. */
    public final void observeEnabled(Function1<? super Boolean, Unit> observer) {
        enabledObservers.add(observer);
    }

    /** Each call adds one more observer of the error text (empty when cleared), called on each later change. */
    public final void observeError(Function1<? super CharSequence, Unit> observer) {
        errorObservers.add(observer);
    }

    public final String getValue() {
        return text;
    }

    public final String get() {
        return text;
    }

    public final String getCurrentValue() {
        return text;
    }

    public final String getRawValue() {
        return text;
    }

    /** A value set by the program (not typed in the view). */
    public final void setValue(String value) {
        change(value, false);
    }

    /** A value that the user's action chose (an account picked, currencies swapped): observers of the user's changes hear it. */
    public final void updateValue(String value) {
        change(value, true);
    }

    public final void setRawValue(String value) {
        change(value, false);
    }

    public final boolean isChecked() {
        return "1".equals(text);
    }

    public final void setChecked(boolean checked) {
        setValue(checked ? "1" : "0");
    }

    public final DocFieldMeta getMeta() {
        return meta;
    }

    public final DocFieldMeta getFieldMeta() {
        return meta;
    }

    public final void setMeta(DocFieldMeta value) {
        meta = value;
    }

    /** Required as set, else as the field's rules say. */
    public final boolean isRequired() {
        return required != null ? required : meta != null && meta.isRequired();
    }

    public final void setRequired(boolean value) {
        required = value;
    }

    public final boolean isEditable() {
        return enabled;
    }

    public final void setEditable(boolean value) {
        setEnabled(value);
    }

    /** An invalid field is disabled. */
    public final void setValid(boolean value) {
        setEnabled(value);
    }

    public final void clearError() {
        setError(null);
    }

    /** The value is chosen from a list rather than typed. */
    public final void setChoiceMode(boolean value) {
        choiceMode = value;
        notifyChange();
    }

    public final void setCustoms(boolean value) {
        customs = value;
    }

    public final void addValueChangeListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.add(listener);
    }

    public final void removeValueChangeListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.remove(listener);
    }

    public final void addChangeListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.add(listener);
    }

    public final void addValueListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.add(listener);
    }

    public final void addValueChangedListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.add(listener);
    }

    public final void addListener(Function2<? super String, ? super Boolean, Unit> listener) {
        valueListeners.add(listener);
    }

    public final CharSequence getError() {
        return error;
    }

    /** Tells the observers of a new error; the same error again tells no one (a view bound to this field writes it back). */
    public final void setError(CharSequence value) {
        if (java.util.Objects.equals(error, value)) {
            return;
        }
        error = value;
        notifyChange();
        for (Function1<? super CharSequence, Unit> observer : new ArrayList<>(errorObservers)) {
            observer.invoke(value != null ? value : "");
        }
    }

    /** The value is a date (dd.MM.yyyy). */
    public final boolean isDate() {
        return app.util.StringUtils.parseDate(text, null, 1, null) != null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Tells the observers of a change; the same flag again tells no one (a view bound to this field writes it back). */
    public final void setEnabled(boolean value) {
        if (enabled == value) {
            return;
        }
        enabled = value;
        notifyChange();
        for (Function1<? super Boolean, Unit> observer : new ArrayList<>(enabledObservers)) {
            observer.invoke(value);
        }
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
