/*
 * Fills the charge creator field from a list of statuses loaded for the current operation's
 * payment type. It picks the status whose code matches the field's current value, or else the
 * first one, and saves it. Saving shows "code - description" in the view, stores the code in the
 * model and runs the change interactor with the code, model and operation type. A listener on the
 * model's reload trigger repeats the load. The view is also bound for enabled state, error and
 * visibility, and gets an ellipsis truncator unless the resource limit is -1.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

import app.payment.util.ClientFlagsKt;
import app.payment.util.EditFieldViewBindingsKt;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import com.melrinia.mobile.R;
import app.rx.ext.SingleSchedulersKt;
import status.ChargeStatus;
import moneyinput.EllipsisTruncator;
import app.documents.ChargeListUseCase;
import app.documents.ChargeWizardInteractor;
import wizard.WizardType;

import java.util.List;

public final class ChargeCreatorPresenter extends PaymentFieldBase {
    private final ChargeListUseCase statusesUseCase;
    private final ChargeWizardInteractor changeUseCase;
    /**
     * Stays null until bindView runs, so saving earlier only updates the model and the interactor,
     * not the view text.
     */
    private EditFieldView editField;

    public ChargeCreatorPresenter(DependencyProvider modelHolder, ChargeListUseCase getChargeCreatorStatusesUseCase, ChargeWizardInteractor chargeCreatorChangeUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(chargeCreatorChangeUseCase, "chargeCreatorChangeUseCase");
        this.statusesUseCase = getChargeCreatorStatusesUseCase;
        this.changeUseCase = chargeCreatorChangeUseCase;
    }

    /**
     * Static entry point the reload listener uses to repeat the load.
     */
    public static final void reloadStatuses(ChargeCreatorPresenter chargeCreatorPresenter) {
        chargeCreatorPresenter.loadChargeCreators();
    }

    private void loadChargeCreators() {
        // The second Param value is true only when the client flag is enabled and the operation is
        // not a customs transfer.
        Single statuses = this.statusesUseCase.execute(new ChargeListUseCase.Param(getOperationType().mapToPaymentType(), ClientFlagsKt.isEnabledFlag(getModel()) && getOperationType() != WizardType.TO_CUSTOMS)).map(statusList -> {
            List<ChargeStatus> chargeStatuses = (List<ChargeStatus>) statusList;
            // Prefer the status matching the current value, otherwise take the first one
            for (ChargeStatus status : chargeStatuses) {
                // Example: with the field value "02" and status codes "01" and "02", the "02"
                // status is kept; with an empty value and no matching code, the first status is
                // taken.
                if (Intrinsics.areEqual(status.getCode(), getActiveField().getValue())) {
                    return status;
                }
            }
            // On an empty list, first throws, so the Single fails and nothing is saved.
            return (ChargeStatus) CollectionsKt.first(chargeStatuses);
        });
        Intrinsics.checkNotNullExpressionValue(statuses, "map(...)");
        Disposable subscribe = SingleSchedulersKt.ioToMain(statuses).subscribe(chargeCreatorStatus -> {
            ChargeStatus status = (ChargeStatus) chargeCreatorStatus;
            saveChargeCreator(status.getCode(), status.getDescription());
        }, throwable -> {
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    private final void bindFieldFormatting(EditFieldView view) {
        EditFieldViewBindingsKt.bindEnabled(view, getActiveField());
    }

    private final void bindFieldValidation(EditFieldView view) {
        EditFieldViewBindingsKt.bindError(view, getActiveField());
    }

    private final void bindFieldHint(EditFieldView view) {
        EditFieldViewBindingsKt.bindVisibility(view, getActiveField());
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getChargeCreatorField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.editField = view;
        loadChargeCreators();
        // Each bindView call adds another listener, so a view bound twice reloads twice per
        // trigger.
        getModel().getReloadTrigger().addListener((value, byUser) -> {
            reloadStatuses(this);
            return Unit.INSTANCE;
        });
        bindFieldValidation(view);
        bindFieldHint(view);
        bindFieldFormatting(view);
        int ellipsisTruncatorCount = view.getContext().getResources().getInteger(R.integer.charge_creator_text_limit);
        // A limit of -1 means no truncation; any other value attaches a truncator with that count.
        if (ellipsisTruncatorCount != -1) {
            new EllipsisTruncator().attachTo(view, ellipsisTruncatorCount);
        }
    }

    public final void saveChargeCreator(String chargeCreator, String chargeCreatorDescription) {
        Intrinsics.checkNotNullParameter(chargeCreator, "chargeCreator");
        Intrinsics.checkNotNullParameter(chargeCreatorDescription, "chargeCreatorDescription");
        EditFieldView editFieldView = this.editField;
        if (editFieldView != null) {
            // Example: code "01" with description "Own funds" shows "01 - Own funds", while the
            // model keeps only "01".
            editFieldView.setText(chargeCreator + " - " + chargeCreatorDescription);
        }
        getModel().getChargeCreatorField().setValue(chargeCreator);
        // The interactor's subscription joins the others in the base class; a second save adds a
        // second subscription rather than replacing the first.
        Disposable subscribe = this.changeUseCase.execute(new ChargeWizardInteractor.Param(chargeCreator, getModel(), getOperationType())).subscribe();
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }
}
