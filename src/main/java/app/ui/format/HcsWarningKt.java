/*
 * Decides whether an HCS mode calls for a check before a wizard action, and asks the user in the
 * warning case. isHcsMode accepts only the exact strings warning and error. showHcsWarning, an
 * extension on Fragment, either runs the action at once or hands it to a choice dialog whose
 * confirm path is ClearFieldsAction, which empties three request fields and then runs the action.
 */
package app.ui.format;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.util.ActivityResultHelper;
import app.util.StringUtils;

import base.BaseBindingFragment;
import app.payment.model.BankLookupRequest;
import steps.HcsDetailsWizardStep;

import ui.dialogs.DialogFactory;

import wizard.WizardOwner;
import kotlin.jvm.internal.Lambda;

public final class HcsWarningKt {
    public static final boolean isHcsMode(String hcsMode) {
        Intrinsics.checkNotNullParameter(hcsMode, "hcsMode");
        // The comparison is case-sensitive, so Warning gives false.
        return CollectionsKt.listOf(new String[]{"warning", "error"}).contains(hcsMode);
    }

    public static final void showHcsWarning(androidx.fragment.app.Fragment fragment, WizardOwner wizardOwner, kotlin.jvm.functions.Function0<kotlin.Unit> action, String hcsMode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(hcsMode, "hcsMode");
        BankLookupRequest request = wizardOwner.getRequest();
        if (Intrinsics.areEqual(hcsMode, "warning")) {
            // Step index 1 is tested by type only; any other step class there skips the dialog.
            boolean hasHcsStep = wizardOwner.getStep(1) instanceof HcsDetailsWizardStep;
            // The dialog appears only when the HCS identifier is empty and step 1 is an HcsStep;
            // otherwise the action runs at once.
            if (request.getHcsIdField().getText().length() == 0 && hasHcsStep) {
                String title = fragment.getString(ResourceIds2.hcsWarningTitle);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(ResourceIds2.hcsWarningMessage);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String confirmText = fragment.getString(ResourceIds2.continueAction);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                String cancelText = fragment.getString(ResourceIds2.cancelAction);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                // Confirm clears the other HCS fields and then runs the action. Cancel does nothing, so the
                // action never runs.
                DialogFactory.INSTANCE.createChoiceDialog(title, message, confirmText, cancelText, new ClearFieldsAction(request, action), NoOpAction.INSTANCE, NoOpAction.INSTANCE).show(fragment.getParentFragmentManager(), ActivityResultHelper.tagOf(fragment));
                return;
            }
        } else {
            Intrinsics.areEqual(hcsMode, "error");
        }
        // Reached for error, for any other mode string, and for warning when the HCS id is filled
        // or step 1 is another type.
        action.invoke();
    }

    // Clears the HCS type, month and year, then runs the pending action.
    static final class ClearFieldsAction extends Lambda implements Function0 {
        final BankLookupRequest request;
        final kotlin.jvm.functions.Function0<kotlin.Unit> action;

        ClearFieldsAction(BankLookupRequest request, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            super(0);
            this.request = request;
            this.action = action;
        }

        public final void run() {
            // The fields are emptied before the action runs, so the action already sees them
            // cleared.
            this.request.getHcsTypeField().setText(StringUtils.empty(StringCompanionObject.INSTANCE));
            this.request.getHcsMonthField().setText(StringUtils.empty(StringCompanionObject.INSTANCE));
            this.request.getHcsYearField().setText(StringUtils.empty(StringCompanionObject.INSTANCE));
            this.action.invoke();
        }

        @Override
        public Object invoke() {
            run();
            return kotlin.Unit.INSTANCE;
        }
    }
}
