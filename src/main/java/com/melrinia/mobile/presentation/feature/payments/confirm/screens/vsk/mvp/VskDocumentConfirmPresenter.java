/*
 * Drives a document confirmation screen through three reactive chains that share state in mutable
 * fields. Attaching or resuming the view runs refreshVskData, which loads the primary account,
 * environment info, header title and registration state in sequence. It stores accountId,
 * contractNumber, isPrimary, productName and headerTitle, then picks a view method by state. The
 * CURRENT and ANOTHER states also start loadProfileDetails, which stores profileId and fetches the
 * confirmation details. confirmDocument submits only once both accountId and profileId are set,
 * and every view call is null-checked since getView may return null.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.AccountApi;
import app.data.api.RegistrationApi;

import app.payments.view.PaymentStepView;

import app.resources.ResourceIds2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.Optional;

import app.account.ConfirmTypesModel;


import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import app.document.status.DeliveryDocTypes;

import app.api.AppError;

import app.util.ActivityResultHelper;
import app.util.ErrorMessageFormatter;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import confirm.ConfirmType;

import app.request.EmptyRequest22;

import app.vsk.model.VskConfirmationModel;
import app.vsk.model.VskRegistrationState;
import app.vsk.model.VskRegistrationStateModel;

import app.bank.view.BankView;

import app.resources.ResourceManager;

import app.model.BufferSource;

import api.response.publc.EnvironmentInfoResponse;

public final class VskDocumentConfirmPresenter extends BasePresenter<PaymentStepView, AccountApi> {
    private final String documentId;
    private final String documentType;
    private final RegistrationApi vskInteractor;
    private final AccountApi documentConfirmInteractor;
    private final BufferSource unAuthRepository;
    private final ResourceManager resourceManager;
    /**
     * Null until a chain sets them: accountId and contractNumber in the first refresh step,
     * productName in the second, profileId in loadProfileDetails. A refresh failing in step 2
     * leaves accountId set but productName not.
     */
    private String profileId;
    private String accountId;
    private String contractNumber;
    private String productName;
    private String headerTitle;
    /**
     * Starts true and is overwritten from the account's default flag; it decides between
     * showWarning and showDetails in the CURRENT state.
     */
    private boolean isPrimary;

    public VskDocumentConfirmPresenter(BufferSource unAuthRepository, AccountApi documentConfirmInteractor, RegistrationApi vskInteractor, String documentId, String documentType, ResourceManager resourceManager) {
        super(documentConfirmInteractor);
        this.unAuthRepository = unAuthRepository;
        this.documentConfirmInteractor = documentConfirmInteractor;
        this.vskInteractor = vskInteractor;
        this.documentId = documentId;
        this.documentType = documentType;
        this.resourceManager = resourceManager;
        this.isPrimary = true;
        // Default title kept until the third refresh step replaces it; the refresh error path also
        // shows headerTitle, so a failure before that step shows this default unless an earlier
        // refresh already replaced it.
        this.headerTitle = resourceManager.getString(ResourceIds2.defaultHeaderTitle);
    }

    /**
     * Re-reads all screen data on every resume, so the state is loaded again whenever the screen
     * returns.
     */
    public final void onViewResumed() {
        this.refreshVskData();
    }

    public void onViewAttached(PaymentStepView view) {
        // Attaches before refreshing so the view is available when the chain's callbacks call
        // getView.
        super.attachView(view);
        this.refreshVskData();
    }

    /**
     * Declining sends no request: it reports a negative confirmation for this document to the view
     * and hides progress.
     */
    public final void onDeclineClick() {
        PaymentStepView v = (PaymentStepView)this.getView();
        if (v != null) {
            v.showConfirmation(false, this.documentId, this.documentType);
        }
        PaymentStepView v2 = (PaymentStepView)this.getView();
        if (v2 != null) {
            v2.hideProgress();
        }
    }

    /**
     * Shows progress without starting any request itself.
     */
    public final void onRetryClick() {
        PaymentStepView v = (PaymentStepView)this.getView();
        if (v != null) {
            v.showProgress();
        }
    }

    public final void onConfirmClick() {
        this.confirmDocument();
    }

    public final void onOpenDocument() {
        PaymentStepView v = (PaymentStepView)this.getView();
        if (v != null) {
            v.showStatus(this.documentId, this.documentType);
        }
    }

    /**
     * Reloads only the profile details, not the account or state; with accountId still null the
     * requireNonNull in that chain fails it and the profile-details error text is shown.
     */
    public final void onReloadClick() {
        this.loadProfileDetails();
    }

    /**
     * Retry and first click share confirmDocument, so the same null-field guard applies.
     */
    public final void onConfirmRetry() {
        this.confirmDocument();
    }

    /**
     * With accountId or profileId still null no request is built and the same error text as a
     * failed request is shown instead.
     */
    private final void confirmDocument() {
        // Guard is hit when no refresh has set accountId or no profile load has set profileId, for
        // example when the user confirms before a CURRENT or ANOTHER state started
        // loadProfileDetails.
        if (this.accountId == null || this.profileId == null) {
            PaymentStepView ev = (PaymentStepView)this.getView();
            if (ev != null) {
                ev.showDocument(ErrorMessageFormatter.format(new NullPointerException(), ResourceIds2.confirmDocumentError));
            }
            return;
        }
        // Failures from the submit request pass through ConfirmDocumentErrorMapper, so the
        // converted ApiError reaches the formatter instead of the raw throwable whenever
        // ErrorConverter produces one.
        Completable op = CompletableSchedulersKt.ioToMain(
            ErrorMapping.mapErrors(
                this.documentConfirmInteractor.submitRequest(
                    this.accountId,
                    this.profileId,
                    this.documentId,
                    this.documentType
                ),
                ConfirmDocumentErrorMapper.instance
            )
        );
        // On completion the view gets a positive confirmation and progress is hidden; on error
        // only the formatted confirmDocumentError text is shown.
        Disposable disposable = op.subscribe(
            () -> {
                // onComplete callback
                PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                if (pv != null) {
                    pv.showConfirmation(true, VskDocumentConfirmPresenter.this.documentId, VskDocumentConfirmPresenter.this.documentType);
                }
                PaymentStepView pv2 = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                if (pv2 != null) {
                    pv2.hideProgress();
                }
            },
            error -> {
                // onError callback
                PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                if (pv != null) {
                    pv.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.confirmDocumentError));
                }
            }
        );
        // Registered with the base presenter, as are the other two subscriptions in this class.
        this.addDisposable(disposable);
    }

    private final void refreshVskData() {
        // Step 1: load the confirmation info, it must be a VSK confirmation
        Single<Optional<ConfirmTypesModel.AccountInfo>> step1 = this.documentConfirmInteractor.findPrimaryAccount();
        Single<VskRegistrationStateModel> vskState = step1.doOnSuccess(
            optional -> {
                // An empty result or any type other than VSK throws inside doOnSuccess; RxJava
                // turns that into an error, so no field is set, steps 2 to 4 are skipped and the
                // error callback below runs.
                if (!optional.isPresent() || optional.get().getType() != ConfirmType.VSK) {
                    throw new AppError(ResourceIds2.confirmTypeNotSupported);
                }
                ConfirmTypesModel.AccountInfo info = optional.get();
                // The token id is the account id later passed to getRegistrationState,
                // submitRequest and fetchCardDetails.
                VskDocumentConfirmPresenter.this.accountId = info.getTokenId();
                VskDocumentConfirmPresenter.this.contractNumber = info.getLabel();
                VskDocumentConfirmPresenter.this.isPrimary = info.isDefault();
            }
        ).flatMap(
            it -> {
                // Step 2: Load from unAuthRepository
                return (Single<EnvironmentInfoResponse>) VskDocumentConfirmPresenter.this.unAuthRepository
                    .getEnvironmentInfoDs().execute(new EmptyRequest22());
            }
        ).doOnSuccess(
            account -> {
                // productName is read only by the NOTHING summary.
                VskDocumentConfirmPresenter.this.productName = account.getProductName();
            }
        ).flatMap(
            it -> {
                // Step 3: Get header title
                return VskDocumentConfirmPresenter.this
                    .documentConfirmInteractor.getToken();
            }
        ).doOnSuccess(
            text -> {
                VskDocumentConfirmPresenter.this.headerTitle = text;
            }
        ).flatMap(
            it -> {
                // Step 4: Check VSK registration state
                return VskDocumentConfirmPresenter.this
                    .vskInteractor.getRegistrationState(VskDocumentConfirmPresenter.this.accountId);
            }
        );

        // Apply error mapping and subscribe
        Single<VskRegistrationStateModel> withErrorMapping = SingleErrorMapping.mapErrors(vskState, RefreshVskDataErrorMapper.instance);
        // ioToMain on the combined single
        Single<VskRegistrationStateModel> finalObs = SingleSchedulersKt.ioToMain(withErrorMapping);

        Disposable end = finalObs.subscribe(
            model -> {
                // True when this screen's documentType is among the delivery document types;
                // passed to both showWarning and showDetails.
                boolean missingTeSections = DeliveryDocTypes.Companion.getTypes()
                    .contains(VskDocumentConfirmPresenter.this.documentType);
                VskRegistrationState state = model.getState();
                // Four states are handled and any other value leaves the view as it is. Example:
                // NOTHING shows a summary with title, contract number and product name, while
                // NOT_SUPPORTED shows only the title.
                if (state == VskRegistrationState.NOT_SUPPORTED) {
                    PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                    if (pv != null) {
                        pv.showMessage(VskDocumentConfirmPresenter.this.headerTitle);
                    }
                } else if (state == VskRegistrationState.NOTHING) {
                    PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                    if (pv != null) {
                        pv.showSummary(VskDocumentConfirmPresenter.this.headerTitle, VskDocumentConfirmPresenter.this.contractNumber, VskDocumentConfirmPresenter.this.productName);
                    }
                } else if (state == VskRegistrationState.CURRENT) {
                    // Profile loading starts before the view update and finishes later, so
                    // profileId, which confirmDocument needs, is set only after that asynchronous
                    // chain succeeds.
                    VskDocumentConfirmPresenter.this.loadProfileDetails();
                    // A default account shows a warning and any other shows the details view; the
                    // ANOTHER state shows details regardless of this flag.
                    if (VskDocumentConfirmPresenter.this.isPrimary) {
                        PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                        if (pv != null) {
                            pv.showWarning(VskDocumentConfirmPresenter.this.headerTitle, VskDocumentConfirmPresenter.this.contractNumber, missingTeSections);
                        }
                    } else {
                        PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                        if (pv != null) {
                            pv.showDetails(VskDocumentConfirmPresenter.this.headerTitle, VskDocumentConfirmPresenter.this.contractNumber, missingTeSections);
                        }
                    }
                } else if (state == VskRegistrationState.ANOTHER) {
                    VskDocumentConfirmPresenter.this.loadProfileDetails();
                    PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                    if (pv != null) {
                        pv.showDetails(VskDocumentConfirmPresenter.this.headerTitle, VskDocumentConfirmPresenter.this.contractNumber, missingTeSections);
                    }
                }
            },
            error -> {
                // onError callback
                PaymentStepView pv = (PaymentStepView)VskDocumentConfirmPresenter.this.getView();
                // Both calls run on error: the title message first, then the formatted
                // loadVskStateError text through the same view cast to BankView.
                if (pv != null) {
                    pv.showMessage(VskDocumentConfirmPresenter.this.headerTitle);
                }
                BankView bv = (BankView)VskDocumentConfirmPresenter.this.getView();
                if (bv != null) {
                    bv.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.loadVskStateError));
                }
            }
        );
        this.addDisposable(end);
    }

    private final void loadProfileDetails() {
        // Step 1: Get profile id
        Single<String> step1 = this.documentConfirmInteractor.getSessionId();
        Single<VskConfirmationModel> confirmation = step1.doOnSuccess(
            name -> {
                // Stored before step 2 runs, since that step reads profileId from the field rather
                // than from its input.
                VskDocumentConfirmPresenter.this.profileId = name;
            }
        ).flatMap(
            it -> {
                // Step 2: load the VSK confirmation
                return VskDocumentConfirmPresenter.this
                    .documentConfirmInteractor.fetchCardDetails(
                        Objects.requireNonNull(VskDocumentConfirmPresenter.this.accountId),
                        Objects.requireNonNull(VskDocumentConfirmPresenter.this.profileId),
                        VskDocumentConfirmPresenter.this.documentId,
                        VskDocumentConfirmPresenter.this.documentType
                    );
            }
        );

        // Mapped with this chain's own mapper before the scheduler wrapper, in the same order as
        // the other two chains.
        Single<VskConfirmationModel> withErrorMapping = SingleErrorMapping.mapErrors(confirmation, LoadProfileDetailsErrorMapper.instance);
        Single<VskConfirmationModel> finalObs = SingleSchedulersKt.ioToMain(withErrorMapping);

        Disposable end = finalObs.subscribe(
            profile -> {
                // The loaded confirmation model is not read here; success only hands this
                // presenter to ActivityResultHelper.
                ActivityResultHelper.handleResult(this);
            },
            error -> {
                // onError callback
                BankView bv = (BankView)VskDocumentConfirmPresenter.this.getView();
                if (bv != null) {
                    bv.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.loadProfileDetailsError));
                }
            }
        );
        this.addDisposable(end);
    }
}
