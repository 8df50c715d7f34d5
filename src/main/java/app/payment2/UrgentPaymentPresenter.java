/*
 * Drives the urgent-payment checkbox and the two model fields behind it. bindUrgentCheckbox shows
 * the box only when the DOCUMENTS.URGENT.DOC_TYPES system property lists payment, clearing both
 * fields otherwise. It then checks the box when the urgent field holds "3". Later toggles go
 * through onUrgentChanged, which writes the note "срочно" and the "3" marker together or clears
 * both together, so the two fields stay in step.
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.config.SystemProperties;

import app.payment.util.ViewExtensions;

import app.ui.field.FieldModel;

import app.di.provider.DependencyProvider;

import app.util.StringUtils;

public final class UrgentPaymentPresenter extends PaymentFieldBase {

    public static final Companion companion = new Companion(null);

    public static final int PADDING = 8;

    private final SystemProperties systemProperties;

    public UrgentPaymentPresenter(
            DependencyProvider modelHolder,
            SystemProperties systemProperties
    ) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getUrgentField();
    }

    /**
     * The list is lowercased, split on ";" and compared element by element without trimming.
     * Example: "Payment;Letter" gives [payment, letter] and matches. "payment ; letter" gives
     * "payment " with a trailing space, which does not match.
     */
    private final boolean isUrgentDocType(SystemProperties props) {
        String s = props.getProperty("DOCUMENTS.URGENT.DOC_TYPES").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
        List s1 = StringsKt.split(s, new String[]{";"}, false, 0);
        return s1.contains("payment");
    }

    private static final void onUrgentChanged(UrgentPaymentPresenter this$0, CompoundButton view, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FieldModel noteField = this$0.getModel().getUrgentNoteField();
        if (isChecked) {
            noteField.setValue("срочно");
            this$0.getModel().getUrgentField().setValue("3");
        } else {
            noteField.setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
            this$0.getModel().getUrgentField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
    }

    public final void bindUrgentCheckbox(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.isUrgentDocType(this.systemProperties)) {
            ViewExtensions.setVisible(view, true);
        } else {
            ViewExtensions.setVisible(view, false);
            // Hiding the box also clears any stored urgent flag and note, so the setChecked below
            // leaves it unchecked.
            this.getModel().getUrgentNoteField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
            this.getModel().getUrgentField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        }

        String value = this.getModel().getUrgentField().getValue();
        // The checked state is restored before this call attaches its listener, so restoring it
        // does not pass through onUrgentChanged.
        view.setChecked(Intrinsics.areEqual(value, "3"));

        UrgentPaymentPresenter self = this;
        view.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (button, z) -> onUrgentChanged(self, button, z));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
