/*
 * Compound input field: a FrameLayout that inflates an input layout holding a TextInputEditText,
 * and backs them with a FieldModel that carries text, error, enabled flag and visibility. The
 * constructor reads XML attributes into fields. onFinishInflate then inflates the views, binds the
 * model, applies those fields, clears errors on edits and mirrors the model's visibility onto this
 * view. Listener methods wrap Kotlin callbacks in adapter classes that also receive the edit text.
 * Because binding is created only in onFinishInflate, each method that touches the layout or edit
 * text requires inflation to have finished.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;
import app.resources.Styleables;
import com.melrinia.mobile.databinding.ComponentEditFieldViewBinding;
import app.ui.ellipsize.EllipsizeMode;
import app.ui.field.FieldModel;
import app.ui.inputaction.TextInputAction;
import app.util.StringUtils;
import document.DocFieldMeta;
import document.fields.DocumentFieldRules;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;

public final class EditFieldView extends FrameLayout {

    /**
     * Null until onFinishInflate, so any method dereferencing it throws if called earlier.
     */
    private ComponentEditFieldViewBinding binding;
    /**
     * The value -1 means the attribute was absent. applyAttributes skips any negative value, and
     * this rule holds for each of the int fields below.
     */
    private int minLines = -1;
    private int maxLines = -1;
    private int lines = -1;
    private int maxLength = -1;
    private int inputType = -1;
    private int imeOptions = -1;
    private int ellipsize = -1;
    private int gravity = -1;
    private String hint;
    /**
     * Current backing model. setObservableField can replace it, and the error-clearing watcher and
     * the getters read this field at call time.
     */
    private FieldModel state;

    /**
     * For inflating from xml, called when create in xml
     *
     * @param context activity context thats View used
     */
    public EditFieldView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * For styling, called when create in xml
     *
     * @param context  activity context thats View used
     * @param attrs    The attributes of the XML tag that is inflating the view
     * @param defStyle An attribute in the current theme that contains a reference to a style resource
     */
    public EditFieldView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        hint = StringUtils.textOf(StringCompanionObject.INSTANCE);
        state =
                new FieldModel(null, StringUtils.textOf(StringCompanionObject.INSTANCE));
        // Values are only stored here, because the views they apply to do not exist until
        // onFinishInflate.
        readAttributes(attrs);
    }

    /**
     * Pushes each stored value that is non-negative onto the edit text. For example, lines=3 with
     * maxLines absent results only in setLines(3).
     */
    private void applyAttributes() {
        if (lines >= 0) {
            this.binding.valueEditText.setLines(lines);
        }
        if (maxLines >= 0) {
            this.binding.valueEditText.setMaxLines(maxLines);
        }
        if (minLines >= 0) {
            this.binding.valueEditText.setMinLines(minLines);
        }
        // setFilters replaces the whole filter array, so the length filter becomes the only
        // filter.
        if (maxLength >= 0) {
            this.binding.valueEditText.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Zero is still applied here, since only negative values mean unset.
        if (inputType >= 0) {
            this.binding.valueEditText.setInputType(inputType);
        }
        if (imeOptions >= 0) {
            this.binding.valueEditText
                    .setImeOptions(imeOptions);
        }
        if (ellipsize >= 0) {
            // An XML value with no matching EllipsizeMode yields null and leaves ellipsizing
            // unchanged.
            EllipsizeMode
                    ellipsizeMode =
                    EllipsizeMode.Companion.fromValue(ellipsize);
            if (ellipsizeMode != null) {
                this.binding.valueEditText.setEllipsize(
                        ellipsizeMode.getValue());
            }
        }
        if (gravity >= 0) {
            this.binding.valueEditText.setGravity(gravity);
        }
        // The hint goes on the input layout, not on the edit text. An empty hint leaves the
        // layout's own hint in place.
        if (!hint.isEmpty()) {
            binding.inputLayout.setHint(hint);
        }
    }

    private void readAttributes(final @Nullable AttributeSet attrs) {
        // With no attribute set, every int field stays -1 and the hint keeps its constructor
        // value.
        if (attrs == null)
            return;

        TypedArray typedArray =
                getContext().obtainStyledAttributes(
                        attrs,
                        Styleables.EditFieldView);
        lines =
                typedArray.getInt(
                        Styleables.EditFieldView_lines,
                        -1);
        maxLines =
                typedArray.getInt(
                        Styleables.EditFieldView_maxLines,
                        -1);
        minLines =
                typedArray.getInt(
                        Styleables.EditFieldView_minLines,
                        -1);
        maxLength =
                typedArray.getInt(
                        Styleables.EditFieldView_maxLength,
                        -1);
        inputType =
                typedArray.getInt(
                        Styleables.EditFieldView_inputType,
                        -1);
        imeOptions =
                typedArray.getInt(
                        Styleables.EditFieldView_imeOptions,
                        -1);
        ellipsize =
                typedArray.getInt(
                        Styleables.EditFieldView_ellipsize,
                        -1);
        gravity =
                typedArray.getInt(
                        Styleables.EditFieldView_gravity,
                        -1);
        String hintValue = typedArray.getString(Styleables.EditFieldView_hint);
        // A missing hint attribute becomes an empty string, which applyAttributes treats as no
        // hint.
        hint = hintValue == null ? "" : hintValue;

        // Every value has been copied into fields before the array is returned to the platform.
        typedArray.recycle();
    }

    private void bindTextWatcher() {
        TextInputEditText etValue = binding.valueEditText;

        // Any edit clears the shown error
        EditTextExtensionsKt.addAfterTextChangedListener(etValue,
                it -> {
                    // This goes through the state field at call time, so after setObservableField
                    // swaps models, it is the new model's error that gets cleared.
                    state.setError(
                            StringUtils.textOf(StringCompanionObject.INSTANCE));
                    return Unit.INSTANCE;
                });

    }

    /**
     * The callback receives the inner edit text first, then the view and focus flag that the
     * platform listener reported.
     */
    private static void onFocusChanged(
            Function3<? super EditText, ? super View, ? super Boolean, Unit> action,
            EditFieldView owner,
            View view,
            boolean value) {
        action.invoke(owner.binding.valueEditText, view, value);
    }

    /**
     * Each call registers one more observer on the current model. Older observers are never
     * removed.
     */
    private void observeState() {
        final FieldModel observed = state;
        state.observe(value -> {
            // The observer acts only while its captured model is still current. After
            // setObservableField swaps models, an observer left on the old model ignores that
            // model's updates.
            if (observed == state) {
                // Each boolean the model reports becomes this view's visibility.
                applyVisibility(value);
            }
            return Unit.INSTANCE;
        });
    }

    private void applyVisibility(final boolean value) {
        ViewExtensions.setVisible(this, value);
    }

    /** The field's action of the given class, or null when it has none. */
    public final <S extends TextInputAction> S getAction(final kotlin.reflect.KClass<? extends S> actionClass) {
        return binding.inputLayout.findAction(actionClass);
    }

    public final void addAction(final TextInputAction action, final int gravity) {
        binding.inputLayout.addAction(action, gravity);
    }

    /**
     * Routes through addActions, so the action reaches the layout as a one-element list. The
     * gravity overload instead calls the layout's addAction directly.
     */
    public final void addAction(final TextInputAction action) {
        addActions(action);
    }

    public final void addActions(final TextInputAction... actions) {
        binding.inputLayout.addActions(ArraysKt.toList(actions));
    }

    /**
     * Each call adds another watcher and none are removed, so every callback registered this way
     * runs on each edit.
     */
    public final void addAfterTextChangedListener(
            Function2<? super EditText, ? super Editable, Unit> action) {
        binding.valueEditText.addTextChangedListener(
                new EditFieldView$AfterTextChangedWatcher(action, this));
    }

    /**
     * Same pattern as addAfterTextChangedListener, but the callback runs during each change with
     * start, replaced length and inserted length.
     */
    public final void addOnTextChangedListener(Function5<? super EditText,
            ? super CharSequence,
            ? super Integer,
            ? super Integer,
            ? super Integer, Unit> action) {
        binding.valueEditText.addTextChangedListener(
                new EditFieldView$OnTextChangedWatcher(action, this));
    }

    public final TextInputEditText getEditText() {
        return binding.valueEditText;
    }

    /**
     * The enabled flag, error and text are read from the model, not from the widgets.
     */
    public final boolean getEnable() {
        return state.isEnabled();
    }

    public final CharSequence getError() {
        return state.getError();
    }

    public final String getText() {
        return state.getText();
    }

    public final void applyStyle(final DocumentFieldRules.FieldParam param) {
        TextInputEditText etValue = binding.valueEditText;

        EditTextExtensionsKt.applyInputRestrictions(etValue, param);
    }

    public final void addBeforeTextChangedListener(Function5<? super EditText,
            ? super CharSequence,
            ? super Integer,
            ? super Integer,
            ? super Integer, Unit> action) {
        binding.valueEditText.addTextChangedListener(
                new EditFieldView$BeforeTextChangedWatcher(action, this));
    }

    /**
     * Same lookup as getAction; both return the layout's findAction result.
     */
    public final <S extends TextInputAction> S findAction(KClass<? extends S> action) {
        return binding.inputLayout.findAction(action);
    }

    public final void applyFormat(DocFieldMeta meta) {
        // A null meta is ignored, leaving the current input format untouched.
        if (meta == null)
            return;
        TextInputEditText etValue = binding.valueEditText;

        EditTextExtensionsKt.applyFieldInputMeta(etValue, meta);

    }

    public final void setActions(TextInputAction... actions) {
        binding.inputLayout.setActions(ArraysKt.toList(actions));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = ComponentEditFieldViewBinding.inflate(
                ViewExtensions.layoutInflater(this),
                this,
                true);
        // This order is required. applyAttributes and bindTextWatcher dereference binding, so
        // inflation must come first, then the model is bound before its visibility is observed.
        binding.setState(state);
        applyAttributes();
        bindTextWatcher();
        observeState();
    }

    public final void observeText(
            Function1<? super Observable<CharSequence>, Unit> observable) {
        TextInputEditText etValue = binding.valueEditText;

        ViewObservableExtensions.observeText(etValue,
                observable);
    }

    public final void setEnable(boolean value) {
        state.setEnabled(value);
    }

    public final void setError(CharSequence value) {
        state.setError(value);
    }

    public final void setFocusChangeListener(
            Function3<? super EditText, ? super View, ? super Boolean, Unit> action) {
        // An edit text holds a single focus listener, so calling this again replaces the earlier
        // callback.
        binding.valueEditText.setOnFocusChangeListener(
                (view, value) -> onFocusChanged(action, this, view,
                        value));
    }

    public final void setHint(String label) {
        binding.inputLayout.setHint(label);
    }

    public final void setInputType(int value) {
        binding.valueEditText.setInputType(value);
    }

    public final void setMaxLength(int value) {
        // This replaces the whole filter array, so any filters set earlier, including by
        // applyAttributes, are dropped.
        binding.valueEditText.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(value)});
    }

    /**
     * Swaps the backing model: rebinds it, applies its current visibility at once, then registers
     * an observer guarded to this model.
     */
    public final void setObservableField(FieldModel observableValue) {
        state = observableValue;
        binding.setState(state);
        ViewExtensions.setVisible(this, state.isVisible());
        observeState();
    }

    public final void setSelectionChangedListener(
            Function3<? super EditText, ? super Integer, ? super Integer, Unit> onSelectionChangedListener) {
        // An edit text has one accessibility delegate, so this replaces any previous delegate and
        // its callback.
        binding.valueEditText.setAccessibilityDelegate(
                new EditFieldView$SelectionAccessibilityDelegate(onSelectionChangedListener,
                        this));
    }

    public final void setText(String value) {
        // Writes to the model rather than directly to the edit text.
        state.setText(value);
    }
}
