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
import app.wizard.operation.OperationScreenFactoryProvider;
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
     * The wizard of each type, as app.wizard.operation.OperationScreenFactory maps them. The types whose step screens
     * are not in the build (SBP to a recipient) are
     * refused here rather than opening a wizard that cannot show its step (README).
     */
    private static WizardOwner owner(WizardType type, Context context, boolean detailed, HashMap<String, String> params) {
        switch (type) {
            case TO_RECIPIENT_SBP:
                throw new IllegalStateException("The " + type + " wizard is not in the build yet");
            default:
                return OperationScreenFactoryProvider.newInstance(params, detailed, context).createScreen(type);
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
                // The customs payment's recipient, its bank and OKTMO are the customs service's (ClientInfoModelEnricher).
                wizardType == WizardType.TO_CUSTOMS ? new payment.document.ClientInfoModelEnricher(clientInfo, properties)
                    // A payment link starts one-time (receipt.template.QrModelInitializer).
                    : wizardType == WizardType.SBP_B2B_QR_CODE_REG ? new receipt.template.QrModelInitializer()
                    : new app.payments.documents.PaymentModelLoader(clientInfo, properties),
                // A transfer to oneself takes its recipient's name and banks from the client's own accounts.
                owner instanceof selftransfer.SelfTransferWizard ? new payment.document2.PaymentDocumentBuilder(owner, clientInfo,
                    app.clientInvestmentListUseCase(), properties)
                    // A payment link's content is its own (receipt.template.DocumentModelMapper: no VAT sum without VAT).
                    : wizardType == WizardType.SBP_B2B_QR_CODE_REG ? new receipt.template.DocumentModelMapper(properties)
                    : new app.payments.documents.DocumentPostProcessor(owner, new app.payment.PayerNameResolver(owner, clientInfo, properties),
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
                    screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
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

    /** A step screen injected through AppComponent.stepComponentBuilder(): the fast payment's or the online conversion's. */
    void injectStep(androidx.fragment.app.Fragment screen) {
        if (screen instanceof payments.conversion.wizard.OnlineCurrencyConversionStepFragment) {
            inject((payments.conversion.wizard.OnlineCurrencyConversionStepFragment) screen);
        } else {
            inject((pelvolin.PrivatePersonSbpWizardStepFragment) screen);
        }
    }

    /** The conversion at the bank's online rates: its one step, the bank, the accounts, the date and the amounts. */
    void inject(payments.conversion.wizard.OnlineCurrencyConversionStepFragment screen) {
        Context context = app.context();
        SystemProperties properties = app.systemProperties();
        screen.wizardOwner = owner;
        screen.presenter = app.onlineCurrencyConversionStepPresenter(owner.getDocument());
        screen.childBankViewProcessor = new app.payment2.BankSelectorPresenter(owner, new app.documents.CurrencyBanksUseCase(app.getClientInfoUseCase()), context);
        screen.purchaseAccountViewProcessor = new app.payment2.AccountSelectionPresenter(owner, context, app.accountSelector(), properties);
        screen.saleAccountViewProcessor = new app.payment2.AccountSelectionPresenter(owner, context, app.accountSelector(), properties);
        screen.feeAccountViewProcessor = new app.payment2.AccountFieldController(owner, context, app.accountSelector(), properties);
        screen.saleAmountViewProcessor = new app.payment2.CurrencyFieldPresenter(owner, context);
        screen.purchaseAmountViewProcessor = new app.payment2.CurrencyFieldPresenter(owner, context);
        screen.onlineConversionDateViewProcessor = new app.payment2.DateFieldPresenter(owner, properties, context);
        screen.accountFromController = new app.payment.SettlementAccountSelectionHandler(owner);
        screen.accountToController = new app.payment.SecondaryAccountSelectionHandler(owner);
        screen.accountFeeController = new app.payment.MainAccountSelectionHandler(owner);
    }

    /** The fast payment to a private person: its one step. */
    void inject(pelvolin.PrivatePersonSbpWizardStepFragment screen) {
        Context context = app.context();
        screen.wizardOwner = owner;
        screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PrivatePersonSbpWizardStepPresenter(
            new app.documents3.SbpTransferInteractor(app.sbpDataSources(), app.thesaurusBundle(), owner.getDocument()), owner);
        screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
        screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
        screen.codePurposeProcessor = new app.payment2.CodeFieldController(owner);
        screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
        screen.banksReferenceProcessor = new app.payment2.SbpBankField(owner, new app.documents.SbpDefaultBankUseCase(app.sbpDataSources()),
            new app.documents.FindSbpBankUseCase(app.thesaurusBundle()));
        screen.sbpPhoneViewProcessor = new app.payment2.PhoneFieldController(owner, context);
        screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
    }

    /** The fast-payment (SBP) refund: its one step, the refunded operation and its limit, the sum, the customer's phone and bank. */
    void inject(app.talledor.TalleDorFragment screen) {
        Context context = app.context();
        screen.wizardOwner = owner;
        screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp.TalleDorWizardStepPresenter(
            new app.documents3.TalleDorRepository(app.sbpDataSources(), owner.getDocument(), new app.documents.FindSbpBankUseCase(app.thesaurusBundle()),
                app.getClientInfoUseCase(), new app.datasource.OperationsGateway(new app.remote.ResultSingleFetcher(app.corporateApi()),
                    new app.remote.CompletableTaskStarter(app.corporateApi()))), owner.getDocument(), context);
        screen.rcptAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
        screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
        screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
        screen.banksReferenceProcessor = new app.payment2.SbpBankField(owner, new app.documents.SbpDefaultBankUseCase(app.sbpDataSources()),
            new app.documents.FindSbpBankUseCase(app.thesaurusBundle()));
        screen.phoneViewProcessor = new app.payment2.PhoneFieldController(owner, context);
        screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
    }

    /** The online conversion without a preset rate: its one step, the bank, the accounts, the date and the amounts. */
    void inject(payments.conversion.OnlineCurConvertWithoutRateFragment screen) {
        Context context = app.context();
        SystemProperties properties = app.systemProperties();
        screen.wizardOwner = owner;
        screen.presenter = app.onlineCurConvertWithoutRatePresenter(owner.getDocument());
        screen.childBankViewProcessor = new app.payment2.AccountListPresenter(owner, app.getClientInfoUseCase(), context);
        screen.feeAccountViewProcessor = new app.payment2.AccountsFieldsPresenter(owner, context, app.accountSelector(), properties);
        screen.saleAccountViewProcessor = new app.payment2.AccountSelectionPresenter(owner, context, app.accountSelector(), properties);
        screen.purchaseAccountViewProcessor = new app.payment2.AccountSelectionPresenter(owner, context, app.accountSelector(), properties);
        screen.onlineConversionDateViewProcessor = new app.payment2.DateFieldPresenter(owner, properties, context);
        screen.saleAmountViewProcessor = new app.payment2.CurrencyFieldPresenter(owner, context);
        screen.purchaseAmountViewProcessor = new app.payment2.CurrencyFieldPresenter(owner, context);
        screen.accountFromController = new app.payment.SettlementAccountSelectionHandler(owner);
        screen.accountToController = new app.payment.SecondaryAccountSelectionHandler(owner);
        screen.accountFeeController = new app.payment.MainAccountSelectionHandler(owner);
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
        screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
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
        return () -> screen -> {
            screen.wizardOwner = owner;
            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.get_payment.mvp.SbpGetPaymentStepPresenter(
                    new app.documents3.SbpCustomerSearch(app.thesaurusBundle(), app.documentFlags()), owner, app.context());
        };
    }

    @Override
    public Factory<CorporateCardBlockStepFragment> cardBlockStepComponent() {
        return () -> screen -> {
            screen.wizardOwner = owner;
            screen.reasonViewProcessor = new app.payment2.CardBlockReasonForm(app.thesaurusBundle(), app.localeSwitchRepository(), owner);
            screen.addedInfoViewProcessor = new app.payment2.DefaultFieldPresenter(owner);
            screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
        };
    }

    @Override
    public Factory<PaymentDetailsWizardStep> paymentDetailsStepComponent() {
        return () -> screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.paymentTermViewProcessor = new app.payment2.AmountFieldController(owner, properties);
            screen.kppViewProcess = new app.payment2.ClientKppController(owner, properties, context);
            screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.rezFieldViewProcessor = new app.payment2.SimpleTextForm(owner);
            screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
            screen.payerInnViewProcessor = new app.payment2.PayerInnViewProcessor(owner);
            screen.payerNameViewProcessor = new app.payment2.PayerNameController(owner,
                new app.payment.PayerNameResolver(owner, app.getClientInfoUseCase(), properties));
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.payerAddressViewProcessor = new app.payment2.PayerAddressViewProcessor(owner);
            screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
            screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
            screen.countryCodeController = new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle());
            screen.queueViewProcessor = new app.payment2.RadioChoiceForm(owner);
            screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
        };
    }

    @Override
    public Factory<RcptAccountWizardStep> rcptAccountStepComponent() {
        return () -> screen -> {
            app.datasource.TreasuryAccountsHolder treasury = app.treasuryAccounts();
            screen.wizardOwner = owner;
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
            screen.rcptAccountViewProcessor = new app.payment2.AccountTypePresenter(owner, app.accountAliasBundle(), app.context(),
                new app.payment.PaymentRecipientPresenter(owner, app.systemProperties(), app.thesaurusBundle()));
            screen.rcptBankBicViewProcessor = new app.payment2.BankBicPresenter(owner, app.context(), app.thesaurusBundle(), treasury);
            screen.rcptBankNameViewProcessor = new app.payment2.BankSearchPresenter(owner,
                new app.documents.BankSearchUseCase(app.thesaurusBundle(), treasury));
        };
    }

    /** The fast-payment (SBP) payment link's step: merchant, link type, sums, purpose, the payer's account. */
    @Override
    public Injector<paymentlink.PaymentLinkStepFragment> paymentLinkStepComponent() {
        return screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.merchantViewProcessor = new app.payment2.SbpMerchantController(owner, app.thesaurusBundle(), properties);
            screen.linkTypeViewProcessor = new app.payment2.PaymentMethodPresenter(owner);
            screen.ndsAmountViewProcessor = new app.payment2.AmountFieldBinder(owner, context);
            screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
        };
    }

    /** The fast-payment (SBP) QR code's step: account, sum, NDS, purpose, validity, the customer it is linked to. */
    @Override
    public Factory<app.dortania.CreateQrStepFragment> sbpQrComponentFactory() {
        return () -> screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.deps = properties;
            screen.systemPermissions = app.documentFlags();
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
            screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
            screen.qrCodeTypeViewProcessor = new app.payment2.PaymentTypeController2(owner, properties, nds);
            screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
            screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
            screen.descriptionViewProcessor = new app.payment2.SbpQrField(owner, context);
            screen.validityPeriodViewProcessor = new app.payment2.BankRadioField(owner);
            screen.inputValidityPeriodViewProcessor = new app.payment2.PeriodRangeForm(owner, context);
            screen.clientNameViewProcessor = new app.payment2.PairedFieldPresenter(owner, context);
            screen.clientIdViewProcessor = new app.payment2.RequiredPairForm(owner, context);
            screen.subscriptionPurposeViewProcessor = new app.payment2.SecondaryAccountController(owner, context);
        };
    }

    /** The transfer between the client's own accounts: its one step, the two accounts and the amount. */
    @Override
    public Injector<selftransfer.MySelfStepFragment> mySelfStepComponent() {
        return screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.fromAccountViewProcessor = new app.payment2.PayerAccountPresenter(app.accountSelector(), owner, properties);
            screen.toAccountViewProcessor = new app.payment2.RecipientAccountPresenter(app.accountSelector(), owner, properties);
            // A pick writes the document type's own payer or recipient account (PAYER_ACCOUNT / RCPT_ACCOUNT of a payment).
            screen.accountFromController = account -> owner.getDocument().getField("ABSTRACT_PAYER_ACCOUNT").updateValue(account.getAccountNumber());
            screen.accountToController = account -> owner.getDocument().getField("ABSTRACT_RCPT_ACCOUNT").updateValue(account.getAccountNumber());
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
        };
    }

    /** A fast-payment merchant's new customer: its one step, the merchant's account and the customer. */
    @Override
    public Injector<sbpaddclient.CreateClientStepFragment> sbpAddClientStepComponent() {
        return screen -> {
            screen.wizardOwner = owner;
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
        };
    }

    @Override
    public Holder<app.budget.wizard.BudgetDetailsStepFragment> budgetWizardDetailsComponent() {
        return () -> screen -> {
            screen.wizardOwner = owner;
            screen.chargeCreatorViewProcessor = new app.payment2.ChargeCreatorPresenter(owner, app.chargeListUseCase(),
                new app.documents.ChargeWizardInteractor(app.getClientInfoUseCase(), app.systemProperties()));
            screen.chargeKbkViewProcessor = new app.payment2.NumericFieldController(owner);
            screen.chargeOkatoViewProcessor = new app.payment2.CounterFieldBinder(owner);
            screen.codeViewProcessor = new app.payment2.AccountNumberPresenter(owner, owner);
            screen.thirdPartySwitchViewProcessor = new app.payment2.ThirdPartySwitchViewProcessor(owner);
            screen.thirdPartyInnViewProcessor = new app.payment2.DependentFieldController(owner);
            screen.thirdPartyKppViewProcessor = new app.payment2.SwitchFieldBinder(owner);
        };
    }

    @Override
    public Holder<app.budget.wizard.RcptDetailsStepFragment> budgetRcptDetailsComponent() {
        return () -> screen -> {
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.rcptInnViewProcessor = new app.payment2.InnFieldBinder(app.thesaurusBundle(), owner);
            screen.rcptKppViewProcessor = new app.payment2.KppInputField(owner);
            screen.rcptNameViewProcessor = new app.payment2.LengthFieldController(owner);
            screen.indicatorViewProcessor = new app.payment2.IndicatorFieldPresenter(owner,
                new app.documents.IndicatorLicenseLoader(app.indicatorGateway(), properties), app.indicatorGateway(),
                app.contractorsGateway(), new ResourceManager(app.context()), properties);
        };
    }

    @Override
    public Factory<ChargeCreatorWizardFragment> budgetDetailsStepComponent() {
        return () -> screen -> {
            screen.wizardOwner = owner;
            screen.chargeCreatorViewProcessor = new app.payment2.ChargeCreatorPresenter(owner, app.chargeListUseCase(),
                new app.documents.ChargeWizardInteractor(app.getClientInfoUseCase(), app.systemProperties()));
            screen.chargeKbkViewProcessor = new app.payment2.NumericFieldController(owner);
            screen.codeViewProcessor = new app.payment2.AccountNumberPresenter(owner, owner);
        };
    }

    @Override
    public Factory<ChargeBasisWizardFragment> customsDetailsStepComponent() {
        return () -> screen -> {
            screen.wizardOwner = owner;
            screen.chargeNumDocViewProcessor = new app.payment2.AccountFieldBinder(owner);
            screen.chargePeriodViewProcessor = new app.payment2.TaxCustomsField(owner);
            screen.chargeBasisViewProcessor = new app.payment2.ChargeBasisPresenter(owner, new app.documents.ChargeBasisUseCase());
            screen.chargeDateDocViewProcessor = new app.payment2.AmountInputPresenter2(owner);
        };
    }

    @Override
    public Holder<tax.wizard.step.PaymentDetailsStepFragment> paymentDetailsComponent() {
        return () -> screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.payerInnViewProcessor = new app.payment2.PayerInnViewProcessor(owner);
            screen.payerNameViewProcessor = new app.payment2.PayerNameController(owner,
                new app.payment.PayerNameResolver(owner, app.getClientInfoUseCase(), properties));
            screen.payerAddressViewProcessor = new app.payment2.PayerAddressViewProcessor(owner);
            screen.payerKppViewProcessor = new app.payment2.ClientKppController(owner, properties, context);
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
            screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
            screen.queueViewProcessor = new app.payment2.RadioChoiceForm(owner);
            screen.rezFieldViewProcessor = new app.payment2.SimpleTextForm(owner);
            screen.paymentTermViewProcessor = new app.payment2.AmountFieldController(owner, properties);
            screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
            screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
            screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
            screen.countryCodeController = new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle());
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
        };
    }

    @Override
    public Holder<tax.wizard.step.RcptAccountStepFragment> rcptAccount() {
        return () -> screen -> {
            app.datasource.TreasuryAccountsHolder treasury = app.treasuryAccounts();
            screen.wizardOwner = owner;
            screen.rcptBankBicViewProcessor = new app.payment2.BankBicPresenter(owner, app.context(), app.thesaurusBundle(), treasury);
            screen.rcptBankNameViewProcessor = new app.payment2.BankSearchPresenter(owner,
                new app.documents.BankSearchUseCase(app.thesaurusBundle(), treasury));
            screen.rcptAccountViewProcessor = new app.payment2.AccountTypePresenter(owner, app.accountAliasBundle(), app.context(),
                new app.payment.PaymentRecipientPresenter(owner, app.systemProperties(), app.thesaurusBundle()));
        };
    }

    @Override
    public Holder<app.customs.wizard.PaymentDetailsStepFragment> customsPaymentDetailsComponent() {
        return () -> screen -> {
            Context context = app.context();
            SystemProperties properties = app.systemProperties();
            screen.wizardOwner = owner;
            screen.amountViewProcessor = new app.payment2.AmountInputPresenter(owner, context, nds);
            screen.payerAccountViewProcessor = new app.payment2.PayerAccountViewProcessor(owner);
            screen.paymentDetailsViewProcessor = new app.payment2.SbpQrInputField(owner, context);
            screen.ndsViewProcessor = new app.payment2.NdsViewProcessor(owner, nds);
            screen.rezFieldViewProcessor = new app.payment2.SimpleTextForm(owner);
            screen.paymentTermViewProcessor = new app.payment2.AmountFieldController(owner, properties);
            screen.inputNdsProcessor = new app.payment2.NdsFieldController(owner, nds, properties, new ResourceManager(context));
            screen.kppViewProcess = new app.payment2.ClientKppController(owner, properties, context);
            screen.payerInnViewProcessor = new app.payment2.PayerInnViewProcessor(owner);
            screen.payerNameViewProcessor = new app.payment2.PayerNameController(owner,
                new app.payment.PayerNameResolver(owner, app.getClientInfoUseCase(), properties));
            screen.payerAddressViewProcessor = new app.payment2.PayerAddressViewProcessor(owner);
            screen.actionButtonsViewProcessor = new app.payment2.SignStepPresenter(owner, app.documentAccessUseCase());
            screen.clientCommentViewProcessor = new app.payment2.CommentOptionsController(owner, properties);
            screen.countryCodeController = new app.payment.PaymentRecipientPresenter(owner, properties, app.thesaurusBundle());
            screen.payerAccountController = new app.payment.SbpAccountSelectionHandler(owner);
        };
    }
}
