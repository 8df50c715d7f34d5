/*
 * Applies the zipped pair of sign and save permissions from SignStepPresenter to the step's two
 * buttons.
 */
package app.payment2;

import android.widget.Button;

import app.payment.util.MaterialButtonExtensions;
import app.payment.util.ViewExtensions;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonStateHandler extends Lambda implements Function1 {
    final MaterialButton saveButton;
    final Button signButton;

    ButtonStateHandler(MaterialButton materialButton, Button button) {
        super(1);
        this.saveButton = materialButton;
        this.signButton = button;
    }

    /**
     * The first flag shows or hides the sign button and, when true, restyles the save button. The
     * second flag alone sets whether the save button is visible.
     */
    public final void invoke(Pair<Boolean, Boolean> pair) {
        Boolean canSign = pair.getFirst();
        // The second value is unboxed directly, so a null there throws before the null check on
        // the first.
        boolean canSave = pair.getSecond().booleanValue();
        Intrinsics.checkNotNull(canSign);
        if (canSign.booleanValue()) {
            MaterialButtonExtensions.applyButtonStyle(this.saveButton);
        }
        ViewExtensions.setVisible(this.signButton, canSign);
        ViewExtensions.setVisible(this.saveButton, canSave);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Pair) obj);
        return Unit.INSTANCE;
    }
}
