package di;

import android.content.Context;

import java.util.HashMap;

import app.budget.wizard.PaymentDetailsWizardStep;
import app.budget.wizard.RcptAccountWizardStep;
import app.cashrequest.wizard.CashRequestWizardClientStepFragment;
import app.cashrequest.wizard.CashRequestWizardRequisitesStepFragment;
import app.config.SystemProperties;
import app.customs.wizard.ChargeBasisWizardFragment;
import app.customs.wizard.ChargeCreatorWizardFragment;
import app.document.status.DocumentActionType;
import app.document.status.DocumentMode;
import app.documents.GetClientInfoUseCase;
import app.payment.NdsViewModel;
import app.payment.details.HcsDetailsFragment;
import app.payment.details.PaymentDetailsStepFragment;
import app.payment.details.RecipientDetailsFragment;
import app.resources.ResourceManager;
import app.wizard.corporatecard.CorporateCardBlockStepFragment;
import app.wizard.di.WizardComponent;
import app.wizard.sbp.SbpGetPaymentStepFragment;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.mvp.WizardPresenter;
import ux.AdditionalServicesStepFragment;
import wizard.WizardOwner;
import wizard.WizardType;

/**
 * The graph of one payment wizard run (AppComponent.wizardBuilder()): the wizard of the launched type with its
 * document, the presenter of WizardActivity over DocumentWizardService, and the injectors of the step screens.
 * The step screens of one run share its wizard and its NDS model.
 */
final class PaymentWizardComponent implements WizardComponent {
    private final AppComponentImpl app;
    private final WizardType wizardType;
    private final String docId;
    private final String docType;
    private final HashMap<String, String> docContent;
    private final HashMap<String, String> extContent;
    private final boolean navigateHomeAfterSave;
    private final DocumentMode mode;
    private final WizardOwner owner;
    private final NdsViewModel nds;

    PaymentWizardComponent(AppComponentImpl app, Components.Values values) {
        this.app = app;
        this.wizardType = values.get("wizardType");
        this.docId = values.get("docId");
        this.docType = values.get("docType");
        this.docContent = values.get("docContent");
        this.extContent = values.get("extContent");
        this.navigateHomeAfterSave = Boolean.TRUE.equals(values.get("navigateHomeAfterSave"));
        DocumentActionType actionType = values.get("actionType");
        // A document opened by its id without an action is changed; an action says which it is.
        this.mode = actionType == DocumentActionType.EDIT || actionType == null && docId != null ? DocumentMode.EDIT : DocumentMode.NEW;
        this.owner = owner(wizardType, app.context(), Boolean.TRUE.equals(values.get("useAdditionalServices")), docContent);
        this.nds = new NdsViewModel(owner, app.systemProperties(), mode, new ResourceManager(app.context()));
    }

    /**
     * The wizard of each type, as app.wizard.operation.OperationScreenFactory maps them; that factory joins the
     * build once the wizards it names for the other types exist (README).
     */
    private static WizardOwner owner(WizardType type, Context context, boolean detailed, HashMap<String, String> params) {
        switch (type) {
            case TO_RECIPIENT:
                return new app.wizard.ConfigurableWizard(type, context, detailed);
            case TO_PRIVATE_PERSON_SBP:
                return new onboarding.wizard.WelcomeWizard(type, context);
            case CASH_REQUEST:
                return new wizard.contextual.ContextualWizard(type, context, params);
            default:
                throw new IllegalStateException("The " + type + " wizard is not in the build yet");
        }
    }

    /** The wizard of this run: its steps and document (the step screens that inject from AppComponent take it from here). */
    WizardOwner owner() {
        return owner;
    }

    @Override
    public Injector<WizardActivity> injector() {
        return activity -> {
            GetClientInfoUseCase clientInfo = app.getClientInfoUseCase();
            SystemProperties properties = app.systemProperties();
            activity.sessionInactivityTimer = app.sessionInactivityTimer();
            activity.presenter = new WizardPresenter(app.documentWizardService(), owner, new processor.DocModelSaveProcessor(),
                new app.payment.document.PaymentDocumentPreProcessor(clientInfo, nds, new app.documents.PaymentFlagsUseCase(properties), properties),
                new app.payment.document.PaymentDocumentPostProcessor(owner, nds, new app.documents.AdditionalServicesPostProcessorUseCase(), clientInfo),
                new app.payments.documents.PaymentModelLoader(clientInfo, properties),
                new app.payments.documents.DocumentPostProcessor(owner, new app.payment.PayerNameResolver(owner, clientInfo, properties),
                    new app.documents.DocContentUseCase(new app.documents.DateTimeUseCase(app.dateTimeDataSources())), properties),
                navigateHomeAfterSave, app.recipientUpdateEvents(), app.paymentCreatedEvents(), docType, docId, docContent, extContent,
                app.context(), mode, new app.payment.WizardFormState());
        };
    }

    @Override
    public RecipientWizardComponent getRecipientWizardComponent() {
        return new RecipientWizardComponent() {
            @Override
            public Injector<HcsDetailsFragment> getHcsDetailsStepComponent() {
                return screen -> {
                    Context context = app.context();
                    SystemProperties properties = app.systemProperties();
                    screen.wizardOwner = owner;
                    screen.hcsTypeViewProcessor = new app.payment2.HcsTypePresenter(owner);
                    screen.hcsYearViewProcessor = new app.payment2.YearSelectPresenter(owner, context, properties);
                    screen.hcsMonthViewProcessor = new app.payment2.DocumentDateController(owner, context, properties);
                    screen.hcsIdViewProcessor = new app.payment2.HcsPaymentCheckPresenter(owner, context, properties);
                    screen.hcsPaymentViewProcessor = new app.payment2.HcsPaymentPresenter(properties, owner);
                };
            }

            @Override
            public Injector<RecipientDetailsFragment> recipientDetailsComponent() {
                return screen -> {
                    SystemProperties properties = app.systemProperties();
                    app.datasource.TreasuryAccountsHolder treasury = app.treasuryAccounts();
                    screen.wizardOwner = owner;
                    screen.paymentDetailsController = nds;
                    screen.clientProperties = properties;
                    screen.rcptBankNameViewProcessor = new app.payment2.BankSearchPresenter(owner,
                        new app.documents.BankSearchUseCase(app.thesaurusBundle(), treasury));
                    screen.rcptNameViewProcessor = new app.payment2.LengthFieldController(owner);
                    screen.rcptBankBicViewProcessor = new app.payment2.BankBicPresenter(owner, app.context(), app.thesaurusBundle(), treasury);
                    screen.rcptInnViewProcessor = new app.payment2.InnFieldBinder(app.thesaurusBundle(), owner);
                    screen.rcptKppViewProcessor = new app.payment2.KppInputField(owner);
                    screen.codeViewProcessor = new app.payment2.AccountNumberPresenter(owner, owner);
                    screen.rcptAccountViewProcessor = new app.payment2.AccountTypePresenter(owner, app.accountAliasBundle(), app.context(),
                        new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle()));
                    screen.indicatorViewProcessor = new app.payment2.IndicatorFieldPresenter(owner,
                        new app.documents.IndicatorLicenseLoader(app.indicatorGateway(), properties), app.indicatorGateway(),
                        app.contractorsGateway(), new ResourceManager(app.context()), properties);
                };
            }

            @Override
            public Injector<PaymentDetailsStepFragment> paymentDetailsStepComponent() {
                return screen -> {
                    Context context = app.context();
                    SystemProperties properties = app.systemProperties();
                    screen.wizardOwner = owner;
                    screen.clientProperties = properties;
                    screen.payerKppViewProcessor = new app.payment2.ClientKppController(owner, properties, context);
                    screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
                    screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
                    screen.paymentDetailsViewProcessor = new app.payment2.DortaNiaInputField(owner, context);
                    screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
                    screen.queueViewProcessor = new app.payment2.RadioChoiceForm(owner);
                    screen.rezFieldViewProcessor = new app.payment2.SimpleTextForm(owner);
                    screen.paymentTermViewProcessor = new app.payment2.AmountFieldController(owner, properties);
                    screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
                    screen.urgentPaymentViewProcessor = new app.payment2.UrgentPaymentPresenter(owner, properties);
                    screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
                    screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
                    screen.countryCodeController = new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle());
                    screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
                };
            }
        };
    }

    /** The wizard run of the screen that hosts a step screen (a step screen that injects from AppComponent). */
    static PaymentWizardComponent of(androidx.fragment.app.Fragment step) {
        return (PaymentWizardComponent) ((app.wizard.di.WizardComponentHolder) step.requireActivity()).getWizardComponent();
    }

    /** The fast payment to a private person: its one step. */
    void inject(pelvolin.PrivatePersonSbpWizardStepFragment screen) {
        Context context = app.context();
        screen.wizardOwner = owner;
        screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PelvoLinWizardStepPresenter(
            new app.documents3.SbpTransferInteractor(app.sbpDataSources(), app.thesaurusBundle(), owner.getDocument()), owner);
        screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
        screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
        screen.codePurposeProcessor = new app.payment2.CodeFieldController(owner);
        screen.paymentDetailsViewProcessor = new app.payment2.DortaNiaInputField(owner, context);
        screen.banksReferenceProcessor = new app.payment2.SbpBankField(owner, new app.documents.SbpDefaultBankUseCase(app.sbpDataSources()),
            new app.documents.FindSbpBankUseCase(app.thesaurusBundle()));
        screen.sbpPhoneViewProcessor = new app.payment2.PhoneFieldController(owner, context);
        screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
    }

    /** The payment details step of the payment to a private person. */
    void inject(payment.wizard.PaymentDetailsFragment screen) {
        Context context = app.context();
        SystemProperties properties = app.systemProperties();
        screen.wizardOwner = owner;
        screen.payerKppViewProcessor = new app.payment2.ClientKppController(owner, properties, context);
        screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
        screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
        screen.codePurposeProcessor = new app.payment2.CodeFieldController(owner);
        screen.paymentDetailsViewProcessor = new app.payment2.DortaNiaInputField(owner, context);
        screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
        screen.queueViewProcessor = new app.payment2.RadioChoiceForm(owner);
        screen.rezFieldViewProcessor = new app.payment2.SimpleTextForm(owner);
        screen.paymentTermViewProcessor = new app.payment2.AmountFieldController(owner, properties);
        screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
        screen.urgentPaymentViewProcessor = new app.payment2.UrgentPaymentPresenter(owner, properties);
        screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
        screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
        screen.countryCodeController = new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle());
        screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
    }

    @Override
    public Injector<AdditionalServicesStepFragment> additionalServicesStepComponent() {
        return screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.clientProperties = properties;
            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp
                .CommonAddServicesWizardStepPresenter(new app.documents3.NoOpGateway(), context, owner.getDocument());
            screen.prolongedOperDayViewProcessor = new app.payment2.ProlongedOperationController(owner, properties);
            screen.urgentPaymentViewProcessor = new app.payment2.UrgentPaymentForm(owner, properties);
            screen.counterPaymentViewProcessor = new app.payment2.CounterPaymentController(owner, properties);
            screen.useCreditViewProcessor = new app.payment2.CreditContractPresenter(owner, properties);
            screen.creditContractViewProcessor = new app.payment2.CreditContractController(owner, context, properties);
            screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
        };
    }

    /** The cash request's client step: the person who takes the cash and the identity document. */
    @Override
    public Injector<CashRequestWizardClientStepFragment> getAmountBuilder() {
        return screen -> {
            Context context = app.context();
            screen.wizardOwner = owner;
            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardClientStepPresenter(
                new app.documents3.IdCardRepository(app.employeeDataBundle(), app.systemProperties(), app.thesaurusBundle()));
            screen.lastNameProcessor = new app.payment2.FullNamePresenter(owner, context);
            screen.firstNameProcessor = new app.payment2.RequiredFieldPresenter2(owner, context);
            screen.patronymicProcessor = new app.payment2.InputTypeForm(owner);
            screen.docIdentityTypeProcessor = new app.payment2.IdentityDocumentPresenter(owner, context, app.thesaurusBundle());
            screen.docSerialProcessor = new app.payment2.PaymentTypeController(owner, context);
            screen.docNumberProcessor = new app.payment2.RequiredFieldValidator(owner, context);
            screen.docIssueDateProcessor = new app.payment2.RequiredFieldPresenter(owner, context);
            screen.docCodeSubdivisionProcessor = new app.payment2.TransferFieldValidator(owner, context);
            screen.docIssuerProcessor = new app.payment2.SbpAmountField(owner, context);
            screen.actionButtonsProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
        };
    }

    /** The cash request's requisites step: the branch, date, account, sum and its purposes and sources. */
    @Override
    public Injector<CashRequestWizardRequisitesStepFragment> requisitesStepComponent() {
        return screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardRequisitesStepPresenter(
                new app.documents3.CashRequestFlags(properties), owner, properties);
            screen.bankBranchesReferenceProcessor = new app.payment2.BranchFieldController(owner, context, properties, app.thesaurusBundle());
            screen.paymentDateViewProcessor = new app.payment2.DigitsFieldPresenter(owner);
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.purposeReferenceProcessor = new app.payment2.PaymentDetailsController(owner, context);
            screen.incomeSourceReferenceProcessor = new app.payment2.AmountSummaryController(owner, context);
            screen.addedInfoViewProcessor = new app.payment2.DefaultFieldPresenter(owner);
            screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
        };
    }

    @Override
    public Factory<SbpGetPaymentStepFragment> sbpGetPaymentStepComponent() {
        throw notInBuild("SBP get-payment step");
    }

    @Override
    public Factory<CorporateCardBlockStepFragment> cardBlockStepComponent() {
        throw notInBuild("corporate card block step");
    }

    @Override
    public Factory<PaymentDetailsWizardStep> paymentDetailsStepComponent() {
        throw notInBuild("budget payment details step");
    }

    @Override
    public Factory<RcptAccountWizardStep> rcptAccountStepComponent() {
        throw notInBuild("budget recipient account step");
    }

    @Override
    public Factory<ChargeCreatorWizardFragment> budgetDetailsStepComponent() {
        throw notInBuild("budget details step");
    }

    @Override
    public Factory<ChargeBasisWizardFragment> customsDetailsStepComponent() {
        throw notInBuild("customs details step");
    }

    @Override
    public Holder<tax.wizard.step.PaymentDetailsStepFragment> paymentDetailsComponent() {
        throw notInBuild("tax payment details step");
    }

    @Override
    public Holder<tax.wizard.step.RcptAccountStepFragment> rcptAccount() {
        throw notInBuild("tax recipient account step");
    }

    private static IllegalStateException notInBuild(String step) {
        return new IllegalStateException("The " + step + " is not wired to the payment wizard yet");
    }
}
