/*
 * Static setters that each assign one public field of AdditionalServicesStepFragment, one setter
 * per injected field, nine in all. Nothing is checked or copied: the NotNull marks are annotations
 * only, and a later call for the same field replaces the earlier value. The fragment reads these
 * fields straight through its getters, so each setter must have run before onViewCreated, and the
 * client properties before the first goBack or finish.
 */
package ux;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp.CommonAddServicesWizardStepPresenter;

import app.config.SystemProperties;

import app.payment2.CounterPaymentController;
import app.payment2.CreditContractController;
import app.payment2.CreditContractPresenter;
import app.payment2.ProlongedOperationController;
import app.payment2.SignStepPresenter;
import app.payment2.UrgentPaymentForm;

import org.jetbrains.annotations.NotNull;

import wizard.WizardOwner;

public final class AdditionalServicesStepInjector {

    /**
     * The presenter set here wires the Save and Sign buttons when the view is created.
     */
    public static void setActionButtonsViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final SignStepPresenter actionButtonsViewProcessor) {
        instance.actionButtonsViewProcessor = actionButtonsViewProcessor;
    }

    public static void setClientProperties(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final SystemProperties clientProperties) {
        instance.clientProperties = clientProperties;
    }

    public static void setCounterPaymentViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final CounterPaymentController counterPaymentViewProcessor) {
        instance.counterPaymentViewProcessor = counterPaymentViewProcessor;
    }

    public static void setCreditContractViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final CreditContractController creditContractViewProcessor) {
        instance.creditContractViewProcessor = creditContractViewProcessor;
    }

    /**
     * This presenter is attached in onViewCreated, detached in onDestroyView, and is the receiver
     * of both button actions.
     */
    public static void setPresenter(@NotNull final AdditionalServicesStepFragment instance, @NotNull final CommonAddServicesWizardStepPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setProlongedOperDayViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final ProlongedOperationController prolongedOperDayViewProcessor) {
        instance.prolongedOperDayViewProcessor = prolongedOperDayViewProcessor;
    }

    public static void setUrgentPaymentViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final UrgentPaymentForm urgentPaymentViewProcessor) {
        instance.urgentPaymentViewProcessor = urgentPaymentViewProcessor;
    }

    public static void setUseCreditViewProcessor(@NotNull final AdditionalServicesStepFragment instance,
            @NotNull final CreditContractPresenter useCreditViewProcessor) {
        instance.useCreditViewProcessor = useCreditViewProcessor;
    }

    /**
     * The owner set here supplies the step, the wizard title and the HCS support check.
     */
    public static void setWizardOwner(@NotNull final AdditionalServicesStepFragment instance, @NotNull final WizardOwner wizardOwner) {
        instance.wizardOwner = wizardOwner;
    }
}
