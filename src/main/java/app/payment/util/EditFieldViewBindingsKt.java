/*
 * Connects an EditFieldView with a FieldModel. The enabled, error and visibility bindings each
 * register a listener on the model that pushes every new value into the view. bindTextChanges
 * works the other way and writes the view's text into the model after each edit, and bindState
 * hands the whole model to the view in one call. Each bind call registers one new listener.
 */
package app.payment.util;

import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.field.FieldModel;

import kotlin.Unit;

public final class EditFieldViewBindingsKt {
    public static final void bindEnabled(final EditFieldView editFieldView, final FieldModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");

        // Local listener: the generic invoke unboxes the Boolean from the model, and the typed
        // invoke sets the view's enabled state.
        final class EnabledListener extends Lambda implements Function1 {
            EnabledListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                editFieldView.setEnable(z);
            }
        }
        observableValue.observeEnabled(new EnabledListener());
    }

    public static final void bindError(final EditFieldView editFieldView, final FieldModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");

        final class ErrorListener extends Lambda implements Function1 {
            ErrorListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The model must send a non-null CharSequence; the check in onError throws on
                // null.
                onError((CharSequence) obj);
                return Unit.INSTANCE;
            }

            public final void onError(CharSequence it) {
                Intrinsics.checkNotNullParameter(it, "it");
                editFieldView.setError(it);
            }
        }
        observableValue.observeError(new ErrorListener());
    }

    public static final void bindTextChanges(final EditFieldView editFieldView, final FieldModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");

        final class TextChangeListener extends Lambda implements Function2 {
            TextChangeListener() {
                super(2);
            }

            /**
             * Copies the whole current text of the EditText into the model on each change, so the
             * Editable argument goes unused.
             */
            public final void onChanged(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");

                observableValue.setValue(editText.getText().toString());
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onChanged((EditText) obj, (Editable) obj2);
                return Unit.INSTANCE;
            }
        }
        // The direction is view to model only; nothing here pushes model values back into the
        // view.
        editFieldView.addAfterTextChangedListener(new TextChangeListener());
    }

    /** The view shows the model's text, error, enabled and visible states. */
    public static final void bindState(final EditFieldView editFieldView, final FieldModel observableValue) {
        // Unlike the other bindings, this one runs no null checks and passes the model over in a
        // single call.
        editFieldView.setObservableField(observableValue);
    }

    public static final void bindVisibility(final EditFieldView editFieldView, final FieldModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");

        final class VisibilityListener extends Lambda implements Function1 {
            VisibilityListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                // Shows or hides the view through ViewExtensions.setVisible for each visibility
                // value from the model.
                ViewExtensions.setVisible(editFieldView, z);
            }
        }
        observableValue.observeVisibility(new VisibilityListener());
    }
}
