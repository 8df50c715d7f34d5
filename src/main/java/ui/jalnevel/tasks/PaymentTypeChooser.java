/*
 * Wraps the presenter's payment-type callback into the listener handed to
 * PaymentTypeChooserDialog, forwarding the chosen WizardType unchanged.
 */
package ui.jalnevel.tasks;

import wizard.WizardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentTypeChooser extends Lambda implements Function1 {
    final Function1<WizardType, Unit> $onPaymentChoose;

    PaymentTypeChooser(Function1<? super WizardType, Unit> function1) {
        super(1);
        this.$onPaymentChoose = (Function1<WizardType, Unit>) function1;
    }

    public final void invoke(WizardType it) {
        // A null choice throws here and never reaches the wrapped callback.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onPaymentChoose.invoke(it);
    }

    @Override
    public Object invoke(Object wizardType) {
        // Typed cast for the dialog's untyped call; returns Unit.
        invoke((WizardType) wizardType);
        return Unit.INSTANCE;
    }
}
