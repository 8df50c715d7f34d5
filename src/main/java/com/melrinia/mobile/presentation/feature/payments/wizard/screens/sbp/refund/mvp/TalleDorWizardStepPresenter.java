/*
 * Drives the refund step of a payment wizard. On attach it loads the referenced operation and the
 * refund limit in parallel, then either fills the shared BankLookupRequest model or asks the view
 * to close the screen. The model is the state shared across steps: populateFields writes payer,
 * amount, bank and title fields, and handleDetails later adds the details fields. The Next button
 * starts a details request only when the view allows it, with a loading indicator shown around the
 * request. Every view call is guarded against a detached view, and each subscription is registered
 * through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp;

import kotlin.comparisons.ComparisonsKt;

import android.content.Context;

import app.account.Operation;
import app.account.TalleDorCheckModel;
import app.account.TalleDorMaxAmount;
import app.data.api.LoanApi;
import errormapping.ErrorMappingKt;
import app.payment.model.BankLookupRequest;
import app.refund.TalleDorWizardStepView;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.util.DateUtils;
import app.util.ErrorMessageFormatter;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Single;
import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import kotlin.Pair;
import io.reactivex.schedulers.Schedulers;

public final class TalleDorWizardStepPresenter
        extends BasePresenter<TalleDorWizardStepView, LoanApi> {

    /**
     * Used only to resolve the title label strings.
     */
    private final Context context;
    /**
     * Form model shared with the view; this presenter reads its transaction type, ids, existing
     * amount and bank code, and overwrites its other fields.
     */
    private final BankLookupRequest model;

    public TalleDorWizardStepPresenter(
            LoanApi interactor,
            BankLookupRequest model,
            Context context
    ) {
        super(interactor);
        this.model = model;
        this.context = context;
    }

    /**
     * Each attach starts a fresh refund load, so re-attaching requests the data again and
     * repopulates the model.
     */
    @Override
    public void attachView(TalleDorWizardStepView view) {
        super.attachView(view);
        this.loadRefundData();
    }

    /**
     * Builds the title as three label/value pairs, all joined by single spaces: operation label
     * and name, amount label and amount, payer label and payer name.
     */
    private String composeTitle(String operationName, String amount, String payerName) {
        return context.getString(ResourceIds2.sbp_refund_title_operation) + " " + operationName + " "
                + context.getString(ResourceIds2.sbp_refund_title_amount) + " " + amount + " "
                + context.getString(ResourceIds2.sbp_refund_title_payer) + " " + payerName;
    }

    /**
     * Chooses the operation request by transaction type and fetches the limit at the same time;
     * nothing is shown until both results are available.
     */
    private void loadRefundData() {
        Single<Operation> statusSingle;
        // Only the exact value sbp_b2c_transaction takes the by-id request; any other value,
        // including null, uses the schedule request with account, loan id and parsed date.
        if (Intrinsics.areEqual(model.getTransactionType().getValue(), "sbp_b2c_transaction")) {
            statusSingle = this.getInteractor().getLoanById(model.getLoanId().getValue());
        } else {
            statusSingle = this.getInteractor().getLoanSchedule(
                    model.getRefOperationAccountField().getValue(),
                    model.getLoanId().getValue(),
                    DateUtils.toDate(model.getScheduleDate().getValue(), null, 1, null)
            );
        }

        // The limit request is keyed by the model's status id. If it fails, the limit becomes
        // 2147483647, so with an entered amount of 500 the later minOf keeps 500.
        Single maxAmountSingle = this.getInteractor().getLoanStatus(model.getStatusId().getValue());
        // Without a known limit the refund amount is left unrestricted
        Single amountSingle = maxAmountSingle
                .map(value -> AmountExtractor.INSTANCE.invoke((TalleDorMaxAmount) value))
                .onErrorReturn(it -> new BigDecimal(Integer.MAX_VALUE));

        // Both requests subscribe on the IO scheduler so they run concurrently. Zip emits one Pair
        // when both succeed and fails if the operation request fails, because the limit branch
        // already recovers from errors.
        Single pairSingle = Single.zip(
                statusSingle.subscribeOn(Schedulers.io()),
                amountSingle.subscribeOn(Schedulers.io()),
                new ZipCombiner<>()
        );

        // RefundErrorMapper is applied before ioToMain, so the error handler below receives an
        // ApiError wherever conversion succeeded.
        Single mainSingle = SingleSchedulersKt.ioToMain(
                ErrorMappingKt.mapErrors(pairSingle, RefundErrorMapper.INSTANCE)
        );

        // subscribe with handler
        RefundHandler handlerObj = new RefundHandler();
        // Success goes to RefundHandler. Failure shows a formatted error document with the refund
        // load error resource, but only if a view is still attached.
        addDisposable(
                mainSingle.subscribe(
                        it -> handlerObj.handle((Pair) it),
                        it -> {
                            final TalleDorWizardStepView view = TalleDorWizardStepPresenter.this.getView();
                            if (view != null) {
                                view.showDocument(ErrorMessageFormatter.format((Throwable) it, ResourceIds2.sbp_refund_load_error));
                            }
                        }
                )
        );
    }

    /**
     * An inner class, so it can reach the presenter's view and populateFields; it unpacks the
     * zipped Pair of operation and limit.
     */
    private final class RefundHandler {
        public void handle(Pair pair) {
            Operation operation = (Operation) pair.component1();
            BigDecimal amountValue = (BigDecimal) pair.component2();

            // A limit of zero or below means no refund: the model stays untouched, and confirming
            // the dialog closes the screen. compareTo treats 0 and 0.00 as equal, where equals
            // would not.
            if (amountValue.compareTo(BigDecimal.ZERO) <= 0) {
                final TalleDorWizardStepPresenter outer = TalleDorWizardStepPresenter.this;
                TalleDorWizardStepView view = outer.getView();
                if (view != null) {
                    view.showResourceConfirmDialog(ResourceIds2.sbp_refund_unavailable, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            // The view is read again when the dialog is confirmed rather than
                            // reusing the one captured above.
                            TalleDorWizardStepView view2 = TalleDorWizardStepPresenter.this.getView();
                            if (view2 != null) {
                                view2.closeScreen();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            } else {
                // The model is filled before onOperationLoaded, so the view sees populated fields
                // when it is notified.
                TalleDorWizardStepPresenter.this.populateFields(operation, amountValue);
                final TalleDorWizardStepView view3 = TalleDorWizardStepPresenter.this.getView();
                if (view3 != null) {
                    view3.onOperationLoaded(operation);
                }
            }
        }
    }

    /**
     * Copies operation values into the model, mapping null strings to empty, and derives the
     * refund amount from the already entered amount, the operation amount and the limit.
     */
    private void populateFields(Operation operation, BigDecimal maxAmount) {
        // payerName
        this.model.getPayerNameField()
                .setValue(operation.getPayerName() != null ? operation.getPayerName() : "");
        this.model.getRecipientNameField()
                .setValue(operation.getRecipientName() != null ? operation.getRecipientName() : "");
        this.model.getPayerAccountField()
                .setValue(operation.getPayerAccount() != null ? operation.getPayerAccount() : "");
        this.model.getAmountTextField()
                .setValue(operation.getAmount() != null ? operation.getAmount() : "");

        // An existing amount that is blank or not a number counts as zero, which makes the
        // operation amount the source.
        BigDecimal balance = StringsKt.toBigDecimalOrNull(this.model.getAmountField().getValue());
        if (balance == null) {
            balance = BigDecimal.ZERO;
        }

        String amountText = operation.getAmount();
        BigDecimal operationAmount = amountText != null ? StringsKt.toBigDecimalOrNull(amountText) : null;
        if (operationAmount == null) {
            operationAmount = BigDecimal.ZERO;
        }

        BigDecimal finalAmountValue;
        // Worked cases with limit 1000: entered 500 gives 500; entered 0 with operation 1200.50
        // gives 1000; entered 0 with operation 300 gives 300; neither positive gives 0.
        if (balance.compareTo(BigDecimal.ZERO) > 0) {
            finalAmountValue = (BigDecimal) ComparisonsKt.minOf(balance, maxAmount);
        } else if (operationAmount.compareTo(BigDecimal.ZERO) <= 0) {
            finalAmountValue = BigDecimal.ZERO;
        } else {
            finalAmountValue = (BigDecimal) ComparisonsKt.minOf(operationAmount, maxAmount);
        }

        // set amount field as string
        this.model.getAmountField().setValue(finalAmountValue.toString());

        this.model.getPurposeField()
                .setValue(operation.getPurpose() != null ? operation.getPurpose() : "");
        this.model.getBankNameField()
                .setValue(operation.getBankName() != null ? operation.getBankName() : "");
        this.model.getNoteField()
                .setValue(operation.getNote() != null ? operation.getNote() : "");

        // The operation's BIC fills the bank code only when the field is blank, so a code already
        // present is kept.
        if (StringsKt.isBlank(this.model.getBankCodeField().getValue())) {
            this.model.getBankCodeField().setValue(operation.getBankBic() != null
                    ? operation.getBankBic()
                    : "");
        }

        // Values starting with "007" lose their first two characters
        if (StringsKt.startsWith(this.model.getBankCodeField().getValue(), "007", false)) {
            // This check runs after the fill above, so a BIC copied from the operation is trimmed
            // as well.
            this.model.getBankCodeField().setValue(
                    this.model.getBankCodeField().getValue().substring(2)
            );
        }

        // The title uses the raw operation amount text, not the capped refund amount.
        this.model.getTitleField().setValue(
                this.composeTitle(
                        operation.getOperationName(),
                        operation.getAmount() != null ? operation.getAmount() : "",
                        operation.getPayerName() != null ? operation.getPayerName() : ""
                )
        );
    }

    /**
     * Leaves edit mode for the model; handleDetails turns edit mode back on after a successful
     * details load.
     */
    public final void onChangeButtonClicked() {
        final TalleDorWizardStepView view = this.getView();
        if (view != null) {
            view.setEditMode(this.model, false);
        }
    }

    /**
     * The view's canProceed is the gate. No request is made when it refuses or when no view is
     * attached.
     */
    public final void onNextButtonClicked() {
        final TalleDorWizardStepView view = this.getView();
        if ((view != null && view.canProceed())) {
            this.loadDetails();
        }
    }

    /**
     * Fetches the details check; ErrorMapper converts errors before the thread switch.
     */
    private void loadDetails() {
        Single reloadSingle = SingleSchedulersKt.ioToMain(
                ErrorMappingKt.mapErrors(this.getInteractor().getLoans(), ErrorMapper.INSTANCE)
        );

        // Loading is set on subscribe and cleared in doFinally, which runs after success, error or
        // disposal, so the indicator is not left on.
        Single detailsSingle = reloadSingle
                .doOnSubscribe(it -> {
                    TalleDorWizardStepView view = TalleDorWizardStepPresenter.this.getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    TalleDorWizardStepView view = TalleDorWizardStepPresenter.this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                });

        // Failure shows an error document with the details load error resource.
        addDisposable(
                detailsSingle.subscribe(
                        it -> handleDetails((TalleDorCheckModel) it),
                        it -> {
                            TalleDorWizardStepView view = TalleDorWizardStepPresenter.this.getView();
                            if (view != null) {
                                view.showDocument(ErrorMessageFormatter.format((Throwable) it, ResourceIds2.details_load_error));
                            }
                        }
                )
        );
    }

    /**
     * Success needs both the flag and non-null data. The model then gets the data id plus
     * null-safe name, type and description.
     */
    private void handleDetails(TalleDorCheckModel result) {
        if (result.isSuccess() && result.getData() != null) {
            TalleDorWizardStepView view = this.getView();
            if (view != null) {
                view.setEditMode(this.model, true);
            }
            this.model.getDetailsIdField().setValue(result.getData().getId());
            this.model.getDetailsNameField()
                    .setValue(result.getData().getName() != null ? result.getData().getName() : "");
            this.model.getDetailsTypeField()
                    .setValue(result.getData().getType() != null ? result.getData().getType() : "");
            this.model.getDetailsDescriptionField()
                    .setValue(result.getData().getDescription() != null ? result.getData().getDescription() : "");
        } else {
            // A server message is shown as text, otherwise the resource message is shown. If a
            // message exists but no view is attached, the second lookup also finds no view, so
            // nothing is shown.
            String message = result.getErrorMessage();
            if (message != null) {
                TalleDorWizardStepView view = this.getView();
                if (view != null) {
                    view.showError(message);
                    return;
                }
            }
            TalleDorWizardStepView view = this.getView();
            if (view != null) {
                view.showErrorMessage(ResourceIds2.details_load_error);
            }
        }
    }
}
