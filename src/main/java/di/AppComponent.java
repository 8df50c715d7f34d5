/*
 * Declares the accessors of the application-wide dependency graph that screens, dialogs and
 * services pull their objects from. An accessor that returns a plain type hands back a ready
 * object with no input step. One that returns a nested Builder or Factory leaves the caller a
 * configuration step before an object exists, as Router.RouterBuilder shows with withOptions
 * followed by build(). ReturnPaymentDialog shows the usual path: its inject(AppComponent) calls
 * getOtherComponent(), passes the document id, builds, and injects itself. An AppComponent is
 * itself obtained through AppComponentBuilder.build(), so every accessor is reached only after
 * that call.
 */
package di;

import app.about.AboutComponent;
import app.account.AccountsComponent;
import app.accountopening.AccountOpeningComponent;
import app.acquiring.AcquiringComponent;
import app.callback4.ActionCallback;
import app.anpa.AnpaService;
import app.appearance.AppearanceComponent;
import app.application.ApplicationListComponent;
import notification3.OpenApplicationComponent;
import app.archive.ArchiveComponent;
import app.attachment.AttachmentComponent;
import app.autopayment.AutoPaymentComponent;
import app.bankinfo.BankInfoComponent;
import app.bills.BillsComponent;
import app.biometry.BiometryComponent;
import app.bonus.BonusComponent;
import app.branch.BranchMapComponent;
import app.budget.BudgetNavigator;
import app.budgetpayment.BudgetPaymentComponent;
import app.calendar.CalendarComponent;
import app.callback.ResultCallback;
import app.events2.Callback;
import app.card.CardNavigator;
import app.cardlimit.CardLimitComponent;
import app.cardorder.CardOrderComponent;
import app.cashback.CashbackComponent;
import app.cashorder.CashOrderComponent;
import app.certificate.CertificateComponent;
import app.chart.ChartNavigator;
import app.chat.ChatNavigator;
import app.chatattach.ChatAttachmentComponent;
import app.command.callback.CommandCallback;
import app.config.ConfigStore;
import app.contact.ContactNavigator;
import app.contract.ContractComponent;
import raltatia.navigation.CorporateCardsNavigator;
import app.counterparty.CounterpartyComponent;
import app.courier.CourierComponent;
import creditline2.CreditLineListener;
import app.currency.CurrencyComponent;
import app.synevex.CurrencyControlComponent;
import app.dashboard.DashboardComponent;
import app.deposit.DepositComponent;
import app.device.DeviceStore;
import app.devices.TrustedDevicesComponent;
import app.callback2.Dispatcher;
import app.document.DocumentNavigator;
import app.ecommerce.EcommerceComponent;
import app.employee.EmployeeComponent;
import app.errors.ErrorReporter;
import app.events3.EventHandler;
import app.events6.EventListener;
import app.export.ExportNavigator;
import app.export.ExportStore;
import app.feature.link.LinkInfoInjector;
import app.feed.FeedNavigator;
import app.feedback.FeedbackComponent;
import app.filter.FilterNavigator;
import taldarix.ContractorEventCategoryFilterComponent;
import app.goal.GoalNavigator;
import app.guarantee.GuaranteeComponent;
import app.help.HelpNavigator;
import app.history.HistoryNavigator;
import app.inquiry.InquiryComponent;
import app.insurance.InsuranceComponent;
import investment.details.injection.InvestmentDetailTabsInjector;
import app.invoice.InvoiceComponent;
import app.language.LanguageComponent;
import app.leasing.LeasingComponent;
import app.limits.LimitsNavigator;
import app.loan.LoanComponent;
import app.login.LoginComponent;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectComponent;
import app.component.OtpComponent;
import pinset.PinSetComponent;
import injection.PinEnterComponent;
import app.logout.LogoutComponent;
import app.mail.MailStore;
import app.mailbox.MailboxComponent;
import app.merchant.di.MerchantViewComponent;
import app.merchantsettings.MerchantSettingsComponent;
import app.message.MessageStore;
import app.nav.ListNavigator;
import navigation.di.NavigationComponent;
import app.news.NewsComponent;
import app.notification.client.ClientNotificationsInjector;
import app.notificationcenter.NotificationCenterComponent;
import app.offers.OffersComponent;
import app.onboarding.OnboardingComponent;
import app.organization.info.OrganizationInfoInjector;
import app.overdraft.OverdraftComponent;
import app.partner.PartnerComponent;
import app.password.PasswordComponent;
import app.payment.confirm.DocumentConfirmComponent;
import payment.route.PaymentTotalRouter;
import app.paymentedit.PaymentEditComponent;
import app.paymentlist.PaymentListComponent;
import app.payroll.PayrollComponent;
import app.pincode.PinCodeComponent;
import app.pinconfirm.PinConfirmCallback;
import app.profile.ProfileSettingsComponent;
import app.push.PushStore;
import weldania.QrCodesFilterRouter;
import app.qrscanner.QrScannerComponent;
import app.rates.ExchangeRatesComponent;
import app.receipt.ReceiptNavigator;
import app.recipient.RecipientComponent;
import app.region.RegionComponent;
import app.registry.RegistryComponent;
import app.report.ReportNavigator;
import app.reports.ReportsNavigator;
import app.requisites.RequisitesComponent;
import app.result.ResultHandler;
import app.result.ResultListener;
import app.result.ResultObserver;
import app.salary.SalaryComponent;
import sbp.components.SbpEditCustomerComponent;
import app.sbp.di.ProfileNavigator;
import sbp.paymentlink.PaymentLinkSelectionListener;
import app.sbp.qrinfo.QrInfoComponent;
import app.sbp.qrinfo.QrInfoDialogComponent;
import app.sbp.qrinfo.SbpQrCodeViewComponent;
import app.di.TalleDorComponent;
import app.scan.ScanNavigator;
import app.security.SecurityComponent;
import app.settings.SettingsNavigator;
import app.shortcut.ShortcutComponent;
import app.signature.SignatureComponent;
import app.splash.SplashInjector;
import statement.navigation.StatementNavigator;
import app.statementorder.StatementOrderComponent;
import app.subscription.SubscriptionComponent;
import app.support.SupportComponent;
import app.sync.SyncScheduler;
import app.tariff.TariffComponent;
import app.tasks.TasksComponent;
import app.tax.di.TaxRequisitesSettingsInjector;
import app.taxpayment.TaxPaymentComponent;
import app.taxreport.TaxReportComponent;
import app.taxresult.TaxResultListener;
import app.template.TemplateNavigator;
import app.terminal.TerminalComponent;
import app.tokens.TokenComponent;
import app.transfer.TransferComponent;
import component.ComponentProvider;
import app.ui.theme.ThemeNavigator;
import app.ui.view.ViewNavigator;
import app.update.UpdateComponent;
import app.user.ProfileStore;
import app.user.SessionStore;
import app.lanletia.di.NotificationVskInjector;
import app.widget.WidgetComponent;

import nav.router.Router;

import payment.recall.di.ReturnPaymentDialogComponent;

/**
 * Go by each accessor's return type rather than its name. periodComponent, employeeInfoComponent,
 * letterCreateComponent and requisitesComponent all return builders, and builder(),
 * getOtherComponent() and provideServiceLp() do not name the type they return.
 */
public interface AppComponent {

    /**
     * The service is reached through AnpaService.Builder, so the caller gets a build step rather
     * than a ready AnpaService.
     */
    AnpaService.Builder anpaServiceBuilder();

    ReportsNavigator.ReportsBuilder reportsNavigatorBuilder();

    /**
     * ConfigStore, ProfileStore, SessionStore, DeviceStore, PushStore, MessageStore, ExportStore
     * and MailStore are returned directly, with no builder and no input from the caller.
     */
    ConfigStore configStore();

    OrganizationInfoInjector organizationInfoInjector();

    LimitsNavigator.LimitsBuilder limitsNavigatorBuilder();

    ProfileStore profileStore();

    ChartNavigator.ChartBuilder chartNavigatorBuilder();

    ExportNavigator.ExportBuilder exportNavigatorBuilder();

    HistoryNavigator.HistoryBuilder historyNavigatorBuilder();

    ReceiptNavigator.ReceiptBuilder receiptNavigatorBuilder();

    SplashInjector.Builder splashInjectorBuilder();

    SessionStore sessionStore();

    DocumentConfirmComponent.DocumentConfirmBuilder documentConfirmComponentBuilder();

    /**
     * ErrorReporter and SyncScheduler are likewise handed out as ready objects.
     */
    ErrorReporter errorReporter();

    SyncScheduler syncScheduler();

    CreditLineListener creditLineListener();

    ContactNavigator.ContactBuilder contactNavigatorBuilder();

    StatementNavigator.Builder statementNavigatorBuilder();

    PaymentTotalRouter.PaymentTotalRouterBuilder paymentTotalRouterBuilder();

    FeedNavigator.FeedBuilder feedNavigatorBuilder();

    LinkInfoInjector.Builder linkInfoInjectorBuilder();

    /**
     * EventListener is reached through a Builder, unlike EventHandler, which is returned directly;
     * the two are distinct types from different packages.
     */
    EventListener.Builder eventListenerBuilder();

    ViewNavigator.ViewBuilder viewNavigatorBuilder();

    /**
     * ComponentProvider comes from the component package, the same package name that holds
     * KeyEsComponent and ConstructorDocumentEditComponent further down.
     */
    ComponentProvider.Builder componentProviderBuilder();

    DeviceStore deviceStore();

    ThemeNavigator.ThemeBuilder themeNavigatorBuilder();

    /**
     * ActionCallback, ResultListener, CommandCallback, ResultCallback, ResultHandler,
     * ResultObserver, TaxResultListener and PinConfirmCallback are returned directly, while
     * Dispatcher and Callback are reached through builders.
     */
    ActionCallback actionCallback();

    /**
     * NavigationComponent is built through its Builder; the navigators around it follow the same
     * pattern with builders named after them, such as ReportsBuilder or LimitsBuilder.
     */
    NavigationComponent.Builder navigationComponentBuilder();

    ResultListener resultListener();

    Dispatcher.Builder dispatcherBuilder();

    CommandCallback commandCallback();

    SettingsNavigator.SettingsBuilder settingsNavigatorBuilder();

    PushStore pushStore();

    ListNavigator.ListBuilder listNavigatorBuilder();

    /**
     * QrCodesFilterRouter uses a plain Builder, whereas the SBP QR view and QR info accessors
     * return builders named after their component, such as SbpQrCodeViewComponentBuilder.
     */
    QrCodesFilterRouter.Builder qrCodesFilterRouterBuilder();

    SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder sbpQrCodeViewComponentBuilder();

    ScanNavigator.ScanBuilder scanNavigatorBuilder();

    ChatNavigator.ChatBuilder chatNavigatorBuilder();

    MessageStore messageStore();

    ClientNotificationsInjector clientNotificationsInjector();

    DocumentNavigator.DocumentBuilder documentNavigatorBuilder();

    ExportStore exportStore();

    MailStore mailStore();

    TemplateNavigator.TemplateBuilder templateNavigatorBuilder();

    /**
     * PaymentLinkSelectionListener and CreditLineListener are returned directly, with no
     * configuration step.
     */
    PaymentLinkSelectionListener paymentLinkSelectionListener();

    /**
     * Notification settings appear under four distinct types: NotificationVskInjector here, plus
     * ScreenComponents.NotificationSettingsVsk, ScreenComponents.NotificationSettings and
     * NotificationSettingsInjector further down. Choose by the type the screen expects.
     */
    NotificationVskInjector notificationVskInjector();

    PinConfirmCallback pinConfirmCallback();

    OpenApplicationComponent openApplicationComponent();

    CardNavigator.CardBuilder cardNavigatorBuilder();

    ResultCallback resultCallback();

    BudgetNavigator.BudgetBuilder budgetNavigatorBuilder();

    /**
     * Injectors are handed out both ways. TaxRequisitesSettingsInjector, SplashInjector,
     * LinkInfoInjector and InvestmentDetailTabsInjector come through builders, while
     * OrganizationInfoInjector, ClientNotificationsInjector and NotificationVskInjector come
     * ready-made.
     */
    TaxRequisitesSettingsInjector.TaxRequisitesSettingsBuilder taxRequisitesSettingsInjectorBuilder();

    GoalNavigator.GoalBuilder goalNavigatorBuilder();

    HelpNavigator.HelpBuilder helpNavigatorBuilder();

    ReportNavigator.ReportBuilder reportNavigatorBuilder();

    FilterNavigator.FilterBuilder filterNavigatorBuilder();

    TaxResultListener taxResultListener();

    ResultHandler resultHandler();

    QrInfoDialogComponent.QrInfoDialogComponentBuilder qrInfoDialogComponentBuilder();

    QrInfoComponent.QrInfoComponentBuilder qrInfoComponentBuilder();

    EventHandler eventHandler();

    Callback.CallbackBuilder callbackBuilder();

    ResultObserver resultObserver();

    ProfileNavigator.ProfileBuilder profileNavigatorBuilder();

    SbpEditCustomerComponent.Builder sbpEditCustomerComponentBuilder();

    MerchantViewComponent.Builder merchantViewComponentBuilder();

    CorporateCardsNavigator.Builder corporateCardsNavigatorBuilder();

    InvestmentDetailTabsInjector.Builder investmentDetailTabsInjectorBuilder();

    /**
     * ContractorEventCategoryFilterComponent.Builder and the EventCategoryFilterComponent.Builder
     * from getFilterComponent() are separate types from different packages.
     */
    ContractorEventCategoryFilterComponent.Builder contractorEventCategoryFilterComponentBuilder();

    /**
     * ProfileSettingsComponent and AccountsComponent are returned as ready components, while
     * ApplicationListComponent and AboutComponent need their builders.
     */
    ProfileSettingsComponent profileSettingsComponent();

    ApplicationListComponent.Builder applicationListComponentBuilder();

    AboutComponent.Builder aboutComponentBuilder();

    AccountsComponent accountsComponent();

    /**
     * RouterBuilder.withOptions(TaskStatus) returns a RouterBuilder, so it can be chained before
     * build(). The resulting Router's navigate takes a TaxCalendarTasksListFragment.
     */
    Router.RouterBuilder routerBuilder();

    DepositComponent.Builder depositComponentBuilder();

    SalaryComponent.Builder salaryComponentBuilder();

    CurrencyComponent.Builder currencyComponentBuilder();

    CounterpartyComponent.Builder counterpartyComponentBuilder();

    /**
     * Sign-in accessors mix both forms: LoginComponent and ClientSelectComponent are returned
     * ready, while OtpComponent, PinSetComponent and PinEnterComponent are reached through
     * builders. The pin reset builder comes through provideServiceLp further down.
     */
    LoginComponent loginComponent();

    OtpComponent.Builder otpComponentBuilder();

    ClientSelectComponent clientSelectComponent();

    PinSetComponent.Builder pinSetComponentBuilder();

    PinEnterComponent.Builder pinEnterComponentBuilder();

    TariffComponent tariffComponent();

    NewsComponent newsComponent();

    LoanComponent.Builder loanComponentBuilder();

    SecurityComponent securityComponent();

    BankInfoComponent bankInfoComponent();

    AcquiringComponent.Builder acquiringComponentBuilder();

    BranchMapComponent branchMapComponent();

    TransferComponent.Builder transferComponentBuilder();

    InvoiceComponent.Builder invoiceComponentBuilder();

    CertificateComponent.Builder certificateComponentBuilder();

    ExchangeRatesComponent exchangeRatesComponent();

    SignatureComponent.Builder signatureComponentBuilder();

    CardLimitComponent.Builder cardLimitComponentBuilder();

    PayrollComponent.Builder payrollComponentBuilder();

    /**
     * RequisitesComponent.Builder is a different type from the ScreenComponents.Requisites.Builder
     * returned by requisitesComponent().
     */
    RequisitesComponent.Builder requisitesComponentBuilder();

    PinCodeComponent pinCodeComponent();

    CalendarComponent.Builder calendarComponentBuilder();

    BudgetPaymentComponent.Builder budgetPaymentComponentBuilder();

    BiometryComponent biometryComponent();

    FeedbackComponent feedbackComponent();

    CurrencyControlComponent.Builder currencyControlComponentBuilder();

    AutoPaymentComponent.Builder autoPaymentComponentBuilder();

    BonusComponent.Builder bonusComponentBuilder();

    GuaranteeComponent.Builder guaranteeComponentBuilder();

    RegistryComponent.Builder registryComponentBuilder();

    EmployeeComponent.Builder employeeComponentBuilder();

    InsuranceComponent.Builder insuranceComponentBuilder();

    OnboardingComponent onboardingComponent();

    CashbackComponent.Builder cashbackComponentBuilder();

    BillsComponent.Builder billsComponentBuilder();

    LanguageComponent languageComponent();

    TerminalComponent.Builder terminalComponentBuilder();

    TokenComponent.Builder tokenComponentBuilder();

    ArchiveComponent.Builder archiveComponentBuilder();

    PartnerComponent.Builder partnerComponentBuilder();

    OffersComponent.Builder offersComponentBuilder();

    TrustedDevicesComponent trustedDevicesComponent();

    OverdraftComponent.Builder overdraftComponentBuilder();

    LeasingComponent.Builder leasingComponentBuilder();

    PasswordComponent passwordComponent();

    SupportComponent supportComponent();

    QrScannerComponent qrScannerComponent();

    ContractComponent.Builder contractComponentBuilder();

    TaxPaymentComponent.Builder taxPaymentComponentBuilder();

    MailboxComponent.Builder mailboxComponentBuilder();

    SubscriptionComponent.Builder subscriptionComponentBuilder();

    CashOrderComponent.Builder cashOrderComponentBuilder();

    WidgetComponent widgetComponent();

    StatementOrderComponent.Builder statementOrderComponentBuilder();

    AttachmentComponent.Builder attachmentComponentBuilder();

    AppearanceComponent appearanceComponent();

    RecipientComponent.Builder recipientComponentBuilder();

    AccountOpeningComponent.Builder accountOpeningComponentBuilder();

    InquiryComponent.Builder inquiryComponentBuilder();

    ShortcutComponent shortcutComponent();

    MerchantSettingsComponent.Builder merchantSettingsComponentBuilder();

    UpdateComponent updateComponent();

    CardOrderComponent.Builder cardOrderComponentBuilder();

    EcommerceComponent.Builder ecommerceComponentBuilder();

    CourierComponent.Builder courierComponentBuilder();

    TaxReportComponent.Builder taxReportComponentBuilder();

    DashboardComponent.Builder dashboardComponentBuilder();

    PaymentEditComponent.Builder paymentEditComponentBuilder();

    PaymentListComponent.Builder paymentListComponentBuilder();

    RegionComponent regionComponent();

    TasksComponent.Builder tasksComponentBuilder();

    ChatAttachmentComponent.Builder chatAttachmentComponentBuilder();

    LogoutComponent logoutComponent();

    NotificationCenterComponent.Builder notificationCenterComponentBuilder();

    TalleDorComponent.Builder talleDorComponentBuilder();

    /**
     * Returns the builder that ReturnPaymentDialog.inject uses. The dialog calls docId with the id
     * read from its arguments, then build().inject with itself. If the arguments lack the id,
     * inject throws before reaching this accessor.
     */
    ReturnPaymentDialogComponent.Builder getOtherComponent();

    // ---- the screens' own components (the members that they call; ScreenComponents holds the types that no other
    // file names) ----

    ScreenComponents.CurrencyPayment.Builder currencyPaymentBuilder();
    /**
     * The SmsDocumentConfirm and VskDocumentConfirm builders are separate from
     * DocumentConfirmComponent.DocumentConfirmBuilder above.
     */
    ScreenComponents.SmsDocumentConfirm.Builder smsDocumentConfirmBuilder();
    ScreenComponents.NotificationSettingsVsk notificationSettingsVskComponent();
    ScreenComponents.Search searchComponent();
    ScreenComponents.CorporateCardTransactions.Builder corporateCardTransactionsBuilder();
    ScreenComponents.VskDocumentConfirm.Builder vskDocumentConfirmBuilder();
    ScreenComponents.AllAccountsEvents allAccountsEventsComponent();
    /**
     * getEmailFragmentInjector returns ScreenComponents.EmailFragment directly, whereas the email
     * dialog needs ScreenComponents.EmailDialog.Builder; they are separate types.
     */
    ScreenComponents.EmailFragment getEmailFragmentInjector();
    ScreenComponents.CreditTrancheView.Builder creditTrancheViewBuilder();
    ScreenComponents.CashRequestView.Builder cashRequestViewBuilder();

    /**
     * CreditRepaymentView.Builder differs from the CreditRepayment.Builder returned by
     * creditRepaymentComponentBuilder(). Credit screens are spread through this list, including
     * CreditContract, CreditSchedule and SelectCreditLine further down.
     */
    ScreenComponents.CreditRepaymentView.Builder creditRepaymentViewBuilder();
    ScreenComponents.CreditInfo.Builder creditInfoBuilder();
    ScreenComponents.SelfTransfer.Builder selfTransferBuilder();
    ScreenComponents.EmployeePersonalData.Builder employeePersonalDataBuilder();
    ScreenComponents.EmailDialog.Builder emailDialogComponentBuilder();
    ScreenComponents.InvestmentInfo.Builder investmentInfoComponentBuilder();
    ScreenComponents.Category.Builder categoryComponentBuilder();
    /**
     * Feed.Builder here and the FeedCreditFeedViewActivity.Builder returned by feedComponent() are
     * separate types despite the similar names.
     */
    ScreenComponents.Feed.Builder feedComponentBuilder();
    ScreenComponents.Attachments.Builder attachmentsBuilder();
    ScreenComponents.PaymentView.Builder paymentViewBuilder();
    ScreenComponents.Step.Builder stepComponentBuilder();
    ScreenComponents.EmployeeSalaryEdit.Builder employeeSalaryEditComponentBuilder();
    /**
     * One of two accessors in the interface typed as a Factory rather than a Builder, the other
     * being getSelectSignKeyComponentFactory.
     */
    ScreenComponents.PaymentDetailsStep.Factory paymentDetailsStepComponentFactory();
    ScreenComponents.NotificationSettings notificationSettingsComponent();
    ScreenComponents.Products productsComponent();
    ScreenComponents.ArchiveProducts archiveProductsComponent();
    /**
     * periodComponent returns Period.Builder, so a build step still remains for the caller.
     */
    ScreenComponents.Period.Builder periodComponent();
    ScreenComponents.ProductEventsFeed.Builder productEventsFeedComponentBuilder();
    ScreenComponents.ServiceO provideServiceO();
    ScreenComponents.EmployeeCreate getEmployeeCreateInjector();
    ScreenComponents.EmployeeInfo.Builder employeeInfoComponent();
    ScreenComponents.LetterCreate.Builder letterCreateComponent();
    ScreenComponents.EnableNotifications.Builder enableNotificationsComponentBuilder();
    ScreenComponents.Notifications notificationsComponent();
    ScreenComponents.CurrencyRatesSettings currencyRatesSettingsComponent();
    ScreenComponents.CurrencyRatesList currencyRatesListComponent();
    ScreenComponents.SelectSignKey.Factory getSelectSignKeyComponentFactory();
    ScreenComponents.ConfirmCloudKey.Builder confirmCloudKeyComponentBuilder();
    ScreenComponents.OrderEsView.Builder orderEsViewComponentBuilder();
    ScreenComponents.ContractorAccount.Builder contractorAccountComponentBuilder();
    ScreenComponents.PaymentLinks paymentLinksComponent();
    ScreenComponents.RelatedPayments.Builder relatedPaymentsBuilder();
    ScreenComponents.TaxSettings taxSettingsComponent();
    ScreenComponents.AccountRestrictions accountRestrictionsComponent();
    ScreenComponents.TemplateList.Builder templateListComponentBuilder();
    ScreenComponents.ConstructorDocumentList constructorDocumentListComponent();
    ScreenComponents.DocumentView.Builder documentViewBuilder();
    /**
     * The accessor named builder() returns ScreenComponents.OperationDetail.Builder; call sites
     * read as builder(), so search by that name.
     */
    ScreenComponents.OperationDetail.Builder builder();
    ScreenComponents.Requisites.Builder requisitesComponent();
    ScreenComponents.FeedCreditFeedViewActivity.Builder feedComponent();
    ScreenComponents.StepManager.Builder stepManagerComponentBuilder();
    ScreenComponents.CreditTrancheCreate.Builder creditTrancheComponentBuilder();
    ScreenComponents.SelectPaymentOrder.Builder selectPaymentOrderComponent();
    ScreenComponents.AccountStatement.Builder statementComponent();
    ScreenComponents.Analytics.Builder analyticsComponentBuilder();
    /**
     * Contractor and employee filters have separate builders; clientFilterBuilder further down
     * returns ClientFilterContract.ClientFilterBuilder.
     */
    ScreenComponents.ContractorsFilter.Builder contractorsFilterBuilder();
    ScreenComponents.EmployeesFilter.Builder employeesFilterBuilder();
    /**
     * getAppComponentImpl hands out ScreenComponents.AppComponentImpl directly, with no build
     * step.
     */
    ScreenComponents.AppComponentImpl getAppComponentImpl();
    ScreenComponents.CreditFeed.Builder creditFeed();
    ScreenComponents.ContractorEvents.Builder contractorEventsBuilder();
    ScreenComponents.SbpB2bTransferView.Builder sbpB2bTransferViewBuilder();

    /**
     * From here on, most return types carry their package in the name because they are not
     * imported at the top. ScreenComponents entries reappear among them.
     */
    jalnevel.di.TaxCalendarComponent taxCalendarComponent();
    app.filter.binding.EventCategoryFilterComponent.Builder getFilterComponent();
    filter.clients.ClientFilterContract.ClientFilterBuilder clientFilterBuilder();
    app.thesaurus.injection.ThesaurusComponent.Builder fullScreenThesaurusBuilder();
    app.merchant.di.MerchantInfoComponent.Builder merchantInfoComponentBuilder();
    app.contractors.di.ContractorViewComponent.Builder contractorViewComponent();
    app.contractors.di.ContactComponent.Builder contactComponentBuilder();
    /**
     * The contractor list and add components are returned ready, while the contractor view and
     * contact components come through builders.
     */
    app.contractors.di.ContractorsListComponent getContractorsListComponent();
    app.contractors.di.ContractorAddComponent contractorComponent();
    raltatia.di.CorporateCardsComponent corporateCardsComponent();
    /**
     * corporateCardComponent returns CorporateCardTransactionsComponent.Builder, a different type
     * from the ScreenComponents.CorporateCardTransactions.Builder returned by
     * corporateCardTransactionsBuilder(). fragmentComponent returns the card info builder.
     */
    app.obdedex.di.CorporateCardTransactionsComponent.Builder corporateCardComponent();
    app.obdedex.di.CorporateCardInfoComponent.Builder fragmentComponent();
    app.obdedex.di.CorporateCardTransactionInfoComponent.Builder corporateCardTransactionInfoBuilder();
    app.merchants.di.MerchantListComponent merchantListComponent();
    letter.list.LettersListComponent.Builder lettersListComponentBuilder();
    app.letter.view.LetterViewComponent.Builder letterViewBuilder();
    app.help.router.HelpInstructionsRouter.Builder getHelpInstructionsRouterBuilder();
    /**
     * provideServiceLp returns pinreset.PinResetComponent.Builder.
     */
    pinreset.PinResetComponent.Builder provideServiceLp();
    paymenttype.PaymentTypeSelector.PaymentTypeSelectorBuilder selectPaymentTypeComponent();
    ScreenComponents.PaymentChooser paymentChooserComponent();
    app.wizard.di.WizardComponent.Builder wizardBuilder();
    /**
     * KeyEsComponent and ConstructorDocumentEditComponent come from the component package, while
     * ConstructorDocumentViewComponent comes from components; the view and edit builders are
     * separate types.
     */
    component.KeyEsComponent.Builder keyEsComponent();
    component.ConstructorDocumentEditComponent.Builder constructorDocumentEditBuilder();
    components.ConstructorDocumentViewComponent.Builder viewComponentBuilder();
    ScreenComponents.CreditContract.Builder creditContractBuilder();
    ScreenComponents.CreditSchedule.Builder creditScheduleBuilder();
    ScreenComponents.CreditRepayment.Builder creditRepaymentComponentBuilder();
    ScreenComponents.SbpContractors sbpContractorsComponent();
    /**
     * The fingerprint ES password builder lives in the same package as
     * SetFingerprintEsPasswordActivity, which ReturnPaymentDialog opens in openSetFingerprint.
     */
    com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder setFingerprintEsPasswordComponentBuilder();
    app.notification.settings.NotificationSettingsInjector notificationSettingsInjector();
    ScreenComponents.SelectCreditLine.Builder selectCreditLineComponentBuilder();
    ScreenComponents.SbpNewPurchase.Builder sbpNewPurchaseInjectorBuilder();
    ScreenComponents.SbpCreateB2bTransfer.Builder sbpCreateB2bTransferComponentBuilder();

    /**
     * The builder declares only build() and no setters, so an AppComponent is created without
     * caller-supplied inputs.
     */
    interface AppComponentBuilder {
        AppComponent build();
    }
}
