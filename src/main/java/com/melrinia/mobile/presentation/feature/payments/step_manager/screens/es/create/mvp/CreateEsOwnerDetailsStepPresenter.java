/*
 * Drives the owner-details step of a wizard that creates an ES: it shows the owner's identity
 * document and a list of branches, then validates the entered details against server time before
 * moving on. The constructor takes the model and the step page from the wizard. attachView then
 * fills the view and starts the branch load. selectBank and selectIdCardType edit local state.
 * updateOwnerDetails triggers a server-time fetch whose success handler either reports errors or
 * writes the model back to the wizard and calls next() on the page. Async work runs through RxJava
 * Singles whose subscriptions go to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.data.api.ShareRepository;

import signature.CreateEsModel;

import escreateview.CreateEsOwnerDetailsStepView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.account.ClientInfo;
import app.account.IdCardTypeInfo;
import account.OwnerDetails;

import app.payments.tabs.ThirdTabFragmentPage;


import app.config.IdentityDocType;

import app.rx.ext.SingleSchedulersKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Consumer;


import thesaurus.model.ThesaurusModel;

import logging.AppLogger;

import app.resources.ResourceIds2;
import app.util.ErrorMessageFormatter;

import document.fields.DocumentFieldRules;

import app.result.ResultState;

import app.wizard.steps.StepWizard;

public final class CreateEsOwnerDetailsStepPresenter extends BasePresenter<CreateEsOwnerDetailsStepView, ShareRepository> {
    /**
     * Empty until the branch load succeeds, so selectBank called before then always resolves to no
     * branch.
     */
    private List<ClientInfo.Account> banks;
    private final Context context;
    /**
     * Working copy of the document, edited locally and written into state only after validation
     * passes.
     */
    private OwnerDetails ownerDetails;
    private final ThirdTabFragmentPage stepCache;
    private final StepWizard stepManagerOwner;
    /**
     * Never mutated in place; each change replaces it with a copy, and only a successful
     * validation hands it back to stepManagerOwner.
     */
    private CreateEsModel state;

    public final Context getContext() {
        return this.context;
    }

    public CreateEsOwnerDetailsStepPresenter(ShareRepository interactor, Context ctx, StepWizard stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        // The wizard's ThirdTabFragmentPage step; it is injected into the view and advanced with
        // next() once the data is valid.
        this.stepCache = (ThirdTabFragmentPage) stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(ThirdTabFragmentPage.class));
        ResultState stepManager = stepManagerOwner.getStepManager();
        // The wizard's current model must be a CreateEsModel; any other type, or null, makes the
        // constructor throw IllegalStateException naming the expected class.
        CreateEsModel it = (CreateEsModel) (stepManager instanceof CreateEsModel ? stepManager : null);
        if (it == null) {
            throw new IllegalStateException(("Ошибка приведения к типу " + CreateEsModel.class.getSimpleName()).toString());
        }
        this.state = it;
        this.banks = CollectionsKt.emptyList();
        // Seeds the editable document from the model, so a user who comes back to this step sees
        // what was stored before.
        this.ownerDetails = this.state.getIdCard();
    }

    private final void loadBanks() {
        // Requests the branch list from the interactor; ioToMain wraps the Single, and subscribe
        // below starts it.
        Single banksSource = SingleSchedulersKt.ioToMain(((ShareRepository) getInteractor()).listShares());
        BanksLoadedHandler bankLoadedHandler = new BanksLoadedHandler();
        Consumer onSuccess = o -> loadBanks$lambda$0(bankLoadedHandler, o);
        BanksLoadErrorHandler bankErrorHandler = new BanksLoadErrorHandler();
        // Success and error go to the two inner handlers through Consumer bridges; the Disposable
        // is kept with addDisposable from BasePresenter.
        Disposable subscription = banksSource.subscribe(onSuccess, o -> loadBanks$lambda$1(bankErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private final class BanksLoadedHandler extends Lambda<Unit> implements Function1<List<? extends ClientInfo.Account>, Unit> {
        BanksLoadedHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(List<? extends ClientInfo.Account> list) {
            onBanksLoaded((List<ClientInfo.Account>) list);
            return Unit.INSTANCE;
        }

        /**
         * Stores the whole list, needed later by selectBank to map a name to an id, and shows only
         * the names, in the same order.
         */
        public final void onBanksLoaded(List<ClientInfo.Account> banks) {
            Intrinsics.checkNotNull(banks);
            // Assigned before the view check, so a selection can still be resolved even if the
            // view has detached.
            CreateEsOwnerDetailsStepPresenter.this.banks = banks;
            CreateEsOwnerDetailsStepView view = (CreateEsOwnerDetailsStepView) CreateEsOwnerDetailsStepPresenter.this.getView();
            if (view != null) {
                // Presized to the list's size; the 10 is only the fallback for iterables whose
                // size is unknown.
                ArrayList<String> bankNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
                for (ClientInfo.Account bank : banks) {
                    bankNames.add(bank.getName());
                }
                view.showBranches(bankNames);
            }
        }
    }

    private final class BanksLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        BanksLoadErrorHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Throwable error) {
            onError(error);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable error) {
            AppLogger.logError$default(CreateEsOwnerDetailsStepPresenter.this, "Ошибка загрузки списка филиалов", null, 2, null);
        }
    }

    /**
     * Bridges a Kotlin Function1 handler to RxJava's Consumer; the Unit it returns is dropped.
     */
    private static final void loadBanks$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadBanks$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /** The step's view attaches (the fragment's onViewCreated): it gets its step, the owner's details and the branches. */
    @Override
    public void attachView(CreateEsOwnerDetailsStepView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.injectStep(this.stepCache);
        view.showOwnerDetails(this.ownerDetails);
        OwnerDetails ownerDetails = this.ownerDetails;
        IdCardTypeInfo idCardTypeInfo;
        // Field rules are shown only when a document type is already known; a null owner or type
        // leaves the fields as they are.
        showCardFields((ownerDetails == null || (idCardTypeInfo = ownerDetails.getIdCardType()) == null) ? null : idCardTypeInfo.getType());
        loadBanks();
    }

    /**
     * Resolves the picked name back to a branch id by exact name match; with duplicate names the
     * first one in the list wins.
     */
    public final void selectBank(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        CreateEsModel state = this.state;
        ClientInfo.Account selectedBank = null;
        for (ClientInfo.Account bank : this.banks) {
            if (Intrinsics.areEqual(bank.getName(), bankName)) {
                selectedBank = bank;
                break;
            }
        }
        // Kotlin copy mask 59 (binary 111011) keeps every field but the third, so only the branch
        // id changes; an unknown name or an empty list stores null, which validation later reports
        // as a missing branch.
        this.state = CreateEsModel.copy(state, 0L, null, selectedBank != null ? Long.valueOf(selectedBank.getId()) : null, null, null, null, 59, null);
    }

    public final void selectIdCardType(ThesaurusModel idCardTypeThesaurus) {
        Intrinsics.checkNotNullParameter(idCardTypeThesaurus, "idCardTypeThesaurus");
        // An id that IdentityDocType does not recognise gives null: ownerDetails is then kept
        // unchanged and showCardFields returns without doing anything.
        IdentityDocType idCardType = IdentityDocType.Companion.fromId(idCardTypeThesaurus.getId());
        // A recognised type starts a fresh OwnerDetails holding only the type (mask 126 leaves the
        // other six fields at their defaults), so fields entered for the previous type are
        // discarded.
        this.ownerDetails = idCardType != null ? new OwnerDetails(new IdCardTypeInfo(idCardType, idCardTypeThesaurus.getName()), null, null, null, null, null, null, 126, null) : this.ownerDetails;
        showCardFields(idCardType);
        CreateEsOwnerDetailsStepView view = (CreateEsOwnerDetailsStepView) getView();
        if (view != null) {
            view.showOwnerDetails(this.ownerDetails);
        }
    }

    /**
     * Pushes the per-field rules for a document type to the view; null means no type yet and is
     * ignored.
     */
    private final void showCardFields(IdentityDocType idCardType) {
        if (idCardType == null) {
            return;
        }
        Map rules = DocumentFieldRules.INSTANCE.getRulesFor(idCardType);
        CreateEsOwnerDetailsStepView view = (CreateEsOwnerDetailsStepView) getView();
        if (view != null) {
            view.showFieldRules(rules);
        }
    }

    /**
     * Issue-date checks need the server's current time, so validation waits for getUpdatedAt
     * before anything is decided.
     */
    private final void validateIssueDate() {
        Single serverTimeSource = SingleSchedulersKt.ioToMain(((ShareRepository) getInteractor()).getUpdatedAt());
        ServerTimeLoadedHandler issueDateLoadedHandler = new ServerTimeLoadedHandler();
        Consumer onSuccess = o -> validateIssueDate$lambda$2(issueDateLoadedHandler, o);
        ServerTimeLoadErrorHandler issueDateErrorHandler = new ServerTimeLoadErrorHandler();
        Disposable subscription = serverTimeSource.subscribe(onSuccess, o -> validateIssueDate$lambda$3(issueDateErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private final class ServerTimeLoadedHandler extends Lambda<Unit> implements Function1<Date, Unit> {
        ServerTimeLoadedHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Date date) {
            onServerTimeLoaded(date);
            return Unit.INSTANCE;
        }

        /**
         * Checks run in a fixed order, document fields first and then the branch; the step
         * advances only when both pass, otherwise the view shows the first failure and the model
         * is left unchanged.
         */
        public final void onServerTimeLoaded(Date currentTime) {
            Context context = CreateEsOwnerDetailsStepPresenter.this.getContext();
            OwnerDetails ownerDetails = CreateEsOwnerDetailsStepPresenter.this.ownerDetails;
            Intrinsics.checkNotNull(currentTime);
            // An empty map means no field errors; a non-empty one maps fields to messages and is
            // handed to the view as is.
            Map rules = DocumentFieldRules.INSTANCE.validate(context, ownerDetails, currentTime);
            if (!rules.isEmpty()) {
                CreateEsOwnerDetailsStepView view = (CreateEsOwnerDetailsStepView) CreateEsOwnerDetailsStepPresenter.this.getView();
                if (view != null) {
                    view.showErrors(rules);
                    return;
                }
                return;
            }
            if (CreateEsOwnerDetailsStepPresenter.this.state.getBranchId() == null) {
                CreateEsOwnerDetailsStepView view2 = (CreateEsOwnerDetailsStepView) CreateEsOwnerDetailsStepPresenter.this.getView();
                if (view2 != null) {
                    view2.showBranchError();
                    return;
                }
                return;
            }
            CreateEsOwnerDetailsStepPresenter createEsOwnerDetailsStepPresenter = CreateEsOwnerDetailsStepPresenter.this;
            // Mask 55 (binary 110111) replaces only the fourth field, committing the edited
            // ownerDetails into the model; the branch id set by selectBank is kept.
            createEsOwnerDetailsStepPresenter.state = CreateEsModel.copy(createEsOwnerDetailsStepPresenter.state, 0L, null, null, createEsOwnerDetailsStepPresenter.ownerDetails, null, null, 55, null);
            // The model is stored in the wizard before next() is called, so whatever next()
            // triggers can already read the updated data.
            createEsOwnerDetailsStepPresenter.stepManagerOwner.setStepManager(createEsOwnerDetailsStepPresenter.state);
            createEsOwnerDetailsStepPresenter.stepCache.next();
        }
    }

    private final class ServerTimeLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        ServerTimeLoadErrorHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Throwable error) {
            onError(error);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable error) {
            // Logged and shown; the step does not advance.
            AppLogger.logError$default(CreateEsOwnerDetailsStepPresenter.this, "Ошибка загрузки времени сервера", error, 0, null);
            CreateEsOwnerDetailsStepView view = (CreateEsOwnerDetailsStepView) CreateEsOwnerDetailsStepPresenter.this.getView();
            if (view != null) {
                // Formats the failure into a message, with defaultError as the fallback text.
                view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.defaultError));
            }
        }
    }

    private static final void validateIssueDate$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void validateIssueDate$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Called with the raw text of every field: the document type keeps its current value, the six
     * arguments replace the rest, and validation starts right away.
     */
    public final void updateOwnerDetails(String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision) {
        Intrinsics.checkNotNullParameter(typeOther, "typeOther");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
        OwnerDetails ownerDetails = this.ownerDetails;
        // Mask 1 keeps the first field, the document type; with no ownerDetails yet, it stays null
        // and validation still runs.
        this.ownerDetails = ownerDetails != null ? OwnerDetails.copy$default(ownerDetails, null, typeOther, serial, number, issueDate, issuer, codeSubdivision, 1, null) : null;
        validateIssueDate();
    }
}
