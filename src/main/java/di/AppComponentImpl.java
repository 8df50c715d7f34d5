package di;

import android.app.Application;
import android.content.Context;

import api2.CorporateApi;
import api2.PublicApi;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.credentials.store.PinCredentialStore;
import app.datasource.AppLocaleBundle;
import app.datasource.ClientInfoGateway;
import app.datasource.EnvironmentBundle;
import app.datasource.TokenBundle;
import app.deeplink.DeepLinkData;
import app.di2.ComposedProvider;
import app.di2.ContextProviderFactory;
import app.di2.FeedListProviderFactory;
import app.di2.ListenerProvider;
import app.di2.NetworkModule;
import app.di2.PreferencesProviderFactory;
import app.di2.ProfileServiceContractProviderFactory;
import app.di2.ProvideApiFactory;
import app.di2.ProvideAuthFactory;
import app.di2.RouterProvider;
import app.di2.ServiceModule;
import app.di2.ServiceProvider;
import app.di2.StringProviderFactory;
import app.di2.SystemProvider;
import app.di2.WriterProvider;
import app.documents.TrustedAppsUseCase;
import app.documents3.DemoLoginProvider;
import app.documents3.EnvironmentInfoInteractor;
import app.documents3.EnvironmentRepository;
import app.documents3.LocaleSwitchRepository;
import app.documents3.SessionAuthenticator;
import app.otp.OtpScreenParam;
import app.prefs.PreferencesProvider;
import app.sbp.remote.Clearable;
import app.secrets.TrustedAppsStore;
import app.security.ScreenshotGuardFactory;
import app.session.SessionManager;
import app.session.SessionManagerFactory;
import app.session.WebimChatManager;
import app.session.WebimChatManagerFactory;
import app.settings.providers.AccessTokenProvider;
import app.settings.providers.LocaleCodeProvider;
import app.settings.providers.RefreshTokenProvider;
import app.settings.providers.ServerUrlProvider;
import app.splash.di.PresenterInjector;
import app.storage.AccessTokenStorage;
import app.storage.PreviousCredentialsStorage;
import app.storage.RefreshTokenStorage;
import app.util.PackagesManager;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.login.mvp.LoginPresenter;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.mvp.PinSetPresenter;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.navigation.mvp.NavigationPresenter;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;
import com.melrinia.mobile.presentation.feature.splash.mvp.SplashPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;
import notification.NotificationPermissionState;
import pinset.PinSetParams;
import security.environment.CertificateCheckUseCase;

import java.util.List;
import java.util.Set;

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
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectComponent;
import com.melrinia.mobile.presentation.feature.authorization.client_select.mvp.ClientSelectPresenter;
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
 * The app's component graph, built by the program itself from the modules and factories that the tree holds
 * (app.di2's modules, the *Factory classes). Application-wide objects are made once, on first use; each screen's
 * builder makes its presenter with the screen's own inputs and injects it. Members that no screen reaches yet
 * answer null.
 */
public final class AppComponentImpl implements AppComponent {

    /** What App hands to app.di2.FactoryCreator: the application, and build() for the graph. */
    public static final class Builder implements AppComponent.AppComponentBuilder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        @Override
        public AppComponent build() {
            return new AppComponentImpl(application);
        }
    }

    private final Application application;
    private final SystemProvider systemProvider = new SystemProvider();
    private final ServiceModule serviceModule = new ServiceModule();
    private final NetworkModule networkModule = new NetworkModule();
    /** The screens' components; each activity also gets the one session inactivity timer. */
    private final Components components = new Components(screen -> {
        if (screen instanceof app.base.BaseActivity) {
            ((app.base.BaseActivity<?>) screen).sessionInactivityTimer = sessionInactivityTimer();
        }
    });

    private Context context;
    private PreferencesProvider preferences;
    private SessionManager sessionManager;
    private app.injection2.AppComponent network;
    private CorporateApi corporateApi;
    private PublicApi publicApi;
    private SystemProperties systemProperties;
    private DocumentFlags documentFlags;
    private EnvironmentBundle environmentBundle;
    private TokenBundle tokenBundle;
    private SessionAuthenticator sessionAuthenticator;
    private LocaleSwitchRepository localeSwitchRepository;
    private app.credentials.store.CredentialStore credentialStore;
    private app.player.MediaPlayerControl sessionInactivityTimer;

    AppComponentImpl(Application application) {
        this.application = application;
    }

    // ---- application-wide objects ----

    synchronized Context context() {
        if (context == null) {
            context = ContextProviderFactory.provideContext(systemProvider, application);
        }
        return context;
    }

    synchronized PreferencesProvider preferences() {
        if (preferences == null) {
            preferences = PreferencesProviderFactory.providePreferences(systemProvider, context());
        }
        return preferences;
    }

    String cacheDir() {
        return StringProviderFactory.provideString(systemProvider, context());
    }

    /** Every cache that the remote services keep, cleared at log-in and on a change of language. */
    List<Clearable> clearables() {
        return FeedListProviderFactory.provideFeedList(serviceModule);
    }

    synchronized SessionManager sessionManager() {
        if (sessionManager == null) {
            sessionManager = SessionManagerFactory.provide(sessionCleaners(), accessTokenStorage(), refreshTokenStorage(),
                    new PinCredentialStore(preferences()));
        }
        return sessionManager;
    }

    /** What a log-out or a reset of the device's session clears: the session's holders and stores, and the screenshot block. */
    Set<storage.SessionCleaner> sessionCleaners() {
        Set<storage.SessionCleaner> cleaners = new java.util.LinkedHashSet<>();
        app.storage.PinStorage fingerprintPinStorage = new app.storage.PinStorage(preferences());
        cleaners.add(new app.storage.SessionCleaner(this::sessionInactivityTimer, new PinCredentialStore(preferences()),
                new app.documents.ClearSecureDataUseCase(fingerprintPinStorage, new app.storage.KeyIvStorage(preferences()),
                        new app.security.FingerprintSettings(preferences(), context())),
                new app.session.ClearSessionAction(context()), webimChatManager(), accessTokenStorage(), refreshTokenStorage(),
                credentialStore(), passwordStorage(), new app.storage.InternalIdStorage(preferences()),
                new app.secrets.PreviousInternalIdStorage(preferences()), confirmationSessionIdStorage()));
        cleaners.add(new app.ui.format.ScreenSecurityCallback(ScreenshotGuardFactory.newInstance(systemProperties(), preferences())));
        return cleaners;
    }

    // The session's holders live in memory: one of each for the whole app.
    private AccessTokenStorage accessTokenStorage;
    private RefreshTokenStorage refreshTokenStorage;
    private app.storage.PasswordStorage passwordStorage;
    private app.storage.ConfirmationSessionIdStorage confirmationSessionIdStorage;
    private WebimChatManager webimChatManager;

    synchronized AccessTokenStorage accessTokenStorage() {
        if (accessTokenStorage == null) {
            accessTokenStorage = new AccessTokenStorage();
        }
        return accessTokenStorage;
    }

    synchronized RefreshTokenStorage refreshTokenStorage() {
        if (refreshTokenStorage == null) {
            refreshTokenStorage = new RefreshTokenStorage();
        }
        return refreshTokenStorage;
    }

    synchronized app.storage.PasswordStorage passwordStorage() {
        if (passwordStorage == null) {
            passwordStorage = new app.storage.PasswordStorage();
        }
        return passwordStorage;
    }

    synchronized app.storage.ConfirmationSessionIdStorage confirmationSessionIdStorage() {
        if (confirmationSessionIdStorage == null) {
            confirmationSessionIdStorage = new app.storage.ConfirmationSessionIdStorage();
        }
        return confirmationSessionIdStorage;
    }

    /** The network layer: its base URL comes from the bank.url setting (ServerUrlProvider). */
    synchronized app.injection2.AppComponent network() {
        if (network == null) {
            network = ComposedProvider.provide(networkModule, new ServerUrlProvider(new app.secrets.ServerUrlStorage()),
                    new LocaleCodeProvider(localeSwitchRepository()), new AccessTokenProvider(accessTokenStorage()),
                    new RefreshTokenProvider(refreshTokenStorage()), () -> sessionManager().logout(null));
        }
        return network;
    }

    synchronized CorporateApi corporateApi() {
        if (corporateApi == null) {
            corporateApi = ProvideApiFactory.provideApi(networkModule, network());
        }
        return corporateApi;
    }

    synchronized PublicApi publicApi() {
        if (publicApi == null) {
            publicApi = ListenerProvider.provide(networkModule, network());
        }
        return publicApi;
    }

    synchronized SystemProperties systemProperties() {
        if (systemProperties == null) {
            systemProperties = new SystemProperties();
        }
        return systemProperties;
    }

    synchronized DocumentFlags documentFlags() {
        if (documentFlags == null) {
            documentFlags = new DocumentFlags(systemProperties());
        }
        return documentFlags;
    }

    synchronized EnvironmentBundle environmentBundle() {
        if (environmentBundle == null) {
            environmentBundle = new EnvironmentBundle(new app.remote.BearerListCall(network().getBearer()),
                    ProfileServiceContractProviderFactory.provideProfileServiceContract(serviceModule, publicApi()),
                    ProvideAuthFactory.provideAuthService(serviceModule, publicApi()));
        }
        return environmentBundle;
    }

    /** The log-in steps: OTP request, device binding, the device's and the organisation's tokens. */
    synchronized TokenBundle tokenBundle() {
        if (tokenBundle == null) {
            tokenBundle = new TokenBundle(new net.RefreshTokenDataSource(publicApi()), new net.SendOtpDataSource(publicApi()),
                    new net.BindDataSource(publicApi()), new net.AccountTokenDataSource(publicApi()),
                    new net.OrganizationTokenDataSource(publicApi()));
        }
        return tokenBundle;
    }

    synchronized SessionAuthenticator sessionAuthenticator() {
        if (sessionAuthenticator == null) {
            sessionAuthenticator = new SessionAuthenticator(new app.documents.GetClientInfoUseCase(clientInfoGateway()), tokenBundle(),
                    sessionManager(), systemProperties(), documentFlags());
        }
        return sessionAuthenticator;
    }

    synchronized LocaleSwitchRepository localeSwitchRepository() {
        if (localeSwitchRepository == null) {
            localeSwitchRepository = new LocaleSwitchRepository(new AppLocaleBundle(new app.remote.LocaleLanguageProvider(), new app.remote.LocaleSetter(context())), context(), clearables());
        }
        return localeSwitchRepository;
    }

    ClientInfoGateway clientInfoGateway() {
        return service(ClientInfoGateway.class, () -> new ClientInfoGateway(WriterProvider.provide(serviceModule, corporateApi()),
                RouterProvider.provide(serviceModule, corporateApi()), ServiceProvider.provide(serviceModule, corporateApi()),
                new app.remote.ListSingleFetcher(corporateApi())));
    }

    synchronized WebimChatManager webimChatManager() {
        if (webimChatManager == null) {
            webimChatManager = WebimChatManagerFactory.provide(systemProperties(), documentFlags(), context());
        }
        return webimChatManager;
    }

    // ---- the start: splash, log-in, OTP, PIN, main navigation ----

    @Override
    public SplashInjector.Builder splashInjectorBuilder() {
        return new SplashInjector.Builder() {
            private DeepLinkData deepLink;

            @Override
            public SplashInjector.Builder setParentComponent(DeepLinkData parentComponent) {
                this.deepLink = parentComponent;
                return this;
            }

            @Override
            public SplashInjector build() {
                DeepLinkData deepLinkData = deepLink;
                return activity -> {
                    TrustedAppsStore trustedAppsStore = new TrustedAppsStore(preferences());
                    EnvironmentRepository environment = new EnvironmentRepository(sessionManager(), context(),
                            new TrustedAppsUseCase(trustedAppsStore, context()), environmentBundle(), new CertificateCheckUseCase(context()),
                            trustedAppsStore, new PreviousCredentialsStorage(preferences()), new secrets.PublicStorage(preferences()),
                            new documents.MigrateClearOldDataUseCase(context()));
                    PresenterInjector.injectPresenter(activity, new SplashPresenter(environment, localeSwitchRepository(), deepLinkData,
                            context(), new PackagesManager(context())));
                };
            }
        };
    }

    @Override
    public LoginComponent loginComponent() {
        return new LoginComponent() {
            private RxPermissions permissions;
            private DeepLinkData deepLink;

            @Override
            public LoginComponent withRxPermissions(RxPermissions rxPermissions) {
                this.permissions = rxPermissions;
                return this;
            }

            @Override
            public LoginComponent withDeepLinkData(DeepLinkData deepLinkData) {
                this.deepLink = deepLinkData;
                return this;
            }

            @Override
            public LoginComponent build() {
                return this;
            }

            @Override
            public void inject(LoginActivity activity) {
                activity.sessionInactivityTimer = sessionInactivityTimer();
                activity.presenter = new LoginPresenter(new EnvironmentInfoInteractor(clientInfoGateway(), environmentBundle(),
                        new app.secrets.ServerUrlStorage()), clearables(), sessionAuthenticator(),
                        new DemoLoginProvider(sessionAuthenticator(), sessionManager()), sessionManager(), permissions,
                        cacheDir(), localeSwitchRepository(), deepLink);
            }
        };
    }

    @Override
    public OtpComponent.Builder otpComponentBuilder() {
        return new OtpComponent.Builder() {
            private OtpScreenParam screenParams;
            private DeepLinkData deepLink;

            @Override
            public OtpComponent.Builder screenParams(OtpScreenParam screenParams) {
                this.screenParams = screenParams;
                return this;
            }

            @Override
            public OtpComponent.Builder deepLinkParams(DeepLinkData deepLinkParams) {
                this.deepLink = deepLinkParams;
                return this;
            }

            @Override
            public OtpComponent build() {
                OtpScreenParam params = screenParams;
                DeepLinkData deepLinkData = deepLink;
                return activity -> {
                    activity.presenter = new com.melrinia.mobile.presentation.feature.authorization.otp.mvp.OtpPresenter(
                        sessionAuthenticator(), new app.documents3.LoginRepositoryImpl(tokenBundle(),
                        new app.device.DeviceInfoCollector(context()), new app.secrets.PreviousInternalIdStorage(preferences())),
                        params, deepLinkData);
                    activity.sessionInactivityTimer = sessionInactivityTimer();
                };
            }
        };
    }

    /** The choice of organisation after the PIN: the screen's extras carry the log-in token and the device's credentials. */
    @Override
    public ClientSelectComponent clientSelectComponent() {
        return activity -> {
            android.content.Intent intent = activity.getIntent();
            activity.presenter = new ClientSelectPresenter(organizationRepository(), sessionAuthenticator(),
                    intent.getStringExtra(ClientSelectActivity.EXTRA_ACCOUNT_TOKEN), intent.getStringExtra(ClientSelectActivity.EXTRA_INTERNAL_ID),
                    intent.getStringExtra(ClientSelectActivity.EXTRA_PASSWORD), activity.getDeepLinkParams());
            activity.interactor = sessionManager();
            activity.sessionInactivityTimer = sessionInactivityTimer();
        };
    }

    app.documents3.OrganizationRepository organizationRepository() {
        return new app.documents3.OrganizationRepository(environmentBundle(), tokenBundle(), new app.device.DeviceInfoCollector(context()),
                sessionManager(), credentialStore(), cacheDir());
    }

    /** The one session inactivity timer: when it runs out, the session ends and the log-in opens. */
    synchronized app.player.MediaPlayerControl sessionInactivityTimer() {
        if (sessionInactivityTimer == null) {
            sessionInactivityTimer = new session.SessionInactivityTimer(() -> sessionManager().logout(null));
        }
        return sessionInactivityTimer;
    }

    synchronized app.credentials.store.CredentialStore credentialStore() {
        if (credentialStore == null) {
            credentialStore = new app.credentials.store.CredentialStore(preferences());
        }
        return credentialStore;
    }

    @Override
    public PinSetComponent.Builder pinSetComponentBuilder() {
        return new PinSetComponent.Builder() {
            private PinSetParams screenParam;
            private DeepLinkData deepLink;

            @Override
            public PinSetComponent.Builder screenParam(PinSetParams screenParam) {
                this.screenParam = screenParam;
                return this;
            }

            @Override
            public PinSetComponent.Builder deepLinkParams(DeepLinkData deepLinkParams) {
                this.deepLink = deepLinkParams;
                return this;
            }

            @Override
            public PinSetComponent build() {
                PinSetParams params = screenParam;
                DeepLinkData deepLinkData = deepLink;
                return activity -> {
                    activity.presenter = new PinSetPresenter(sessionAuthenticator(), sessionManager(),
                        new userdata.UserStorage(preferences()), new PinCredentialStore(preferences()),
                        new app.storage.InternalIdStorage(preferences()), new app.secrets.PreviousInternalIdStorage(preferences()),
                        new interactor.PinSetInteractor(context()), params, deepLinkData);
                    activity.sessionInactivityTimer = sessionInactivityTimer();
                };
            }
        };
    }

    @Override
    public PinEnterComponent.Builder pinEnterComponentBuilder() {
        return new PinEnterComponent.Builder() {
            private String errorMessage;
            private DeepLinkData deepLink;

            @Override
            public PinEnterComponent.Builder errorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            @Override
            public PinEnterComponent.Builder deepLinkParams(DeepLinkData deepLinkParams) {
                this.deepLink = deepLinkParams;
                return this;
            }

            @Override
            public PinEnterComponent build() {
                String error = errorMessage;
                DeepLinkData deepLinkData = deepLink;
                return activity -> {
                    activity.presenter = new com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp.PinEnterPresenter(
                        pinLoginPresenter(), error, deepLinkData);
                    activity.sessionInactivityTimer = sessionInactivityTimer();
                };
            }
        };
    }

    /** Turns the fingerprint log-in off (clears its stored PIN and key) and checks a PIN through the fingerprint processor. */
    app.documents3.FingerprintDisableInteractor fingerprintDisableInteractor() {
        app.storage.PinStorage fingerprintPinStorage = new app.storage.PinStorage(preferences());
        app.security.FingerprintSettings fingerprintSettings = new app.security.FingerprintSettings(preferences(), context());
        return new app.documents3.FingerprintDisableInteractor(new app.documents.ClearSecureDataUseCase(fingerprintPinStorage,
                new app.storage.KeyIvStorage(preferences()), fingerprintSettings), fingerprintProcessor());
    }

    /** The PIN entry of later starts: the PIN opens the device's stored credentials, then the session. */
    app.documents3.PinLoginPresenter pinLoginPresenter() {
        app.storage.PinStorage fingerprintPinStorage = new app.storage.PinStorage(preferences());
        app.security.FingerprintSettings fingerprintSettings = new app.security.FingerprintSettings(preferences(), context());
        app.storage.PreviousCredentialsStorage previousCredentials = new PreviousCredentialsStorage(preferences());
        return new app.documents3.PinLoginPresenter(fingerprintPinStorage,
                new app.documents.ClearSecureDataUseCase(fingerprintPinStorage, new app.storage.KeyIvStorage(preferences()), fingerprintSettings),
                fingerprintProcessor(), fingerprintSettings,
                new app.documents.ValidatePinUseCase(new PinCredentialStore(preferences())), sessionAuthenticator(),
                new PinCredentialStore(preferences()), new app.storage.InternalIdStorage(preferences()), previousCredentials,
                new app.credentials.migration.CredentialsMigrator(previousCredentials),
                new app.datasource.PinErrorCountGateway(new app.secrets.DocModelSaveProcessor(preferences())), new app.secrets.PreviousInternalIdStorage(preferences()));
    }

    @Override
    public NavigationComponent.Builder navigationComponentBuilder() {
        return new NavigationComponent.Builder() {
            private NotificationPermissionState permissionState;
            private DeepLinkData deepLink;

            @Override
            public NavigationComponent.Builder setSharedDependencies(NotificationPermissionState sharedDependencies) {
                this.permissionState = sharedDependencies;
                return this;
            }

            @Override
            public NavigationComponent.Builder setFeatureDependencies(DeepLinkData featureDependencies) {
                this.deepLink = featureDependencies;
                return this;
            }

            @Override
            public NavigationComponent build() {
                NotificationPermissionState state = permissionState;
                DeepLinkData deepLinkData = deepLink;
                return activity -> {
                    activity.presenter = new NavigationPresenter(sessionManager(),
                        new app.documents3.VskKeysRepository(vskRegistrationGateway()),
                        ScreenshotGuardFactory.newInstance(systemProperties(), preferences()),
                        webimChatManager(), mainInteractor(), state, deepLinkData, systemProperties());
                    activity.sessionInactivityTimer = sessionInactivityTimer();
                };
            }
        };
    }

    /** The device's registration with the bank's secure messenger (VSK): its state, the registration and its end. */
    app.datasource.RegistrationGateway vskRegistrationGateway() {
        return new app.datasource.RegistrationGateway(new app.remote.VskRegistrationStateFetcher(corporateApi()),
                new app.remote.VskRegistrationSender(corporateApi()), new app.remote.VskRegistrationRemover(corporateApi()));
    }

    // ---- the main screen: its interactor and the products tab (the graph that ServiceModule and the data sources make) ----

    private final java.util.Map<Class<?>, Object> services = new java.util.HashMap<>();

    /** One instance per service type: what ServiceModule makes (its caches are cleared at log-in and on a change of language). */
    synchronized <T> T service(Class<T> type, java.util.function.Supplier<? extends T> make) {
        Object service = services.get(type);
        if (service == null) {
            service = make.get();
            services.put(type, service);
        }
        return type.cast(service);
    }

    private app.documents.access.DocumentAccessUseCase documentAccessUseCase;

    synchronized app.documents.access.DocumentAccessUseCase documentAccessUseCase() {
        if (documentAccessUseCase == null) {
            documentAccessUseCase = new app.documents.access.DocumentAccessUseCase(documentFlags(), systemProperties(), sessionManager(),
                    new app.docs.usecase.DocumentSignModesUseCase(systemProperties()));
        }
        return documentAccessUseCase;
    }

    app.documents.GetClientInfoUseCase getClientInfoUseCase() {
        return new app.documents.GetClientInfoUseCase(clientInfoGateway());
    }

    /**
     * The presenter of the online currency conversion without a preset rate (wizard type ONLINE_CUR_CONVERT_WITHOUT_RATE,
     * the conversion the More menu opens unless CURRENCY_RATES_ONLINE.ENABLE is set) over the wizard's document.
     */
    public com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter
            onlineCurConvertWithoutRatePresenter(app.payment.model.BankLookupRequest model) {
        return new com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter(
                new app.documents3.CurrencyConversionInteractor(new app.documents.BankAccountsUseCase(getClientInfoUseCase()),
                        new app.datasource.RateDataSources(new app.remote.ResourceFetcher(corporateApi()), new app.remote.PriceQuoteFetcher(corporateApi())),
                        systemProperties(), new app.resources.ResourceManager(context())),
                model, systemProperties());
    }

    /**
     * The presenter of the conversion at the bank's online rates (wizard type ONLINE_CURRENCY_CONVERSION, the conversion
     * the More menu opens when CURRENCY_RATES_ONLINE.ENABLE is set) over the wizard's document.
     */
    public com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter
            onlineCurrencyConversionStepPresenter(app.payment.model.BankLookupRequest model) {
        return new com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter(
                new app.documents3.CurrencyConversionInteractor2(new app.documents.BankAccountsUseCase(getClientInfoUseCase()),
                        new app.datasource.RateDataSources(new app.remote.ResourceFetcher(corporateApi()), new app.remote.PriceQuoteFetcher(corporateApi())),
                        systemProperties(), new app.resources.ResourceManager(context()),
                        new AppLocaleBundle(new app.remote.LocaleLanguageProvider(), new app.remote.LocaleSetter(context()))),
                model, systemProperties());
    }

    app.datasource.ThesaurusBundle thesaurusBundle() {
        return new app.datasource.ThesaurusBundle(
            service(api.MediaServiceContract.class, () -> serviceModule.provideRegistryService(corporateApi())),
            service(api.ConfigServiceContract.class, () -> serviceModule.provideSubscriptionService(corporateApi())),
            service(api.LoggingServiceContract.class, () -> serviceModule.provideSessionService(corporateApi())),
            new app.remote.ItemMapper(corporateApi()),
            service(api.CloseDateApi.class, () -> serviceModule.provideContactService(corporateApi())));
    }

    app.datasource.DocumentDataSources documentDataSources() {
        return new app.datasource.DocumentDataSources(
            /*of 2: ClientDataRepository,ShippingRemoteAdapter*/new app.remote.ShippingRemoteAdapter(corporateApi()),
            service(api.LayoutServiceContract.class, () -> serviceModule.provideCommentService(corporateApi())),
            new app.remote.TransferFetcher(corporateApi()),
            new app.remote.MapResultAdapter(corporateApi()),
            new app.remote.WarningsFetcher(corporateApi()),
            new app.remote.IdParsingRepository(corporateApi()),
            new app.remote.KeyedCompletableFetcher(corporateApi()),
            new app.sbp.remote.TransferRequestHandler(corporateApi()),
            new app.remote.RemoteDeleteAdapter(corporateApi()),
            new app.remote.NoteFetcher(corporateApi()),
            service(api.FilterServiceContract.class, () -> serviceModule.provideFilterService(corporateApi())),
            service(app.remote.SubscriptionTimerRepository.class, () -> new app.remote.SubscriptionTimerRepository(corporateApi())),
            new app.remote.ThreeArgCompletableFetcher(corporateApi()),
            new app.remote.CompletableUpdater(corporateApi()),
            new app.remote.UpdateCompletable(corporateApi()),
            new app.remote.FileDownloader(corporateApi()),
            new app.remote.EmailDocumentsInfoCall(corporateApi()),
            new app.remote.IntegerSingleFetcher(corporateApi()),
            new app.remote.RemoteListSource(corporateApi()),
            new app.remote.TwoArgSingleFetcher(corporateApi()),
            new app.remote.DocStatusRepository(corporateApi()),
            new app.remote.RemoteMappedAdapter(corporateApi()),
            new app.remote.ActionCompletable(corporateApi()),
            new app.remote.AddDocCommentCall(corporateApi()));
    }

    app.datasource.CreditDataSources creditDataSources() {
        return new app.datasource.CreditDataSources(
            new app.remote.NamedListRepository(corporateApi()),
            new app.remote.SingleFetcher(corporateApi()),
            new app.remote.CreditAliasAdapter(corporateApi()),
            new app.remote.RemoteLookupAdapter(corporateApi()),
            new app.remote.RemoteContentAdapter(corporateApi()),
            service(api.EventQuery.class, () -> serviceModule.providePermissionService(corporateApi())),
            new app.remote.ItemFetcherByA(corporateApi()),
            new app.remote.DirectFetcher(corporateApi()));
    }

    app.datasource.CorporateCardsGateway corporateCardsGateway() {
        return new app.datasource.CorporateCardsGateway(
            service(api.SourceServiceContract.class, () -> serviceModule.provideFilterService2(corporateApi())),
            service(api.MetadataQuery.class, () -> serviceModule.provideAccountService(corporateApi())),
            service(api.UnpinCommand.class, () -> serviceModule.provideMessageService(corporateApi())));
    }

    app.documents.CorporateCardsUseCase corporateCardsUseCase() {
        return new app.documents.CorporateCardsUseCase(
            corporateCardsGateway(),
            documentAccessUseCase(),
            getClientInfoUseCase());
    }

    private app.items2.AlertItem clientNotificationsChanges;
    private app.results2.ResultSubject chatMessages;
    private app.fingerprint.FingerprintProcessor fingerprintProcessor;
    private app.push2.FirebaseTokenProvider firebaseTokenProvider;

    private com.melrinia.mobile.bravizo.BravizoApi bravizoApi;
    private app.secrets.PasswordStore shortTermPasswordSignKeyStorage;
    private usb.UsbDetachNotifier usbDetachNotifier;

    /** The signing token's SDK (one for the app). */
    synchronized com.melrinia.mobile.bravizo.BravizoApi bravizoApi() {
        if (bravizoApi == null) {
            bravizoApi = new com.melrinia.mobile.bravizo.BravizoApi();
        }
        return bravizoApi;
    }

    /** The sign keys' passwords kept for the session (one for the app: signing and the settings read the same). */
    synchronized app.secrets.PasswordStore shortTermPasswordSignKeyStorage() {
        if (shortTermPasswordSignKeyStorage == null) {
            shortTermPasswordSignKeyStorage = new app.secrets.PasswordStore();
        }
        return shortTermPasswordSignKeyStorage;
    }

    /** Tells the key selection that the signing token was pulled out (one for the app, hearing the system's broadcast). */
    synchronized usb.UsbDetachNotifier usbDetachNotifier() {
        if (usbDetachNotifier == null) {
            usbDetachNotifier = new usb.UsbDetachNotifier();
            context().registerReceiver(new com.melrinia.mobile.presentation.receivers.usb.UsbDetachReceiver(usbDetachNotifier),
                new android.content.IntentFilter(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED));
        }
        return usbDetachNotifier;
    }

    app.datasource.CardKeysDataSources cardKeysDataSources() {
        return new app.datasource.CardKeysDataSources(
            service(api.HistoryServiceContract.class, () -> serviceModule.provideStorageService(corporateApi())),
            new app.remote.KeyListAdapter(corporateApi()), new app.remote.NewKeyAdapter(corporateApi()), new app.remote.PartNameAdapter(corporateApi()));
    }

    /** The client's sign keys (cloud and token), their modes and stored passwords. */
    app.documents3.SignKeyInteractor signKeyInteractor() {
        return new app.documents3.SignKeyInteractor(cardKeysDataSources(), new app.docs.usecase.DocumentSignModesUseCase(systemProperties()),
            new app.bravizo.usecases.UsbPermissionUseCase(), new app.bravizo.usecases.BravizoPasswordCheck(bravizoApi(), passwordStorage()),
            new app.bravizo.usecases.BravizoPasswordSetter(bravizoApi(), passwordStorage()), new app.bravizo.usecases.BravizoKeysLoader(bravizoApi()),
            new app.secrets.EncryptedByFingerSignKeyStorage(preferences()), shortTermPasswordSignKeyStorage(),
            new app.secrets.LongTermPasswordSignKeyStorage(preferences()), new app.storage.PasswordRequirementStorage(preferences(), sessionManager()),
            fingerprintProcessor(), dateTimeDataSources(), systemProperties());
    }

    /** Signs a document with the key that the client picks: in the cloud or on the token. */
    sign.usecase.SignRouteUseCase signRouteUseCase() {
        return new sign.usecase.SignRouteUseCase(new sign.usecase.SignWithCloudKeyUseCase(documentDataSources()),
            new sign.usecase.SignWithTokenUseCase(documentDataSources(), new sign.usecase.BravizoSignUseCase(documentDataSources(), bravizoApi())),
            signKeyInteractor());
    }

    /** Saves and signs a document (the employee's and other documents that are signed as they are sent). */
    app.docsign.SignTransactionUseCase signTransactionUseCase() {
        return new app.docsign.SignTransactionUseCase(new app.docsign.SaveAndSignUseCase(documentDataSources()),
            new app.docsign.SignDocumentUseCase(documentDataSources(), new sign.usecase.BravizoSignUseCase(documentDataSources(), bravizoApi())),
            signKeyInteractor());
    }

    app.documents3.FingerprintSignKeyHandler fingerprintSignKeyHandler() {
        return new app.documents3.FingerprintSignKeyHandler(new app.secrets.EncryptedByFingerSignKeyStorage(preferences()),
            new app.storage.PasswordRequirementStorage(preferences(), sessionManager()), fingerprintProcessor());
    }

    private app.events5.EventSubject<app.changes.LetterCreatedEvent> letterCreatedEvents;

    /** Tells the letters lists that a letter was sent (one for the app). */
    synchronized app.events5.EventSubject<app.changes.LetterCreatedEvent> letterCreatedEvents() {
        if (letterCreatedEvents == null) {
            letterCreatedEvents = new app.events5.EventSubject<>();
        }
        return letterCreatedEvents;
    }

    private app.events5.EventSubject<app.changes.PaymentCreatedEvent> paymentCreatedEvents;

    /** Tells the event feeds that a payment was made in the wizard (one for the app). */
    synchronized app.events5.EventSubject<app.changes.PaymentCreatedEvent> paymentCreatedEvents() {
        if (paymentCreatedEvents == null) {
            paymentCreatedEvents = new app.events5.EventSubject<>();
        }
        return paymentCreatedEvents;
    }

    private app.events5.EventSubject<updates.RecipientUpdateEvent> recipientUpdateEvents;

    /** Tells the payments tab that the wizard saved a recipient (one for the app). */
    synchronized app.events5.EventSubject<updates.RecipientUpdateEvent> recipientUpdateEvents() {
        if (recipientUpdateEvents == null) {
            recipientUpdateEvents = new app.events5.EventSubject<>();
        }
        return recipientUpdateEvents;
    }

    /** The payment wizard's document service: a new or stored document's content, its check, save and signing. */
    app.documents3.DocumentWizardService documentWizardService() {
        return new app.documents3.DocumentWizardService(getClientInfoUseCase(), fingerprintSignKeyHandler(),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()),
            new app.docs.recall.DocumentFetchUseCase(documentDataSources(), sessionManager()),
            new app.documents.SaveDocumentUseCase(documentDataSources()), thesaurusBundle(), contractorsGateway(),
            documentAccessUseCase(), signTransactionUseCase(), documentDataSources());
    }

    app.documents.GetClientInvestmentListUseCase clientInvestmentListUseCase() {
        return new app.documents.GetClientInvestmentListUseCase(new app.datasource.InvestmentGateway(new app.remote.FetchSingleCall(corporateApi()),
            new app.remote.ItemDateFetcher(corporateApi()), new app.remote.RemoteUpdateAdapter(corporateApi()),
            new app.remote.SendInvestmentsByEmailCall(corporateApi()), new app.remote.LinkFetcher(corporateApi())));
    }

    app.datasource.TreasuryAccountsHolder treasuryAccounts() {
        return new app.datasource.TreasuryAccountsHolder(service(api.NotifyServiceContract.class, () -> serviceModule.provideAnalyticsService(corporateApi())));
    }

    app.datasource.AccountAliasBundle accountAliasBundle() {
        return new app.datasource.AccountAliasBundle(new app.remote.CompletableAdapter(corporateApi()), new app.remote.ApiRequestAdapter(corporateApi()));
    }

    /** The export and file download sources (receipts, statements, printed forms). */
    app.datasource.ExportBundle exportBundle() {
        return new app.datasource.ExportBundle(
            new app.remote.PartDispositionAdapter(corporateApi()),
            new app.sbp.remote.FileDownloadHandler(corporateApi()),
            new app.remote.FileContentRepository(corporateApi()),
            new app.sbp.remote.ReceiptDownloadHandler(corporateApi()),
            new app.sbp.remote.StatementRequestHandler(corporateApi()),
            new app.remote.EmptyApiClient(corporateApi()),
            new app.remote.ContentDispositionFetcher(corporateApi()),
            new app.remote.AttachmentFetcher(corporateApi()),
            new app.remote.FileNameFetcher(corporateApi()),
            new app.remote.BinaryFetcher(corporateApi()),
            new app.remote.RemoteFileAdapter(corporateApi()),
            new app.remote.HeaderFileDownloader(corporateApi()));
    }

    /** The fingerprint reader (one for the app: it holds the running request). */
    synchronized app.fingerprint.FingerprintProcessor fingerprintProcessor() {
        if (fingerprintProcessor == null) {
            fingerprintProcessor = new app.fingerprint.FingerprintProcessor(context());
        }
        return fingerprintProcessor;
    }

    /** The device's push token (one for the app: the chat and the push registration read the same). */
    synchronized app.push2.FirebaseTokenProvider firebaseTokenProvider() {
        if (firebaseTokenProvider == null) {
            firebaseTokenProvider = new app.push2.FirebaseTokenProvider();
        }
        return firebaseTokenProvider;
    }

    /** The counterparties' remote sources (the contractor screens share them). */
    app.datasource.ContractorsGateway contractorsGateway() {
        return new app.datasource.ContractorsGateway(
            new app.remote.CachedUnitsRepository(corporateApi()),
            new app.remote.ContractorAdapter(corporateApi()),
            new app.remote.StringSingleFetcher(corporateApi()),
            new app.remote.CompletableFetcher(corporateApi()),
            new app.remote.ContractorMarkAdapter(corporateApi()),
            new app.remote.StringFetcher(corporateApi()),
            new app.remote.ContractorAccountUpdateRepository(corporateApi()),
            new app.remote.ContractorNameRepository(corporateApi()),
            new app.remote.SimpleCompletableFetcher(corporateApi()),
            new app.remote.PaymentRemoteAdapter(corporateApi()),
            new app.remote.RemoveContractorContactAdapter(corporateApi()),
            new app.remote.CreateItemCompletable(corporateApi()),
            new app.remote.TimestampRepository(corporateApi()),
            new app.remote.CompletableRemoteAction(corporateApi()));
    }

    /** The counterparty check (indicator) sources. */
    app.datasource.IndicatorGateway indicatorGateway() {
        return new app.datasource.IndicatorGateway(
            new app.remote.RemoteVersionAdapter(corporateApi()),
            new app.remote.ByIdFetcher(corporateApi()),
            new app.remote.ContractorsIndicatorRepository(corporateApi()),
            new app.remote.StringSingleFetcher2(corporateApi()));
    }

    /** The payer statuses of a budget, tax or customs payment, asked from the bank. */
    app.documents.ChargeListUseCase chargeListUseCase() {
        return new app.documents.ChargeListUseCase(getClientInfoUseCase(),
            new app.datasource.ChargeCreatorStatusesGateway(service(api.ArchiveApi.class, () -> serviceModule.provideGroupService(corporateApi()))));
    }

    /** Resolves a payment's recipient (statuses, BIC/account check, the document, the client). */
    app.payment.recipient.PaymentRecipientResolver paymentRecipientResolver() {
        return new app.payment.recipient.PaymentRecipientResolver(
            chargeListUseCase(),
            new app.account.check.BicAccountChecker(thesaurusBundle()),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            getClientInfoUseCase());
    }

    /** The corporate cards' transactions sources. */
    app.datasource.TransactionsGateway transactionsGateway() {
        return new app.datasource.TransactionsGateway(
            service(api.ProgressQuery.class, () -> serviceModule.provideSortService(corporateApi())),
            service(api.ProviderListQuery.class, () -> serviceModule.provideGroupService2(corporateApi())),
            service(api.SubscriptionQuery.class, () -> serviceModule.provideRoleService(corporateApi())));
    }

    /** Changes of the client's notification settings (one for the app: the settings screens publish, the lists listen). */
    synchronized app.items2.AlertItem clientNotificationsChanges() {
        if (clientNotificationsChanges == null) {
            clientNotificationsChanges = new app.items2.AlertItem();
        }
        return clientNotificationsChanges;
    }

    private app.items2.SessionItem confirmationChanges;

    /** Changes of the means of confirming documents (one for the app: the confirmation settings publish, the settings screen listens). */
    synchronized app.items2.SessionItem confirmationChanges() {
        if (confirmationChanges == null) {
            confirmationChanges = new app.items2.SessionItem();
        }
        return confirmationChanges;
    }

    /** The chat's message stream (one for the app). */
    synchronized app.results2.ResultSubject chatMessages() {
        if (chatMessages == null) {
            chatMessages = new app.results2.ResultSubject();
        }
        return chatMessages;
    }

    /** The employees' remote sources. */
    app.datasource.EmployeeDataBundle employeeDataBundle() {
        return new app.datasource.EmployeeDataBundle(
            new app.remote.ReminderRemoteAdapter(corporateApi()),
            new app.remote.ListFetcher(corporateApi()),
            new app.remote.ByIdCompletableFetcher(corporateApi()),
            new app.remote.ItemSingleFetcher(corporateApi()),
            new app.remote.EmployeeCertIssueSettingsRepository(corporateApi()),
            new app.remote.EmployeeIdCardRepository(corporateApi()),
            new app.remote.RemoteSingleAdapter(corporateApi()),
            new app.remote.EmployeeSalaryAdapter(corporateApi()),
            new app.remote.RemoteCompletableAdapter(corporateApi()),
            new app.remote.RemoteSubstringAdapter(corporateApi()),
            new app.remote.CompletableWriter(corporateApi()),
            new app.remote.AllItemsFetcher(corporateApi()));
    }

    /** The main screen's interactor: client, cloud keys, chat, unread counts, the session timer. */
    app.documents3.MainInteractor mainInteractor() {
        return new app.documents3.MainInteractor(
            clientInfoGateway(),
            new app.documents3.ClientInfoInteractor(getClientInfoUseCase()),
            new app.remote.CachedUnitsRepository(corporateApi()),
            new app.datasource.CloudKeysGateway(
                    new app.sbp.remote.AccountListHandler(corporateApi()),
                    new app.remote.NameFetcher(corporateApi()),
                    new app.remote.PairCompletableFetcher(corporateApi()),
                    new app.remote.CloudEsKeyRemovalRepository(corporateApi()),
                    new app.remote.RequestFetchAdapter(corporateApi())),
            new app.datasource.ChatVisitorDataGateway(service(api.CatalogServiceContract.class, () -> serviceModule.provideCatalogService(corporateApi()))),
            webimChatManager(),
            sessionInactivityTimer(),
            systemProperties(),
            app.di2.SecondaryProvider.provide(new app.di2.GatewayHolder()),
            firebaseTokenProvider(),
            new app.secrets.NotificationsPermissionStorage(context()),
            new app.documents.EnvironmentUseCase(environmentBundle()),
            new app.docs.usecase.LetterIdsUseCase(documentDataSources()),
            documentAccessUseCase(),
            new app.clients.UnreadCountSource(corporateApi()),
            new app.documents.SbpQrAvailabilityUseCase(
                documentAccessUseCase(),
                thesaurusBundle()));
    }

    /** The products and their feeds (the products tab and each product's feed). */
    app.documents3.ClientDataRepository clientDataRepository() {
        return new app.documents3.ClientDataRepository(
            clientInfoGateway(),
            new app.datasource.EventsHolder(new app.remote.FilteredListFetcher(corporateApi())),
            new app.datasource.InvestmentGateway(
                    new app.remote.FetchSingleCall(corporateApi()),
                    new app.remote.ItemDateFetcher(corporateApi()),
                    new app.remote.RemoteUpdateAdapter(corporateApi()),
                    new app.remote.SendInvestmentsByEmailCall(corporateApi()),
                    new app.remote.LinkFetcher(corporateApi())),
            creditDataSources(),
            documentAccessUseCase(),
            new app.documents.GetClientInvestmentListUseCase(new app.datasource.InvestmentGateway(new app.remote.FetchSingleCall(corporateApi()),
                    new app.remote.ItemDateFetcher(corporateApi()), new app.remote.RemoteUpdateAdapter(corporateApi()),
                    new app.remote.SendInvestmentsByEmailCall(corporateApi()), new app.remote.LinkFetcher(corporateApi()))),
            new app.documents.TransferAccessCheckUseCase(
                getClientInfoUseCase(),
                documentAccessUseCase()),
            new app.documents.CreditListUseCase(
                documentAccessUseCase(),
                creditDataSources()),
            getClientInfoUseCase(),
            new app.datasource.AccountAliasBundle(
                    new app.remote.CompletableAdapter(corporateApi()),
                    new app.remote.ApiRequestAdapter(corporateApi())),
            systemProperties(),
            sessionManager(),
            new app.documents.GetFilteredClientAccountsUseCase(getClientInfoUseCase()));
    }

    @Override
    public ScreenComponents.Products productsComponent() {
        return components.component(ScreenComponents.Products.class, (products.ProductsFragment fragment, Components.Values values) ->
                fragment.presenter = new com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter(
                        clientDataRepository(),
                        new app.documents3.CorporateCardListProvider(
            corporateCardsUseCase(),
            new app.documents.CorporateCardAvailabilityUseCase(
                corporateCardsUseCase(),
                systemProperties(),
                documentFlags()))));
    }

    // ---- the screens' own components: not joined to the graph yet (each says so when its screen opens) ----

    /** A currency payment's view (the document view's page): its content, actions and attachments. */
    @Override
    public ScreenComponents.CurrencyPayment.Builder currencyPaymentBuilder() {
        return components.builder(ScreenComponents.CurrencyPayment.Builder.class, ScreenComponents.CurrencyPayment.class,
            (tormevo.CurrencyPaymentViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_payment.mvp.CurrencyPaymentViewPresenter(
                    paymentDocumentRepository(), values.get("docModel"), new app.resources.ResourceManager(context()), context(), values.get("actionParams")));
    }
    /** A document confirmed by an SMS code: the bank sends the code to the client's phone, the entered code confirms the document. */
    @Override
    public ScreenComponents.SmsDocumentConfirm.Builder smsDocumentConfirmBuilder() {
        return components.builder(ScreenComponents.SmsDocumentConfirm.Builder.class, ScreenComponents.SmsDocumentConfirm.class,
            (ui.documentconfirm.DocumentConfirmFragment screen, Components.Values values) -> {
                app.datasource.ConfirmationDataSources confirmations = new app.datasource.ConfirmationDataSources(new app.remote.VersionFetcher(corporateApi()),
                    new app.remote.SimpleFetchAdapter(corporateApi()), new app.remote.ListObjectFetcher(corporateApi()), new app.remote.SessionRemoteAdapter(corporateApi()),
                    new app.remote.VskConfirmationSender(corporateApi()), new app.remote.ObjectCall(corporateApi()), new app.remote.SearchRemoteAdapter(corporateApi()));
                screen.dependency = sessionManager();
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter(
                    new app.resources.ResourceManager(context()), new app.documents3.ConfirmationInteractor(confirmations,
                        new app.documents.ConfirmDocumentUseCase(confirmations), environmentBundle(), confirmationSessionIdStorage()),
                    values.get("documentId"), values.get("documentType"));
            });
    }
    /** The notifications by the secure messenger (VSK): the channel's settings, saved and signed. */
    @Override
    public ScreenComponents.NotificationSettingsVsk notificationSettingsVskComponent() {
        return components.component(ScreenComponents.NotificationSettingsVsk.class,
            (notification.settings.vsk.NotificationSettingsVskFragment screen, Components.Values values) -> {
                app.documents.ChannelSettingsUseCase channelSettings = channelSettingsUseCase();
                screen.presenter = new com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp.NotificationSettingsVskPresenter(context(),
                    new app.documents3.ChannelsSettingsUseCase(new security.IsNeedEncryptEsPasswordUseCase(fingerprintSignKeyHandler()), documentAccessUseCase(),
                        new app.documents.SaveAndSignDocument(signTransactionUseCase()),
                        new app.documents.SaveSignedChannelSettingsUseCase(signTransactionUseCase(), channelSettings),
                        new app.documents.SaveChannelSettingsUseCase(signTransactionUseCase()), channelSettings));
            });
    }

    /** The client's notification channels (SMS, e-mail, messenger) as the bank keeps them. */
    app.documents.ChannelSettingsUseCase channelSettingsUseCase() {
        return new app.documents.ChannelSettingsUseCase(documentDataSources(), systemProperties(), documentAccessUseCase());
    }
    @Override
    public ScreenComponents.Search searchComponent() {
        return components.component(ScreenComponents.Search.class,
            (feature.search.view.SearchFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.filter.search.mvp.SearchPresenter(new app.documents3.NoOpProvider());
            });
    }

    @Override
    public ScreenComponents.CorporateCardTransactions.Builder corporateCardTransactionsBuilder() {
        return components.builder(ScreenComponents.CorporateCardTransactions.Builder.class, ScreenComponents.CorporateCardTransactions.class,
            (feature.corporatecards.transactions.CorporateCardTransactionsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp.CorporateCardTransactionsListPresenter(new app.documents3.CorporateCardTransactionsProvider(
                        transactionsGateway(),
                        new app.documents.MccThesaurusLoader(thesaurusBundle())),
                    values.get("cardId"),
                    values.get("cardNumber"),
                    values.get("cardOpenDate"),
                    values.get("accountCurrency"),
                    values.get("cardExpireDate"));
            });
    }

    /** The means by which the client confirms documents (SMS, the VSK messenger): listed, the default chosen, set; a document confirmed. */
    app.documents3.PaymentConfirmationRepository paymentConfirmationRepository() {
        app.datasource.ConfirmationDataSources confirmations = new app.datasource.ConfirmationDataSources(new app.remote.VersionFetcher(corporateApi()),
            new app.remote.SimpleFetchAdapter(corporateApi()), new app.remote.ListObjectFetcher(corporateApi()), new app.remote.SessionRemoteAdapter(corporateApi()),
            new app.remote.VskConfirmationSender(corporateApi()), new app.remote.ObjectCall(corporateApi()), new app.remote.SearchRemoteAdapter(corporateApi()));
        app.documents.ConfirmTypesLoader confirmTypes = new app.documents.ConfirmTypesLoader(confirmations);
        return new app.documents3.PaymentConfirmationRepository(confirmations, new app.documents.ConfirmDocumentUseCase(confirmations),
            documentAccessUseCase(), confirmTypes, new app.documents.PaymentTokenConfirmSelector(confirmTypes),
            new app.documents.AppNameUseCase(systemProperties(), localeSwitchRepository()));
    }
    /** A document confirmed through the VSK messenger: the bank pushes the request to the client's registered device. */
    @Override
    public ScreenComponents.VskDocumentConfirm.Builder vskDocumentConfirmBuilder() {
        return components.builder(ScreenComponents.VskDocumentConfirm.Builder.class, ScreenComponents.VskDocumentConfirm.class,
            (app.vsk.confirm.DocumentConfirmFragment screen, Components.Values values) ->
                screen.documentConfirmPresenter = new com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp.VskDocumentConfirmPresenter(
                    environmentBundle(), paymentConfirmationRepository(), new app.documents3.VskKeysRepository(vskRegistrationGateway()),
                    values.get("documentId"), values.get("documentType"), new app.resources.ResourceManager(context())));
    }
    @Override
    public ScreenComponents.AllAccountsEvents allAccountsEventsComponent() {
        return components.component(ScreenComponents.AllAccountsEvents.class,
            (app.ui.allaccounts.AllAccountsEventFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.products.all_accounts_events.mvp.AllAccountsEventListPresenter(new app.documents3.ClientAccountsTotalProvider(new app.documents.GetFilteredClientAccountsUseCase(getClientInfoUseCase())),
                    context());
            });
    }
    /** The notifications by e-mail: the channel's addresses and settings, saved and signed. */
    @Override
    public ScreenComponents.EmailFragment getEmailFragmentInjector() {
        return components.component(ScreenComponents.EmailFragment.class,
            (app.notification.email.NotificationSettingsEmailFragment screen, Components.Values values) -> {
                app.documents.ChannelSettingsUseCase channelSettings = new app.documents.ChannelSettingsUseCase(documentDataSources(), systemProperties(),
                    documentAccessUseCase());
                screen.presenter = new com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp.NotificationSettingsEmailPresenter(context(),
                    new app.documents3.EmailChannelSettingsInteractor(new security.IsNeedEncryptEsPasswordUseCase(fingerprintSignKeyHandler()),
                        new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()), documentAccessUseCase(),
                        new app.documents.SaveAndSignDocument(signTransactionUseCase()),
                        new app.documents.SaveSignedChannelSettingsUseCase(signTransactionUseCase(), channelSettings),
                        new app.documents.SaveChannelSettingsUseCase(signTransactionUseCase()), channelSettings, systemProperties(),
                        new app.datasource.ExpirationAndConfirmationSettings(
                            service(api.SettingsMapQuery.class, () -> serviceModule.provideVoteService(corporateApi())),
                            service(api.TitleListQuery.class, () -> serviceModule.provideLocationService(corporateApi())))),
                    sessionManager());
            });
    }
    /** A credit tranche request (an event's document): its details and its signing. */
    @Override
    public ScreenComponents.CreditTrancheView.Builder creditTrancheViewBuilder() {
        return components.builder(ScreenComponents.CreditTrancheView.Builder.class, ScreenComponents.CreditTrancheView.class,
            (app.credit.tranche.CreditTrancheViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_tranche.mvp.CreditTrancheViewPresenter(
                    new app.documents3.SignDocumentRepository(fingerprintSignKeyHandler(), documentAccessUseCase(), creditDataSources(), documentFlags(),
                        signRouteUseCase()),
                    values.get("docModel"), systemProperties(), context(), values.get("actionParams")));
    }
    /** A cash request (an event's document): its details and its signing. */
    @Override
    public ScreenComponents.CashRequestView.Builder cashRequestViewBuilder() {
        return components.builder(ScreenComponents.CashRequestView.Builder.class, ScreenComponents.CashRequestView.class,
            (cashrequest.CashRequestViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.cash_request.mvp.CashRequestViewPresenter(
                    new app.documents3.DocumentSignInteractor(documentAccessUseCase(), fingerprintSignKeyHandler(), signRouteUseCase()),
                    context(), values.get("docModel"), new app.resources.ResourceManager(context()), values.get("actionParams")));
    }
    /** A credit repayment (an event's document): its details and its signing. */
    @Override
    public ScreenComponents.CreditRepaymentView.Builder creditRepaymentViewBuilder() {
        return components.builder(ScreenComponents.CreditRepaymentView.Builder.class, ScreenComponents.CreditRepaymentView.class,
            (creditrepayment.CreditRepaymentViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_repayment.mvp.CreditRepaymentViewPresenter(
                    new app.documents3.SigningInteractor(documentFlags(), documentAccessUseCase(), fingerprintSignKeyHandler(), signRouteUseCase()),
                    context(), values.get("docModel"), values.get("actionParams")));
    }
    @Override
    public ScreenComponents.CreditInfo.Builder creditInfoBuilder() {
        return components.builder(ScreenComponents.CreditInfo.Builder.class, ScreenComponents.CreditInfo.class,
            (app.credit.info.CreditInfoFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.products.credits.info.mvp.CreditInfoPresenter(new app.documents3.CreditInfoRepository(
                        getClientInfoUseCase(),
                        creditDataSources()),
                    context(),
                    new app.resources.ResourceManager(context()),
                    values.get("productId"),
                    values.get("branchId"));
            });
    }

    /** A transfer between the client's own accounts (the document view's page): its content and actions. */
    @Override
    public ScreenComponents.SelfTransfer.Builder selfTransferBuilder() {
        return components.builder(ScreenComponents.SelfTransfer.Builder.class, ScreenComponents.SelfTransfer.class,
            (app.selftransfer.SelfTransferFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp.SelfTransferViewPresenter(
                    paymentDocumentRepository(), values.get("document"), values.get("actionParams")));
    }
    @Override
    public ScreenComponents.EmployeePersonalData.Builder employeePersonalDataBuilder() {
        return components.builder(ScreenComponents.EmployeePersonalData.Builder.class, ScreenComponents.EmployeePersonalData.class,
            (app.employee.personal.EmployeePersonalDataFragment screen, Components.Values values) -> {
                screen.viewModelFactory = employeeViewModelFactory();
                kotlin.jvm.functions.Function0<employee.EmployeeViewModel> viewModel = values.get("viewModelProvider");
                screen.presenter = new com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp.EmployeePersonalDataPresenter(
                    new interactors.EmployeeInteractorImpl(sessionManager(), documentFlags(), documentAccessUseCase(), fingerprintSignKeyHandler(),
                        new app.documents.EmployeeUpdateDocumentUseCase(signTransactionUseCase(), sessionManager())),
                    values.get("employee"), viewModel::invoke);
            });
    }
    @Override
    public ScreenComponents.EmailDialog.Builder emailDialogComponentBuilder() {
        return components.builder(ScreenComponents.EmailDialog.Builder.class, ScreenComponents.EmailDialog.class,
            (app.email.dialog.EmailDialogFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.component.dialog.email.mvp.EmailDialogPresenter(new app.docs.email.EmailDocPresenter(
                        getClientInfoUseCase(),
                        new app.docs.recall.SendDocumentUseCase(
                            documentDataSources(),
                            getClientInfoUseCase()),
                        new app.datasource.OperationsGateway(
                                new app.remote.ResultSingleFetcher(corporateApi()),
                                new app.remote.CompletableTaskStarter(corporateApi())),
                        new app.datasource.RequisitesEmailGateway(new app.remote.EmailAccountInfoAdapter(corporateApi())),
                        new app.datasource.InvestmentGateway(
                                new app.remote.FetchSingleCall(corporateApi()),
                                new app.remote.ItemDateFetcher(corporateApi()),
                                new app.remote.RemoteUpdateAdapter(corporateApi()),
                                new app.remote.SendInvestmentsByEmailCall(corporateApi()),
                                new app.remote.LinkFetcher(corporateApi())),
                        sbpDataSources(),
                        new app.datasource.CorporateCardStatementDataSources(
                                service(api.ProductInfoApi.class, () -> serviceModule.provideLoggingService(corporateApi())),
                                new app.remote.EmailCorporateCardStatementCall(corporateApi())),
                        new app.documents3.EmailChannelChecker(
                                systemProperties(),
                                documentFlags())),
                    values.get("param"));
            });
    }


    @Override
    public ScreenComponents.InvestmentInfo.Builder investmentInfoComponentBuilder() {
        return components.builder(ScreenComponents.InvestmentInfo.Builder.class, ScreenComponents.InvestmentInfo.class,
            (app.investment.info.InvestmentInfoFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp.InvestmentInfoPresenter(new app.documents3.InvestmentInfoInteractor(
                        new app.datasource.InvestmentGateway(
                                new app.remote.FetchSingleCall(corporateApi()),
                                new app.remote.ItemDateFetcher(corporateApi()),
                                new app.remote.RemoteUpdateAdapter(corporateApi()),
                                new app.remote.SendInvestmentsByEmailCall(corporateApi()),
                                new app.remote.LinkFetcher(corporateApi())),
                        getClientInfoUseCase(),
                        new app.resources.ResourceManager(context())),
                    values.get("investmentId"),
                    values.get("accountId"));
            });
    }


    @Override
    public ScreenComponents.Category.Builder categoryComponentBuilder() {
        return components.builder(ScreenComponents.Category.Builder.class, ScreenComponents.Category.class,
            (app.filter.category.CategoryFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.view.mvp.CategoryPresenter(new app.documents3.NoOpProvider(),
                    values.get("defaultCategory"));
            });
    }

    @Override
    public ScreenComponents.Feed.Builder feedComponentBuilder() {
        return components.builder(ScreenComponents.Feed.Builder.class, ScreenComponents.Feed.class, (app.injection.FeedFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.products.feed.mvp.FeedPresenter(clientDataRepository(), values.get("product"),
                new raltatia.CommonCorporateCardsInteractor(corporateCardsUseCase()), values.get("yearFilter")));
    }
    @Override
    public ScreenComponents.Attachments.Builder attachmentsBuilder() {
        return components.builder(ScreenComponents.Attachments.Builder.class, ScreenComponents.Attachments.class,
            (attachments2.AttachmentsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter(attachmentRepository(),
                    new app.resources.ResourceManager(context()),
                    values.get("docId"),
                    values.get("docType"),
                    values.get("attachments"));
            });
    }

    /** A payment document's view (the document view's payment page): its content, actions and indicator check. */
    @Override
    public ScreenComponents.PaymentView.Builder paymentViewBuilder() {
        return components.builder(ScreenComponents.PaymentView.Builder.class, ScreenComponents.PaymentView.class,
            (document.payment.view.PaymentViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp.PaymentViewPresenter(
                    paymentDocumentRepository(), values.get("docModel"), values.get("actionParams"), documentWizardService()));
    }
    /** The fast payment to a private person (the step of the running payment wizard: its wizard and document). */
    @Override
    public ScreenComponents.Step.Builder stepComponentBuilder() {
        return components.builder(ScreenComponents.Step.Builder.class, ScreenComponents.Step.class,
            (androidx.fragment.app.Fragment screen, Components.Values values) -> PaymentWizardComponent.of(screen).injectStep(screen));
    }
    @Override
    public ScreenComponents.EmployeeSalaryEdit.Builder employeeSalaryEditComponentBuilder() {
        return components.builder(ScreenComponents.EmployeeSalaryEdit.Builder.class, ScreenComponents.EmployeeSalaryEdit.class,
            (employee.salary.EmployeeSalaryEditFragment screen, Components.Values values) -> {
                    employee.salary.EmployeeSalaryEditInjector.setPayMethodProcessor(screen, new processors.PayMethodProcessor());
                    employee.salary.EmployeeSalaryEditInjector.setNdflProcessor(screen, new processors.NdflViewProcessor());
                    screen.presenter = new com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter(new app.documents3.SalaryBankRepository(
                        sessionManager(),
                        employeeDataBundle(),
                        thesaurusBundle(),
                        new app.documents.BankSearchUseCase(
                            thesaurusBundle(),
                            new app.datasource.TreasuryAccountsHolder(service(api.NotifyServiceContract.class, () -> serviceModule.provideAnalyticsService(corporateApi()))))),
                    values.get("employee"),
                    context());
            });
    }

    /** The payment details step of the payment to a private person (the running payment wizard's). */
    @Override
    public ScreenComponents.PaymentDetailsStep.Factory paymentDetailsStepComponentFactory() {
        return components.builder(ScreenComponents.PaymentDetailsStep.Factory.class, ScreenComponents.PaymentDetailsStep.class,
            (payment.wizard.PaymentDetailsFragment screen, Components.Values values) -> PaymentWizardComponent.of(screen).inject(screen));
    }
    /** The notifications by SMS: the channel's settings, saved and signed. */
    @Override
    public ScreenComponents.NotificationSettings notificationSettingsComponent() {
        return components.component(ScreenComponents.NotificationSettings.class,
            (smssettings.NotificationSettingsSmsFragment screen, Components.Values values) -> {
                app.documents.ChannelSettingsUseCase channelSettings = channelSettingsUseCase();
                screen.presenter = new com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp.NotificationSettingsSmsPresenter(context(),
                    new app.documents3.SmsChannelSettingsInteractor(new security.IsNeedEncryptEsPasswordUseCase(fingerprintSignKeyHandler()), documentAccessUseCase(),
                        new app.documents.SaveAndSignDocument(signTransactionUseCase()),
                        new app.documents.SaveSignedChannelSettingsUseCase(signTransactionUseCase(), channelSettings),
                        new app.documents.SaveChannelSettingsUseCase(signTransactionUseCase()), channelSettings));
            });
    }
    @Override
    public ScreenComponents.ArchiveProducts archiveProductsComponent() {
        return components.component(ScreenComponents.ArchiveProducts.class,
            (products.archive.ArchiveProductsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.products.archive.mvp.ArchiveProductsPresenter(new app.documents3.ClientDataRepository2(
                        documentAccessUseCase(),
                        new app.documents.GetClientInvestmentListUseCase(new app.datasource.InvestmentGateway(
                                    new app.remote.FetchSingleCall(corporateApi()),
                                    new app.remote.ItemDateFetcher(corporateApi()),
                                    new app.remote.RemoteUpdateAdapter(corporateApi()),
                                    new app.remote.SendInvestmentsByEmailCall(corporateApi()),
                                    new app.remote.LinkFetcher(corporateApi()))),
                        new app.documents.CreditListUseCase(
                            documentAccessUseCase(),
                            creditDataSources()),
                        new app.documents.GetFilteredClientAccountsUseCase(getClientInfoUseCase())),
                    new app.resources.ResourceManager(context()),
                    new app.documents3.CorporateCardListProvider(
                    corporateCardsUseCase(),
                    new app.documents.CorporateCardAvailabilityUseCase(
                        corporateCardsUseCase(),
                        systemProperties(),
                        documentFlags())));
            });
    }
    @Override
    public ScreenComponents.Period.Builder periodComponent() {
        return components.builder(ScreenComponents.Period.Builder.class, ScreenComponents.Period.class,
            (periodfilter.PeriodFilterFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.filter.period.mvp.PeriodPresenter(new app.documents3.DateRangeInteractor(
                        new app.documents.DateTimeUseCase(dateTimeDataSources()),
                        new app.documents.GetCurrentDateUseCase(dateTimeDataSources())),
                    values.get("filterParam"),
                    context());
            });
    }

    /** What a payment document's view and the events feed read a document through: its printed forms, PDFs, content. */
    private final class DocumentPieces {
        final app.docs.email.ExportOperationRepositoryImpl prints = new app.docs.email.ExportOperationRepositoryImpl(exportBundle());
        final app.datasource.OperationsGateway operations = new app.datasource.OperationsGateway(new app.remote.ResultSingleFetcher(corporateApi()),
            new app.remote.CompletableTaskStarter(corporateApi()));
        final app.documents.PrintedDocumentFileLoader printedFiles = new app.documents.PrintedDocumentFileLoader(prints, cacheDir(), context(), localeSwitchRepository());
        final app.documents.OperationPdfLoader operationPdfs = new app.documents.OperationPdfLoader(prints, operations, getClientInfoUseCase(), cacheDir(), context(), localeSwitchRepository());
        final app.documents3.EmailChannelChecker emailChannels = new app.documents3.EmailChannelChecker(systemProperties(), documentFlags());
        final docs.OperationDataUseCase operationData = new docs.OperationDataUseCase(getClientInfoUseCase(), operations);
        final app.docs.usecase.DocsUseCase docContent = new app.docs.usecase.DocsUseCase(documentDataSources(), paymentRecipientResolver(), operationData);
    }

    /** A payment document's view: its content, indicator check, attachments, printed forms, signing and confirmation. */
    app.documents3.PaymentDocumentRepository paymentDocumentRepository() {
        DocumentPieces pieces = new DocumentPieces();
        app.docs.email.ExportOperationRepositoryImpl prints = pieces.prints;
        docs.OperationDataUseCase operationData = pieces.operationData;
        app.documents.PrintedDocumentFileLoader printedFiles = pieces.printedFiles;
        app.documents.OperationPdfLoader operationPdfs = pieces.operationPdfs;
        app.documents3.EmailChannelChecker emailChannels = pieces.emailChannels;
        app.docs.usecase.DocsUseCase docContent = pieces.docContent;
        app.datasource.ConfirmationDataSources confirmations = new app.datasource.ConfirmationDataSources(new app.remote.VersionFetcher(corporateApi()),
            new app.remote.SimpleFetchAdapter(corporateApi()), new app.remote.ListObjectFetcher(corporateApi()), new app.remote.SessionRemoteAdapter(corporateApi()),
            new app.remote.VskConfirmationSender(corporateApi()), new app.remote.ObjectCall(corporateApi()), new app.remote.SearchRemoteAdapter(corporateApi()));
        return new app.documents3.PaymentDocumentRepository(sessionManager(), prints, getClientInfoUseCase(),
            fingerprintSignKeyHandler(), new document.usecase.DocUseCase(documentDataSources()),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()), dateTimeDataSources(), indicatorGateway(),
            new mapper2.AttributeMapper(), operationPdfs, printedFiles, confirmations, emailChannels, paymentRecipientResolver(), systemProperties(),
            thesaurusBundle(), documentAccessUseCase(), signTransactionUseCase(), signRouteUseCase(), sbpDataSources(),
            new app.documents.DocumentConfirmUseCase(confirmations, new app.documents.ConfirmDocumentUseCase(confirmations)),
            new app.documents.PrintSbpB2BFileUseCase(new app.docs.email.ExportSbpRepositoryImpl(exportBundle()), cacheDir(), context(), localeSwitchRepository()),
            new app.documents.PrintFileUseCase(new app.docs.email.ExportSbpOperationRepositoryImpl(exportBundle()), cacheDir(), context(), localeSwitchRepository()),
            new app.documents.IndicatorLicenseLoader(indicatorGateway(), systemProperties()), operationData, docContent,
            new app.documents.SaveDocumentUseCase(documentDataSources()));
    }

    /** The main tab's events feed: a product's events, with their documents' actions and the product's totals. */
    @Override
    public ScreenComponents.ProductEventsFeed.Builder productEventsFeedComponentBuilder() {
        return components.builder(ScreenComponents.ProductEventsFeed.Builder.class, ScreenComponents.ProductEventsFeed.class,
            (feed.ProductEventsFeedFragment screen, Components.Values values) -> {
                DocumentPieces pieces = new DocumentPieces();
                app.documents3.PaymentDocumentRepository payments = paymentDocumentRepository();
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsFeedPresenter(
                    new app.documents3.OperationDocsGateway(new app.datasource.EventsHolder(new app.remote.FilteredListFetcher(corporateApi())),
                        new document.usecase.DocUseCase(documentDataSources()), pieces.printedFiles, pieces.operationPdfs, paymentRecipientResolver(), systemProperties(),
                        documentFlags(), pieces.emailChannels, payments,
                        new app.datasource.DocsGateway(service(api.TranscodeServiceContract.class, () -> serviceModule.provideAddressService(corporateApi())),
                            service(api.QueueServiceContract.class, () -> serviceModule.provideResponseService(corporateApi())),
                            service(api.SearchServiceContract.class, () -> serviceModule.provideUserService(corporateApi()))),
                        thesaurusBundle(), dateTimeDataSources(), pieces.docContent),
                    new app.documents3.OperationsTotalRepository(new app.datasource.OperationsTotalGateway(
                        service(api.TagListQuery.class, () -> serviceModule.provideUploadService(corporateApi()))),
                        new app.documents.GetFilteredClientAccountsUseCase(getClientInfoUseCase())),
                    values.get("product"), paymentCreatedEvents(), new app.payment.recipient.ConversionModeProvider(systemProperties()));
            });
    }
    /** The company's employees: the list and an employee's removal, signed as it is sent. */
    @Override
    public ScreenComponents.ServiceO provideServiceO() {
        return components.component(ScreenComponents.ServiceO.class,
            (com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.employees.list.mvp.EmployeeListPresenter(
                    new app.documents3.EmployeeInteractor(fingerprintSignKeyHandler(), getClientInfoUseCase(), employeeDataBundle(), systemProperties(),
                        sessionManager(), documentAccessUseCase(), new app.documents.DeleteEmployeeUseCase(signTransactionUseCase()))));
    }
    /** A new employee: the request to add one, signed as it is sent. */
    @Override
    public ScreenComponents.EmployeeCreate getEmployeeCreateInjector() {
        return components.component(ScreenComponents.EmployeeCreate.class,
            (com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.employees.create.mvp.EmployeeCreatePresenter(
                    new app.documents3.EmployeeSignGateway(fingerprintSignKeyHandler(), new app.documents.SaveEmployeeUseCase(signTransactionUseCase()),
                        sessionManager(), documentAccessUseCase())));
    }
    @Override
    public ScreenComponents.EmployeeInfo.Builder employeeInfoComponent() {
        return components.builder(ScreenComponents.EmployeeInfo.Builder.class, ScreenComponents.EmployeeInfo.class,
            (com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoPresenter(
                    new com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoInteractorImpl(employeeDataBundle()), values.get("employeeId")));
    }
    /** A new letter to the bank (or a reply): its recipients, text and attachments, saved and signed. */
    @Override
    public ScreenComponents.LetterCreate.Builder letterCreateComponent() {
        return components.builder(ScreenComponents.LetterCreate.Builder.class, ScreenComponents.LetterCreate.class,
            (com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity screen, Components.Values values) -> {
                screen.setRxPermissions(values.get("rxPermissions"));
                screen.setPresenter(new com.melrinia.mobile.presentation.feature.letters.create.mvp.LetterCreatePresenter(values.get("param"),
                    letterDocuments(), new app.documents.FileUriLoader(context()), systemProperties(), new app.resources.ResourceManager(context()),
                    letterCreatedEvents(), sessionManager(), context()));
            });
    }

    /** The letters as documents: load, save, recipients, attachments, signing, and the banks' mailboxes. */
    app.documents3.DocumentInteractor letterDocuments() {
        return new app.documents3.DocumentInteractor(new document.usecase.DocUseCase(documentDataSources()),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()), new app.documents.SaveDocumentUseCase(documentDataSources()),
            new app.docsign.SetRecipientsUseCase(documentDataSources()), dateTimeDataSources(), getClientInfoUseCase(), fingerprintSignKeyHandler(),
            documentAccessUseCase(), signRouteUseCase(), new app.docsign.AttachFilesUseCase(documentDataSources()),
            new document.usecase.AttachDocsUseCase(documentDataSources()), new app.documents.MailboxTreeUseCase(thesaurusBundle(), getClientInfoUseCase()),
            new account.selection.AccountSelector(getClientInfoUseCase(),
                new app.documents.GetClientInvestmentListUseCase(new app.datasource.InvestmentGateway(new app.remote.FetchSingleCall(corporateApi()),
                    new app.remote.ItemDateFetcher(corporateApi()), new app.remote.RemoteUpdateAdapter(corporateApi()),
                    new app.remote.SendInvestmentsByEmailCall(corporateApi()), new app.remote.LinkFetcher(corporateApi()))),
                documentAccessUseCase(), new app.documents.BankAccountsUseCase(getClientInfoUseCase()),
                new app.documents.DocumentThesaurusLoader(new app.documents.ThesaurusListUseCase(thesaurusBundle(), new mapper2.ContentMapper2()))),
            documentDataSources(), systemProperties());
    }
    @Override
    public ScreenComponents.EnableNotifications.Builder enableNotificationsComponentBuilder() {
        return components.builder(ScreenComponents.EnableNotifications.Builder.class, ScreenComponents.EnableNotifications.class,
            (com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.notification.enable.mvp.EnableNotificationsPresenter(new app.documents3.NotificationsPermissionRepository(new app.secrets.NotificationsPermissionStorage(context())));
                    screen.rxPermissions = values.get("rxPermissions");
            });
    }
    /** The bank's notifications to the client (the bell on the main screen): list, read marks, removal. */
    @Override
    public ScreenComponents.Notifications notificationsComponent() {
        return components.component(ScreenComponents.Notifications.class,
            (com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.notification.std.list.mvp.StdNotificationsListPresenter(
                    new app.documents3.ClientPushGateway(
                        clientInfoGateway(),
                        new app.datasource.PushDataSources(
                            new data.api.gateway.ApiDetailSingleGateway(apiService()),
                            new data.api.gateway.ApiBooleanSingleGateway(apiService()),
                            new data.api.gateway.ApiFlagSingleGateway(apiService()),
                            new data.api.gateway.ApiAccountSingleGateway(apiService()),
                            new data.api.gateway.ApiCompletableGateway(apiService()),
                            new data.api.gateway.ApiAccountListGateway(apiService()),
                            new data.api.gateway.ApiListCompletableGateway(apiService()))));
            });
    }

    private api2.ApiService apiService;

    /** The bank's push notifications service, on the same connection as CorporateApi. */
    synchronized api2.ApiService apiService() {
        if (apiService == null) {
            apiService = network().getPush();
        }
        return apiService;
    }
    @Override
    public ScreenComponents.CurrencyRatesSettings currencyRatesSettingsComponent() {
        return components.component(ScreenComponents.CurrencyRatesSettings.class,
            (com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp.CurrencyRatesSettingsPresenter(new app.documents3.CurrencySettingsInteractor(new app.datasource.CurrencyRatesDataSources(
                                service(api.SearchResultQuery.class, () -> serviceModule.provideHealthService(corporateApi())),
                                service(api.RateApi.class, () -> serviceModule.provideProfileService(corporateApi())),
                                service(api.LockCommand.class, () -> serviceModule.provideConfigService(corporateApi())))),
                    getClientInfoUseCase());
            });
    }

    @Override
    public ScreenComponents.CurrencyRatesList currencyRatesListComponent() {
        return components.component(ScreenComponents.CurrencyRatesList.class,
            (com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.currency_rate.list.mvp.CurrencyRatesListPresenter(new app.documents3.CurrencyRatesInteractor(
                        new app.datasource.CurrencyRatesDataSources(
                                service(api.SearchResultQuery.class, () -> serviceModule.provideHealthService(corporateApi())),
                                service(api.RateApi.class, () -> serviceModule.provideProfileService(corporateApi())),
                                service(api.LockCommand.class, () -> serviceModule.provideConfigService(corporateApi()))),
                        dateTimeDataSources()),
                    getClientInfoUseCase());
            });
    }

    @Override
    public ScreenComponents.SelectSignKey.Factory getSelectSignKeyComponentFactory() {
        return components.builder(ScreenComponents.SelectSignKey.Factory.class, ScreenComponents.SelectSignKey.class,
            (com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.es.select.mvp.SelectSignKeyPresenter(signKeyInteractor(), context(),
                    usbDetachNotifier(), new app.signing.SignKeyMapper(new app.secrets.LongTermPasswordSignKeyStorage(preferences()))));
    }
    @Override
    public ScreenComponents.ConfirmCloudKey.Builder confirmCloudKeyComponentBuilder() {
        return components.builder(ScreenComponents.ConfirmCloudKey.Builder.class, ScreenComponents.ConfirmCloudKey.class,
            (com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter(values.get("key"),
                    new app.resources.ResourceManager(context()),
                    new app.documents3.CloudKeysInteractor(
                        new app.datasource.CloudKeysGateway(
                                new app.sbp.remote.AccountListHandler(corporateApi()),
                                new app.remote.NameFetcher(corporateApi()),
                                new app.remote.PairCompletableFetcher(corporateApi()),
                                new app.remote.CloudEsKeyRemovalRepository(corporateApi()),
                                new app.remote.RequestFetchAdapter(corporateApi())),
                        new app.auth.password.PasswordValidator(systemProperties())));
            });
    }

    /** An order of a sign key (certificate issue): the document, its print form and its signing. */
    @Override
    public ScreenComponents.OrderEsView.Builder orderEsViewComponentBuilder() {
        return components.builder(ScreenComponents.OrderEsView.Builder.class, ScreenComponents.OrderEsView.class,
            (com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity screen, Components.Values values) -> {
                screen.rxPermissions = values.get("withRxPermissions");
                screen.presenter = new com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter(documentRepository(), values.get("withParam"));
            });
    }

    /** The documents that the client signs: load, save, attachments, print form, signing. */
    app.documents3.DocumentRepository documentRepository() {
        return new app.documents3.DocumentRepository(fingerprintSignKeyHandler(), new document.usecase.DocUseCase(documentDataSources()),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            new app.documents.SaveDocumentUseCase(documentDataSources()), employeeDataBundle(), getClientInfoUseCase(), sessionManager(),
            new app.documents.FileUriLoader(context()), documentAccessUseCase(), signRouteUseCase(),
            new app.docsign.AttachFilesUseCase(documentDataSources()), new document.usecase.AttachDocsUseCase(documentDataSources()),
            new app.documents.PrintDocumentUseCase(new app.docs.email.ExportOperationRepositoryImpl(exportBundle()), localeSwitchRepository(),
                context(), cacheDir()),
            thesaurusBundle());
    }
    @Override
    public ScreenComponents.ContractorAccount.Builder contractorAccountComponentBuilder() {
        return components.builder(ScreenComponents.ContractorAccount.Builder.class, ScreenComponents.ContractorAccount.class,
            (com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp.ContractorAccountPresenter(new app.documents3.ContractorGateway(
                        contractorsGateway(),
                        thesaurusBundle(),
                        new app.datasource.TreasuryAccountsHolder(service(api.NotifyServiceContract.class, () -> serviceModule.provideAnalyticsService(corporateApi())))),
                    values.get("params"));
            });
    }

    @Override
    public ScreenComponents.PaymentLinks paymentLinksComponent() {
        return components.component(ScreenComponents.PaymentLinks.class,
            (com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp.SbpB2BPaymentLinksPresenter(new app.documents3.SbpQrCodeRepositoryImpl(
                        thesaurusBundle(),
                        documentAccessUseCase(),
                        documentFlags()));
            });
    }

    /** The tax settings (from the tax calendar): the organisation's settings and requisites (ReferenceDataGateway). */
    @Override
    public ScreenComponents.TaxSettings taxSettingsComponent() {
        return components.component(ScreenComponents.TaxSettings.class,
            (com.melrinia.mobile.presentation.feature.tax.settings.TaxSettingsActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.tax.settings.mvp.TaxSettingsPresenter(
                    new app.documents3.ReferenceDataGateway(
            taxCalendarDataSources(),
            thesaurusBundle(),
            indicatorGateway(),
            taxCalendarDataSources(),
            employeeDataBundle(),
            getClientInfoUseCase(),
            new app.datasource.TreasuryAccountsHolder(service(api.NotifyServiceContract.class, () -> serviceModule.provideAnalyticsService(corporateApi()))),
            new app.documents.IndicatorLicenseLoader(
                indicatorGateway(),
                systemProperties()),
            documentAccessUseCase()),
                    context(), getClientInfoUseCase());
            });
    }

    /** An account's restrictions (from its feed): the client's account restrictions, this account's only. */
    @Override
    public ScreenComponents.AccountRestrictions accountRestrictionsComponent() {
        return components.component(ScreenComponents.AccountRestrictions.class,
            (com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity screen, Components.Values values) ->
                screen.repository = (app.remote.RestrictionsRepository) clientInfoGateway().getSpacing());
    }

    /** A tax task's payments (the tax's and the penalty's), with their actions. */
    @Override
    public ScreenComponents.RelatedPayments.Builder relatedPaymentsBuilder() {
        return components.builder(ScreenComponents.RelatedPayments.Builder.class, ScreenComponents.RelatedPayments.class,
            (com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.mvp.TaxCalendarRelatedPaymentsPresenter(
                    values.get("paymentId"), values.get("penaltyId"),
                    new app.documents3.PaymentDocController(
            new document.usecase.DocUseCase(documentDataSources()),
            new app.docs.usecase.DocumentByIdUseCase(
                documentDataSources(),
                new app.mapper.OrderMapper()),
            new app.documents.PrintedDocumentFileLoader(
                new app.docs.email.ExportOperationRepositoryImpl(exportBundle()),
                cacheDir() /*?*/,
                context(),
                new app.documents3.LocaleSwitchRepository(
                        new app.datasource.AppLocaleBundle(
                                new app.remote.LocaleLanguageProvider(),
                                new app.remote.LocaleSetter(context())),
                        context(),
                        clearables())),
            paymentRecipientResolver(),
            systemProperties(),
            documentFlags(),
            new app.documents3.EmailChannelChecker(
                    systemProperties(),
                    documentFlags())));
            });
    }
    /** The payment templates: search, rename, removal, and a payment made from one. */
    @Override
    public ScreenComponents.TemplateList.Builder templateListComponentBuilder() {
        return components.builder(ScreenComponents.TemplateList.Builder.class, ScreenComponents.TemplateList.class,
            (com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter(
                    new app.documents3.DocumentTemplateRepository(new app.docs.usecase.DocumentSearchUseCase(documentDataSources()), paymentRecipientResolver(),
                        new document.usecase.DocUseCase(documentDataSources()), new app.comment.SetDocClientCommentUseCase(documentDataSources()),
                        systemProperties(), documentAccessUseCase()),
                    values.get("setEditMode")));
    }
    /** A document's files: opened, added, removed. */
    app.docs.email.AttachmentRepositoryImpl attachmentRepository() {
        return new app.docs.email.AttachmentRepositoryImpl(
            new app.docs.usecase.DocumentUriLoader(
                context(),
                creditDataSources(),
                new app.datasource.InvestmentGateway(
                    new app.remote.FetchSingleCall(corporateApi()),
                    new app.remote.ItemDateFetcher(corporateApi()),
                    new app.remote.RemoteUpdateAdapter(corporateApi()),
                    new app.remote.SendInvestmentsByEmailCall(corporateApi()),
                    new app.remote.LinkFetcher(corporateApi())),
                documentDataSources()),
            new app.docsign.AttachFilesUseCase(documentDataSources()),
            new document.usecase.AttachDocsUseCase(documentDataSources()));
    }

    /** The constructed documents: their types (the list), forms, content, saving, signing and sending. */
    app.documents3.ConstructorDocsRepositoryImpl constructorDocsRepository() {
        return new app.documents3.ConstructorDocsRepositoryImpl(
            new app.datasource.DocsGateway(service(api.TranscodeServiceContract.class, () -> serviceModule.provideAddressService(corporateApi())),
                service(api.QueueServiceContract.class, () -> serviceModule.provideResponseService(corporateApi())),
                service(api.SearchServiceContract.class, () -> serviceModule.provideUserService(corporateApi()))),
            documentFlags(), systemProperties(), documentDataSources(), new app.docs.common.DocReadUseCase(documentDataSources()),
            new document.usecase.DocUseCase(documentDataSources()),
            new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()),
            new app.docs.recall.DocumentFetchUseCase(documentDataSources(), sessionManager()),
            new app.documents.SaveDocumentUseCase(documentDataSources()), signRouteUseCase(), fingerprintSignKeyHandler(), signKeyInteractor(),
            getClientInfoUseCase(),
            new app.documents.PrintPdfUseCase(new app.docs.email.ExportOperationRepositoryImpl(exportBundle()), cacheDir(), localeSwitchRepository(), context()),
            new app.docs.common.ChangeDocumentStatusUseCase(documentDataSources()));
    }

    /** The constructed documents' types that the client may make. */
    @Override
    public ScreenComponents.ConstructorDocumentList constructorDocumentListComponent() {
        return components.component(ScreenComponents.ConstructorDocumentList.class,
            (com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentListFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentListPresenter(constructorDocsRepository()));
    }
    /** A document's view (an event's document): its content and status, and its actions (sign, send, delete, copy, print or share). */
    @Override
    public ScreenComponents.DocumentView.Builder documentViewBuilder() {
        return components.builder(ScreenComponents.DocumentView.Builder.class, ScreenComponents.DocumentView.class,
            (com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.mvp.DocumentViewPresenter(
                    paymentDocumentRepository(), values.get("eventType"), values.get("docId"), Boolean.TRUE.equals(values.get("navigateHomeOnFinish")),
                    new app.payment.recipient.ConversionModeProvider(systemProperties())));
    }
    /** An operation's details (an account event that the bank carried out), with its document and the wizards that repeat it. */
    @Override
    public ScreenComponents.OperationDetail.Builder builder() {
        return components.builder(ScreenComponents.OperationDetail.Builder.class, ScreenComponents.OperationDetail.class,
            (com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp.OperationDetailPresenter(
                    paymentDocumentRepository(), cacheDir(), values.get("docId"), values.get("accountId"), values.get("eventType"), values.get("operationDate")));
    }
    /** An account's requisites: shown, printed to a file, sent by e-mail. */
    @Override
    public ScreenComponents.Requisites.Builder requisitesComponent() {
        return components.builder(ScreenComponents.Requisites.Builder.class, ScreenComponents.Requisites.class,
            (com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment screen, Components.Values values) -> {
                app.docs.email.ExportRequisitesRepositoryImpl prints = new app.docs.email.ExportRequisitesRepositoryImpl(exportBundle());
                screen.rxPermissions = values.get("rxPermissions");
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesPresenter(
                    new app.resources.ResourceManager(context()), values.get("accountId"),
                    new app.documents3.RequisitesInteractor(systemProperties(), getClientInfoUseCase(),
                        new app.documents.PrintReceiptUseCase(prints, cacheDir(), context(), localeSwitchRepository()),
                        new app.documents.PrintAccountStatementUseCase(context(), prints, localeSwitchRepository()),
                        new app.documents3.EmailChannelChecker(systemProperties(), documentFlags())));
            });
    }
    /** A credit's feed: its name (renamed by the boss) and its events. */
    @Override
    public ScreenComponents.FeedCreditFeedViewActivity.Builder feedComponent() {
        return components.builder(ScreenComponents.FeedCreditFeedViewActivity.Builder.class, ScreenComponents.FeedCreditFeedViewActivity.class,
            (com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.credits.feed.mvp.CreditFeedViewPresenter(
                    clientDataRepository(), sessionManager(), values.get("product")));
    }
    /** The ES creation / password change wizard: the step manager and its steps share the wizard (StepWizard) the screen hands in. */
    @Override
    public ScreenComponents.StepManager.Builder stepManagerComponentBuilder() {
        return components.builder(ScreenComponents.StepManager.Builder.class, values -> {
            app.wizard.steps.StepWizard wizard = values.get("stepManagerOwner");
            return new component.ComponentProvider() {
                @Override
                public feature.component.ItemComponent.Builder getAmountBuilder() {
                    return components.builder(feature.component.ItemComponent.Builder.class, feature.component.ItemComponent.class,
                        (ui.changepassword.ChangePasswordStepFragment screen, Components.Values none) ->
                            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp.ChangeEsPasswordStepPresenter(
                                new app.documents3.PasswordPolicyGateway(systemProperties(), getClientInfoUseCase(),
                                    new app.auth.password.PasswordValidator(systemProperties()), dateTimeDataSources()), context(), wizard));
                }

                @Override
                public feature.ConfirmComponent.Builder getConfirmBuilder() {
                    return components.builder(feature.ConfirmComponent.Builder.class, feature.ConfirmComponent.class,
                        (welrera.CreateEsKeyDetailsStepFragment screen, Components.Values none) ->
                            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsKeyDetailsStepPresenter(
                                settingsRepository(), context(), wizard));
                }

                @Override
                public feature.PaymentComponent.Builder getPaymentBuilder() {
                    return components.builder(feature.PaymentComponent.Builder.class, feature.PaymentComponent.class,
                        (welrera.CreateEsOwnerDetailsStepFragment screen, Components.Values none) ->
                            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsOwnerDetailsStepPresenter(
                                settingsRepository(), context(), wizard));
                }

                @Override
                public selector.SelectorComponent.Builder getSelectorBuilder() {
                    return components.builder(selector.SelectorComponent.Builder.class, selector.SelectorComponent.class,
                        (welrera.CreateEsAgreementStepFragment screen, Components.Values none) ->
                            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsAgreementStepPresenter(
                                settingsRepository(), context(), wizard));
                }

                @Override
                public component.StepManagerInjector.Builder getStepManagerBuilder() {
                    return components.builder(component.StepManagerInjector.Builder.class, component.StepManagerInjector.class,
                        (com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity screen, Components.Values none) ->
                            screen.presenter = new com.melrinia.mobile.presentation.feature.payments.step_manager.mvp.StepManagerPresenter(
                                new app.documents3.EmployeeInfoGateway(employeeDataBundle(), new app.datasource.CloudKeysGateway(
                                    new app.sbp.remote.AccountListHandler(corporateApi()), new app.remote.NameFetcher(corporateApi()),
                                    new app.remote.PairCompletableFetcher(corporateApi()), new app.remote.CloudEsKeyRemovalRepository(corporateApi()),
                                    new app.remote.RequestFetchAdapter(corporateApi())), thesaurusBundle()),
                                values.get("param"), wizard));
                }
            };
        });
    }

    /** The ES creation steps' settings (password rules, the client, the server's date). */
    app.documents3.SettingsRepositoryImpl settingsRepository() {
        return new app.documents3.SettingsRepositoryImpl(systemProperties(), getClientInfoUseCase(),
            new app.auth.password.PasswordValidator(systemProperties()), dateTimeDataSources());
    }

    /** The server's date and time. */
    app.datasource.DateTimeDataSources dateTimeDataSources() {
        return new app.datasource.DateTimeDataSources(new app.remote.ServerDateFetcher(corporateApi()),
            service(api.NotificationServiceContract.class, () -> serviceModule.provideOrderService(corporateApi())));
    }
    /** A request for a tranche of a credit line: made, saved and signed. */
    @Override
    public ScreenComponents.CreditTrancheCreate.Builder creditTrancheComponentBuilder() {
        return components.builder(ScreenComponents.CreditTrancheCreate.Builder.class, ScreenComponents.CreditTrancheCreate.class,
            (com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity screen, Components.Values values) -> {
                app.docs.usecase.DocumentDetailsUseCase details = new app.docs.usecase.DocumentDetailsUseCase(documentDataSources());
                tranche.CreditTrancheActivityInjector.injectAccountSelectionController(screen, new app.payment2.AccountSelectionController(getClientInfoUseCase()));
                tranche.CreditTrancheActivityInjector.injectCreditTermController(screen, new app.payment2.CreditTermController(systemProperties(), context()));
                tranche.CreditTrancheActivityInjector.injectPresenter(screen, new com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter(
                    new app.documents3.CreditTrancheRepositoryImpl(new app.documents.CreditTranchePayloadUseCase(systemProperties(), getClientInfoUseCase(), details),
                        creditDataSources(), new app.docs.recall.DocumentFetchUseCase(documentDataSources(), sessionManager()), signTransactionUseCase(),
                        getClientInfoUseCase(), systemProperties(), new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
                        sessionManager(), fingerprintSignKeyHandler(), documentAccessUseCase(), new app.docs.usecase.DocMetaUseCase(documentDataSources()),
                        new app.documents.SaveDocumentUseCase(documentDataSources()), thesaurusBundle()),
                    values.get("creditLineId"), values.get("docId"), context(),
                    values.get("docActionType") == app.document.status.DocumentActionType.EDIT ? app.document.status.OperationMode.EDIT : app.document.status.OperationMode.NEW));
            });
    }
    @Override
    public ScreenComponents.SelectPaymentOrder.Builder selectPaymentOrderComponent() {
        return components.builder(ScreenComponents.SelectPaymentOrder.Builder.class, ScreenComponents.SelectPaymentOrder.class,
            (com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp.SelectPaymentOrderPresenter(new app.documents3.CreditLinesRepository2(
                        systemProperties(),
                        creditDataSources(),
                        new app.docs.usecase.DocumentsByIdsUseCase(documentDataSources())),
                    context(),
                    values.get("account"),
                    values.get("creditLineId"),
                    values.get("selectedPaymentIds"),
                    values.get("selectableMode"));
            });
    }
    /** An account's statement for a period: its operations page by page, the statement as a file, an operation printed or repeated. */
    @Override
    public ScreenComponents.AccountStatement.Builder statementComponent() {
        return components.builder(ScreenComponents.AccountStatement.Builder.class, ScreenComponents.AccountStatement.class,
            (com.melrinia.mobile.presentation.feature.statement.account.StatementActivity screen, Components.Values values) -> {
                app.docs.email.ExportOperationRepositoryImpl prints = new app.docs.email.ExportOperationRepositoryImpl(exportBundle());
                app.datasource.OperationsGateway operations = new app.datasource.OperationsGateway(new app.remote.ResultSingleFetcher(corporateApi()),
                    new app.remote.CompletableTaskStarter(corporateApi()));
                screen.rxPermissions = values.get("module");
                screen.presenter = new com.melrinia.mobile.presentation.feature.statement.account.mvp.StatementPresenter(
                    new app.documents3.DocumentsGateway(getClientInfoUseCase(),
                        new app.documents.PrintUriLoader(context(), new app.docs.email.ExportAccountRepositoryImpl(exportBundle()), localeSwitchRepository()),
                        new app.documents.OperationPdfLoader(prints, operations, getClientInfoUseCase(), cacheDir(), context(), localeSwitchRepository()),
                        new app.docs.usecase.DocsUseCase(documentDataSources(), paymentRecipientResolver(), new docs.OperationDataUseCase(getClientInfoUseCase(), operations)),
                        documentFlags(), corporateCardsGateway(),
                        new app.datasource.CorporateCardStatementDataSources(
                            service(api.ProductInfoApi.class, () -> serviceModule.provideLoggingService(corporateApi())),
                            new app.remote.EmailCorporateCardStatementCall(corporateApi())),
                        systemProperties()),
                    values.get("accountId"));
            });
    }
    @Override
    public ScreenComponents.Analytics.Builder analyticsComponentBuilder() {
        return components.builder(ScreenComponents.Analytics.Builder.class, ScreenComponents.Analytics.class,
            (com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.analytics.mvp.AnalyticsPresenter(values.get("accountId"),
                    values.get("accountName"),
                    values.get("accountCurrency"),
                    new app.documents3.TurnoverReportRepository(new app.datasource.OverturnBalanceReportGateway(service(api.LanguageQuery.class, () -> serviceModule.provideDownloadService(corporateApi())))),
                    getClientInfoUseCase());
            });
    }

    @Override
    public ScreenComponents.ContractorsFilter.Builder contractorsFilterBuilder() {
        return components.builder(ScreenComponents.ContractorsFilter.Builder.class, ScreenComponents.ContractorsFilter.class,
            (com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.contractors.mvp.ContractorsFilterPresenter(values.get("filter"),
                    new app.documents3.DocumentErrorCodeMapper());
            });
    }

    @Override
    public ScreenComponents.EmployeesFilter.Builder employeesFilterBuilder() {
        return components.builder(ScreenComponents.EmployeesFilter.Builder.class, ScreenComponents.EmployeesFilter.class,
            (com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.employee.mvp.EmployeesFilterPresenter(values.get("filter"),
                    new app.documents3.NullCheckValidator());
            });
    }

    /** The push service: the strategies that register the device's push key and take a received message in, and the session. */
    @Override
    public ScreenComponents.AppComponentImpl getAppComponentImpl() {
        return components.component(ScreenComponents.AppComponentImpl.class,
            (com.melrinia.mobile.firebase.PushProcessingIntentService service, Components.Values values) -> {
                service.registerStrategy = () -> new strategies.RegisterPushKeyStrategy(firebaseTokenProvider());
                service.obtainMessageStrategy = strategies.ObtainMessageStrategy::new;
                service.sessionManager = sessionManager();
            });
    }
    @Override
    public ScreenComponents.CreditFeed.Builder creditFeed() {
        return components.builder(ScreenComponents.CreditFeed.Builder.class, ScreenComponents.CreditFeed.class,
            (credits.feed.CreditFeedFragment screen, Components.Values values) -> {
                    screen.presenter = new com.melrinia.mobile.presentation.feature.products.credits.tabs.mvp.CreditTabsPresenter(new app.documents3.CreditGateway(creditDataSources()),
                    values.get("creditLine"),
                    values.get("productId"),
                    values.get("branchId"),
                    values.get("contractNumber"),
                    values.get("creditStatus"),
                    values.get("currency"),
                    values.get("backgroundColorRes"),
                    values.get("textColorRes"));
            });
    }

    /** A counterparty's events: the pages of payments to and from it, their print forms, repeats and removals. */
    @Override
    public ScreenComponents.ContractorEvents.Builder contractorEventsBuilder() {
        return components.builder(ScreenComponents.ContractorEvents.Builder.class, ScreenComponents.ContractorEvents.class,
            (obrador.ContractorEventsFragment screen, Components.Values values) -> {
                app.docs.email.ExportOperationRepositoryImpl prints = new app.docs.email.ExportOperationRepositoryImpl(exportBundle());
                app.datasource.OperationsGateway operations = new app.datasource.OperationsGateway(new app.remote.ResultSingleFetcher(corporateApi()),
                    new app.remote.CompletableTaskStarter(corporateApi()));
                app.mapper3.Mapper<java.util.List<api.response.EventResponse>, java.util.List<app.account.AccountEvent>> events =
                    list -> list.stream().map(api.response.EventResponse::toAccountEvent).collect(java.util.stream.Collectors.toList());
                screen.presenter = new com.melrinia.mobile.presentation.feature.contractor.info.screens.events.mvp.ContractorEventsPresenter(
                    new app.documents3.DocumentActionsInteractor(
                        new app.usecase.factory.EventsUseCaseFactory(new app.remote.RemoteDatedQueryAdapter(corporateApi()), events),
                        new app.documents.PrintedDocumentFileLoader(prints, cacheDir(), context(), localeSwitchRepository()),
                        new app.documents.OperationPdfLoader(prints, operations, getClientInfoUseCase(), cacheDir(), context(), localeSwitchRepository()),
                        new document.usecase.DocUseCase(documentDataSources()), paymentRecipientResolver(), systemProperties(), documentFlags(),
                        new app.documents3.EmailChannelChecker(systemProperties(), documentFlags()), documentAccessUseCase(),
                        new app.docs.usecase.DocsUseCase(documentDataSources(), paymentRecipientResolver(),
                            new docs.OperationDataUseCase(getClientInfoUseCase(), operations))),
                    values.get("contractorId"));
            });
    }
    /** A fast-payment transfer between companies (an event's document): its details and its signing. */
    @Override
    public ScreenComponents.SbpB2bTransferView.Builder sbpB2bTransferViewBuilder() {
        return components.builder(ScreenComponents.SbpB2bTransferView.Builder.class, ScreenComponents.SbpB2bTransferView.class,
            (garlavo.SbpB2bTransferViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp.SbpB2bTransferViewPresenter(
                    new app.documents3.SignatureGateway(fingerprintSignKeyHandler(), signRouteUseCase(), documentAccessUseCase()),
                    values.get("docModel"), values.get("actionParams")));
    }
    /** The tax calendar: its tabs' counts of overdue and coming tasks. */
    @Override
    public jalnevel.di.TaxCalendarComponent taxCalendarComponent() {
        return components.component(jalnevel.di.TaxCalendarComponent.class,
            (jalnevel.TaxCalendarFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.tax.calendar.mvp.TaxCalendarPresenter(
                    new app.documents3.OverdueCounterRepository(taxCalendarDataSources()));
            });
    }

    app.datasource.TaxCalendarDataSources taxCalendarDataSources() {
        return new app.datasource.TaxCalendarDataSources(
                new app.remote.AvailabilityRemoteAdapter(corporateApi()),
                new app.remote.RemoteFilteredListAdapter(corporateApi()),
                new app.remote.DeleteItemCompletable(corporateApi()),
                new app.remote.TaxTaskRestoreRepository(corporateApi()),
                new app.remote.CountPollingRepository(corporateApi()),
                new app.remote.OverdueCountRepository(corporateApi()),
                new app.remote.ItemFetcher2(corporateApi()),
                new app.remote.RemoteSettingsAdapter(corporateApi()),
                new app.remote.SetTaxSettingsCall(corporateApi()),
                new app.remote.InsuranceOfficeIndicatorRepository(corporateApi()),
                new app.remote.LatestItemFetcher(corporateApi()));
    }
    @Override
    public app.filter.binding.EventCategoryFilterComponent.Builder getFilterComponent() {
        return components.builder(app.filter.binding.EventCategoryFilterComponent.Builder.class, app.filter.binding.EventCategoryFilterComponent.class,
            (com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp.EventCategoryFilterPresenter(
                    values.get("setFilter"), new app.documents3.PaymentErrorCodeResolver());
            });
    }
    @Override
    public filter.clients.ClientFilterContract.ClientFilterBuilder clientFilterBuilder() {
        return components.builder(filter.clients.ClientFilterContract.ClientFilterBuilder.class, filter.clients.ClientFilterContract.class,
            (com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.clients.mvp.ClientsFilterPresenter(
                    values.get("withFilter"), new app.documents3.NoOpDocumentFeature());
            });
    }
    /** A full-screen reference book (banks, BIC, KBK, ...), built for the config that the screen read from its intent. */
    @Override
    public app.thesaurus.injection.ThesaurusComponent.Builder fullScreenThesaurusBuilder() {
        return components.builder(app.thesaurus.injection.ThesaurusComponent.Builder.class, app.thesaurus.injection.ThesaurusComponent.class,
            (com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.thesaurus.mvp.FullScreenThesaurusPresenter(values.get("config"),
                    new com.melrinia.mobile.presentation.feature.thesaurus.mvp.FullScreenThesaurusInteractor(new app.documents.ThesaurusListUseCase(
                        thesaurusBundle(), new mapper2.ContentMapper2()), new app.documents.MailboxTreeUseCase(thesaurusBundle(), getClientInfoUseCase())));
            });
    }
    @Override
    public app.merchant.di.MerchantInfoComponent.Builder merchantInfoComponentBuilder() {
        return components.builder(app.merchant.di.MerchantInfoComponent.Builder.class, app.merchant.di.MerchantInfoComponent.class,
            (app.merchant.info.MerchantInfoFragment screen, Components.Values values) ->
                app.merchant.info.MerchantInfoPresenterInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.merchant_info.mvp.MerchantInfoPresenter(new app.documents3.EmptyDocModule(), values.get("merchant"))));
    }
    @Override
    public app.contractors.di.ContractorViewComponent.Builder contractorViewComponent() {
        return components.builder(app.contractors.di.ContractorViewComponent.Builder.class, app.contractors.di.ContractorViewComponent.class,
            (com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.contractor.info.mvp.ContractorViewPresenter(
                    new app.documents3.ContractorsWizardRepository(documentAccessUseCase(), contractorsGateway(), thesaurusBundle(),
                        indicatorGateway(), paymentRecipientResolver(), systemProperties()),
                    values.<Long>get("contractorId"), context()));
    }
    @Override
    public app.contractors.di.ContactComponent.Builder contactComponentBuilder() {
        return components.builder(app.contractors.di.ContactComponent.Builder.class, app.contractors.di.ContactComponent.class,
            (com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp.ContractorContactPresenter(
                    new app.documents3.ContractorRepository(contractorsGateway()), values.get("contactParams")));
    }
    @Override
    public app.contractors.di.ContractorsListComponent getContractorsListComponent() {
        return components.component(app.contractors.di.ContractorsListComponent.class,
            (contractor.list.fragment.ContractorsListFragment screen, Components.Values values) ->
                contractor.list.fragment.ContractorsPresenterInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.contractor.list.mvp.ContractorsListPresenter(new app.documents3.DocumentSupportService(contractorsGateway(),
                        documentAccessUseCase(), paymentRecipientResolver(), documentFlags(), systemProperties()))));
    }
    @Override
    public app.contractors.di.ContractorAddComponent contractorComponent() {
        return components.component(app.contractors.di.ContractorAddComponent.class,
            (com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddPresenter(new app.documents3.ContractorGateway2(
                    contractorsGateway(), new app.documents.IndicatorLicenseLoader(indicatorGateway(), systemProperties()), indicatorGateway())));
    }
    @Override
    public raltatia.di.CorporateCardsComponent corporateCardsComponent() {
        raltatia.di.CorporateCardsComponent list = components.component(raltatia.di.CorporateCardsComponent.class,
            (com.melrinia.mobile.presentation.feature.corporate_cards.list.CorporateCardsListFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.list.mvp.CorporateCardsListTabsPresenter(new app.documents3.EmptyDocModule()));
        return new raltatia.di.CorporateCardsComponent() {
            @Override
            public void inject(com.melrinia.mobile.presentation.feature.corporate_cards.list.CorporateCardsListFragment fragment) {
                list.inject(fragment);
            }

            @Override
            public TabBuilder tabBuilder() {
                return components.builder(TabBuilder.class, TabInjector.class,
                    (com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.CorporateCardsTabFragment screen, Components.Values values) ->
                        screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp.CorporateCardsListPresenter(
                            new app.documents3.AccountCorporateCardListProvider(corporateCardsUseCase()), values.get("tab"), values.get("accountId")));
            }
        };
    }
    @Override
    public app.obdedex.di.CorporateCardTransactionsComponent.Builder corporateCardComponent() {
        return components.builder(app.obdedex.di.CorporateCardTransactionsComponent.Builder.class, app.obdedex.di.CorporateCardTransactionsComponent.class,
            (com.melrinia.mobile.presentation.feature.corporate_cards.transactions.CorporateCardTransactionsFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp.CorporateCardTransactionsPresenter(
                    new app.documents3.CorporateCardsInteractor(corporateCardsUseCase(), corporateCardsGateway(), documentAccessUseCase()),
                    values.<Long>get("cardId"), Boolean.TRUE.equals(values.get("status")), values.get("accountId")));
    }
    @Override
    public app.obdedex.di.CorporateCardInfoComponent.Builder fragmentComponent() {
        return components.builder(app.obdedex.di.CorporateCardInfoComponent.Builder.class, app.obdedex.di.CorporateCardInfoComponent.class,
            (com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CorporateCardInfoFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp.CorporateCardInfoPresenter(new app.documents3.CorporateCardLimitGateway(
                    getClientInfoUseCase(), new app.documents.CorporateCardLoader(corporateCardsGateway()), thesaurusBundle()), values.get("cardId")));
    }
    @Override
    public app.obdedex.di.CorporateCardTransactionInfoComponent.Builder corporateCardTransactionInfoBuilder() {
        return components.builder(app.obdedex.di.CorporateCardTransactionInfoComponent.Builder.class, app.obdedex.di.CorporateCardTransactionInfoComponent.class,
            (com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CorporateCardTransactionInfoFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp.CorporateCardTransactionInfoPresenter(
                    new app.documents3.CorporateCardRepositoryImpl(transactionsGateway(), new app.documents.MccThesaurusLoader(thesaurusBundle())),
                    values.get("cardId"), values.get("cardNumber"), values.get("transactionId"), values.get("accountCurrency")));
    }
    @Override
    public app.merchants.di.MerchantListComponent merchantListComponent() {
        return components.component(app.merchants.di.MerchantListComponent.class,
            (app.merchants.di.TaxCalendarData screen, Components.Values values) ->
                app.merchants.di.MerchantListInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp.MerchantListPresenter(new app.documents3.ThesaurusMerchantSearch(thesaurusBundle(), systemProperties()))));
    }
    /** The letters of the folders: pages, unread counts, read marks, removal, print forms. */
    app.documents3.LettersProvider lettersProvider() {
        return new app.documents3.LettersProvider(new app.docs.usecase.DocumentCacheUseCase(documentDataSources()),
            new document.usecase.DocUseCase(documentDataSources()), new app.docs.mark.DocumentMarkUseCase(documentDataSources()),
            documentAccessUseCase(),
            new app.usecase.factory.DocsUseCaseFactory(new app.remote.ShippingRemoteAdapter(corporateApi()),
                (app.mapper3.Mapper<api.response.DocumentList, java.util.List<app.account.LetterModel>>) (app.mapper3.Mapper) mapper2.CategoryListMapper.INSTANCE),
            new app.documents.PrintLetterUseCase(new app.docs.email.ExportOperationRepositoryImpl(exportBundle()), cacheDir(), context(),
                localeSwitchRepository()));
    }

    /** One folder's letters (the letters tab's pages). */
    @Override
    public letter.list.LettersListComponent.Builder lettersListComponentBuilder() {
        return components.builder(letter.list.LettersListComponent.Builder.class, letter.list.LettersListComponent.class,
            (letter.list.LettersListFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter(
                    letterCreatedEvents(), new app.documents3.DepartmentBranchRepository(thesaurusBundle()), values.get("tab"),
                    new app.documents3.LettersProvider(new app.docs.usecase.DocumentCacheUseCase(documentDataSources()),
                        new document.usecase.DocUseCase(documentDataSources()), new app.docs.mark.DocumentMarkUseCase(documentDataSources()),
                        documentAccessUseCase(),
                        new app.usecase.factory.DocsUseCaseFactory(new app.remote.ShippingRemoteAdapter(corporateApi()),
                            (app.mapper3.Mapper<api.response.DocumentList, java.util.List<app.account.LetterModel>>) (app.mapper3.Mapper) mapper2.CategoryListMapper.INSTANCE),
                        new app.documents.PrintLetterUseCase(new app.docs.email.ExportOperationRepositoryImpl(exportBundle()), cacheDir(), context(),
                            localeSwitchRepository()))));
    }
    /** A letter: its text, attachments and the answers to it, its signing and removal. */
    @Override
    public app.letter.view.LetterViewComponent.Builder letterViewBuilder() {
        return components.builder(app.letter.view.LetterViewComponent.Builder.class, app.letter.view.LetterViewComponent.class,
            (com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter(
                    new app.letter.view.LetterViewRepository(letterDocuments(), lettersProvider(), new app.documents3.DepartmentBranchRepository(thesaurusBundle()),
                        documentDataSources()),
                    values.get("setTimestamp"), cacheDir(), systemProperties(), values.get("setDocument")));
    }
    @Override
    public app.help.router.HelpInstructionsRouter.Builder getHelpInstructionsRouterBuilder() {
        return components.builder(app.help.router.HelpInstructionsRouter.Builder.class, app.help.router.HelpInstructionsRouter.class,
            (com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment screen, Components.Values values) ->
                app.help.binding.InstructionsPresenterBinder.bindPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.help.instructions.mvp.InstructionsPresenter(new app.documents3.NoopAuthCallback(), values.get("withHost"), context())));
    }
    /** The change of PIN (from the PIN settings): the current PIN opens the device's credentials, the new one stores them again. */
    @Override
    public pinreset.PinResetComponent.Builder provideServiceLp() {
        return components.builder(pinreset.PinResetComponent.Builder.class, pinreset.PinResetComponent.class,
            (com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity screen, Components.Values values) -> {
                app.storage.PinStorage fingerprintPinStorage = new app.storage.PinStorage(preferences());
                screen.presenter = new com.melrinia.mobile.presentation.feature.authorization.pin.reset.mvp.PinResetPresenter(
                    new app.documents3.FingerprintDisableRepository(new app.documents.ClearSecureDataUseCase(fingerprintPinStorage,
                        new app.storage.KeyIvStorage(preferences()), new app.security.FingerprintSettings(preferences(), context())),
                        new PinCredentialStore(preferences())),
                    values.get("argument"));
            });
    }
    /** The payments tab: the kinds of payment that the client may make now. */
    @Override
    public paymenttype.PaymentTypeSelector.PaymentTypeSelectorBuilder selectPaymentTypeComponent() {
        return components.builder(paymenttype.PaymentTypeSelector.PaymentTypeSelectorBuilder.class, paymenttype.PaymentTypeSelector.class,
            (com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.mvp.SelectPaymentTypePresenter(
                    new app.documents3.PaymentAvailabilityInteractor(
                        new app.documents3.ClientAccountGateway(clientInfoGateway(), getClientInfoUseCase(), mapper2.ItemListMapper.INSTANCE),
                        paymentChooseRepository()),
                    values.get("withChoiceModel"));
            });
    }
    /** The payments tab's chooser: the payment targets, the receiving section and the recent recipients. */
    @Override
    public ScreenComponents.PaymentChooser paymentChooserComponent() {
        return components.component(ScreenComponents.PaymentChooser.class,
            (app.payments.binder.BinderFragment screen, Components.Values values) ->
                app.payments.binder.PaymentPresenterBinder.bind(screen,
                    new com.melrinia.mobile.presentation.feature.payments.choose.mvp.PaymentPresenter(paymentChooseRepository(), recipientUpdateEvents())));
    }
    /** What the payments tab may offer: the client's rights, accounts and settings, and the recent recipients. */
    app.documents3.PaymentChooseRepository paymentChooseRepository() {
        return new app.documents3.PaymentChooseRepository(thesaurusBundle(), new mapper2.ContentMapper2(),
            new app.documents.TransferAccessCheckUseCase(getClientInfoUseCase(), documentAccessUseCase()),
            systemProperties(), paymentRecipientResolver(), documentAccessUseCase(),
            new app.documents.SbpQrAvailabilityUseCase(documentAccessUseCase(), thesaurusBundle()), getClientInfoUseCase());
    }
    /** The payment wizard of the launched type (WizardActivity and its step screens). */
    @Override public app.wizard.di.WizardComponent.Builder wizardBuilder() { return components.builder(app.wizard.di.WizardComponent.Builder.class, values -> new PaymentWizardComponent(this, values)); }
    @Override
    public component.KeyEsComponent.Builder keyEsComponent() {
        return components.builder(component.KeyEsComponent.Builder.class, component.KeyEsComponent.class,
            (com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment screen, Components.Values values) -> {
                app.datasource.CardKeysDataSources cardKeys = cardKeysDataSources();
                screen.presenter = new com.melrinia.mobile.presentation.feature.es.view.key.mvp.KeyEsViewPresenter(new app.documents3.SignKeyRepository(cardKeys,
                    dateTimeDataSources(),
                    systemProperties(), employeeDataBundle(),
                    new app.documents.PdfFileLoader(cardKeys, cacheDir(), localeSwitchRepository(), context()), thesaurusBundle()),
                    context(), values.get("param"));
            });
    }
    /** A constructed document made or edited in its form: the form drawn from the type's components, saved, signed. */
    @Override
    public component.ConstructorDocumentEditComponent.Builder constructorDocumentEditBuilder() {
        return components.builder(component.ConstructorDocumentEditComponent.Builder.class, component.ConstructorDocumentEditComponent.class,
            (com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment screen, Components.Values values) -> {
                screen.rootProcessor = new constructor.presenter.ConstructorPresenter(attachmentRepository(), values.get("documentType"));
                module.FragmentModule fragmentModule = values.get("fragmentModule");
                screen.presenter = new com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter(
                    constructorDocsRepository(), values.get("documentType"), values.get("documentId"), values.get("action"),
                    fragmentModule == null ? null : fragmentModule.provideRxPermissions());
            });
    }
    /** A constructed document's view: its form read-only, its status and actions (sign, send, delete, copy, print). */
    @Override
    public components.ConstructorDocumentViewComponent.Builder viewComponentBuilder() {
        return components.builder(components.ConstructorDocumentViewComponent.Builder.class, components.ConstructorDocumentViewComponent.class,
            (com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewFragment screen, Components.Values values) -> {
                screen.rootProcessor = new constructor.presenter.ConstructorPresenter(attachmentRepository(), values.get("documentType"));
                screen.presenter = new com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentViewPresenter(
                    constructorDocsRepository(), values.get("documentType"), values.get("documentId"));
            });
    }

    @Override
    public ScreenComponents.CreditContract.Builder creditContractBuilder() {
        return components.builder(ScreenComponents.CreditContract.Builder.class, ScreenComponents.CreditContract.class,
            (creditcontract.CreditContractFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp.CreditTranchesPresenter(
                    new app.documents3.ClientInfoRepository(systemProperties(), sessionManager(), documentAccessUseCase(),
                        new app.documents.CreditListUseCase(documentAccessUseCase(), creditDataSources()), getClientInfoUseCase()),
                    context(), values.get("contractNumber")));
    }

    @Override
    public ScreenComponents.CreditSchedule.Builder creditScheduleBuilder() {
        return components.builder(ScreenComponents.CreditSchedule.Builder.class, ScreenComponents.CreditSchedule.class,
            (credittab.CreditTabFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.products.credits.schedule.mvp.CreditPaymentSchedulePresenter(
                    new app.documents3.CreditPaymentsInteractor(creditDataSources()), values.<Long>get("productId"),
                    values.get("creditStatus"), values.get("currency"), values.<Integer>get("selectedIndex")));
    }

    /** A credit's early repayment request: made, saved and signed. */
    @Override
    public ScreenComponents.CreditRepayment.Builder creditRepaymentComponentBuilder() {
        return components.builder(ScreenComponents.CreditRepayment.Builder.class, ScreenComponents.CreditRepayment.class,
            (com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp.CreditRepaymentPresenter(
                    values.get("creditId"), values.get("docId"), values.get("mode"),
                    new app.documents3.CreditDocumentRepository(creditDataSources(), new app.docs.recall.DocumentFetchUseCase(documentDataSources(), sessionManager()),
                        signTransactionUseCase(), getClientInfoUseCase(), systemProperties(),
                        new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()), sessionManager(),
                        fingerprintSignKeyHandler(), documentAccessUseCase(), new app.docs.usecase.DocMetaUseCase(documentDataSources()),
                        new app.documents.SaveDocumentUseCase(documentDataSources()),
                        new app.documents.CreditRepaymentContentLoader(new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()), getClientInfoUseCase(),
                            systemProperties()),
                        thesaurusBundle())));
    }

    @Override
    public ScreenComponents.SbpContractors sbpContractorsComponent() {
        return components.component(ScreenComponents.SbpContractors.class,
            (sbpcontractor.SelectContractorForSbpPaymentFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.mvp.SelectContractorForSbpPaymentPresenter(
                    new app.documents3.QrContractorsInteractor(thesaurusBundle(), documentAccessUseCase())));
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder setFingerprintEsPasswordComponentBuilder() {
        return components.builder(com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder.class,
            com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.class,
            (com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.es.fingerprint.mvp.SetFingerprintEsPasswordPresenter(
                    fingerprintSignKeyHandler(),
                    values.get("param")));
    }

    @Override
    public app.notification.settings.NotificationSettingsInjector notificationSettingsInjector() {
        return components.component(app.notification.settings.NotificationSettingsInjector.class,
            (com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity screen, Components.Values values) ->
                app.notification.injection.NotificationSettingsInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.notification.settings.mvp.NotificationSettingsPresenter(
                        new app.documents3.VskLocaleNameInteractor(systemProperties(), new app.documents.AppNameUseCase(systemProperties(), localeSwitchRepository())))));
    }

    @Override
    public ScreenComponents.SelectCreditLine.Builder selectCreditLineComponentBuilder() {
        return components.builder(ScreenComponents.SelectCreditLine.Builder.class, ScreenComponents.SelectCreditLine.class,
            (com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.common.credit_line.mvp.SelectCreditLinePresenter(
                    new app.documents3.CreditLinesRepository(creditDataSources())));
    }

    /** A new purchase by a fast-payment QR code: the document made for the code, saved and signed. */
    @Override
    public ScreenComponents.SbpNewPurchase.Builder sbpNewPurchaseInjectorBuilder() {
        return components.builder(ScreenComponents.SbpNewPurchase.Builder.class, ScreenComponents.SbpNewPurchase.class,
            (com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity screen, Components.Values values) -> {
                app.docs.usecase.DocumentByIdUseCase documentById = new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper());
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp.SbpNewPurchasePresenter(
                    new app.documents3.DocumentSigningInteractor(fingerprintSignKeyHandler(), documentById,
                        new app.docs.usecase.DocMetaUseCase(documentDataSources()), sbpDataSources(), documentAccessUseCase(),
                        new app.docsign.PrepareAndSignDocUseCase(documentById, new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()),
                            signTransactionUseCase()),
                        sessionManager()),
                    context(), values.get("withTitle"));
            });
    }

    /** The fast-payment (SBP) sources: QR codes, merchants, transfers. */
    app.datasource.SbpDataSources sbpDataSources() {
        return new app.datasource.SbpDataSources(
            new app.remote.RemoteQueryAdapter(corporateApi()),
            new app.remote.RemoveCompletable(corporateApi()),
            service(api.ThumbnailQuery.class, () -> serviceModule.provideRatingService(corporateApi())),
            service(api.RatingCountQuery.class, () -> serviceModule.provideNotificationService(corporateApi())),
            service(api.PlaylistItemQuery.class, () -> serviceModule.provideHistoryService(corporateApi())),
            service(api.StringCommand.class, () -> serviceModule.provideCategoryService(corporateApi())),
            service(api.DeleteCommand.class, () -> serviceModule.provideRequestService(corporateApi())),
            service(api.DeviceQuery.class, () -> serviceModule.provideSearchService(corporateApi())),
            service(api.ReloadCommand.class, () -> serviceModule.provideSettingsService(corporateApi())),
            service(api.TagQuery.class, () -> serviceModule.providePaymentService(corporateApi())),
            service(api.ArchiveQuery.class, () -> serviceModule.provideReportService(corporateApi())));
    }

    /** A fast-payment (SBP) transfer to a company by its QR code: the document is filled from the QR, checked, signed and sent. */
    @Override
    public ScreenComponents.SbpCreateB2bTransfer.Builder sbpCreateB2bTransferComponentBuilder() {
        return components.builder(ScreenComponents.SbpCreateB2bTransfer.Builder.class, ScreenComponents.SbpCreateB2bTransfer.class,
            (com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.mvp.SbpCreateB2bTransferPresenter(
                    new app.documents3.SbpDocumentGateway(thesaurusBundle(), sbpDataSources(), systemProperties(),
                        new app.docs.recall.DocumentFetchUseCase(documentDataSources(), sessionManager()),
                        new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()), fingerprintSignKeyHandler(),
                        documentAccessUseCase(), getClientInfoUseCase(), new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()),
                        documentDataSources(), new app.documents.SaveDocumentUseCase(documentDataSources()), signRouteUseCase(),
                        new document.usecase.DocUseCase(documentDataSources())),
                    values.get("qrId"), new app.payment.document.DocumentFormatter(), new payerinfo.SbpQrCodeRepository(sbpDataSources()),
                    new payerinfo.PayerInfoProvider(getClientInfoUseCase()), context());
                screen.accountViewProcessor = new app.payment2.PayerAccountSelector(accountSelector(), systemProperties());
                screen.clientProperties = systemProperties();
            });
    }

    // ---- members that no screen reaches yet ----

    @Override public AnpaService.Builder anpaServiceBuilder() { return null; }
    @Override public ReportsNavigator.ReportsBuilder reportsNavigatorBuilder() { return null; }
    @Override public ConfigStore configStore() { return null; }
    @Override
    public OrganizationInfoInjector organizationInfoInjector() {
        return components.component(app.organization.info.OrganizationInfoInjector.class,
            (com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.organization.mvp.OrganizationInfoPresenter(new app.documents3.IndicatorCheckRepository(
                        getClientInfoUseCase(),
                        indicatorGateway()));
            });
    }

    @Override public LimitsNavigator.LimitsBuilder limitsNavigatorBuilder() { return null; }
    @Override public ProfileStore profileStore() { return null; }
    @Override public ChartNavigator.ChartBuilder chartNavigatorBuilder() { return null; }
    @Override public ExportNavigator.ExportBuilder exportNavigatorBuilder() { return null; }
    @Override public HistoryNavigator.HistoryBuilder historyNavigatorBuilder() { return null; }
    @Override public ReceiptNavigator.ReceiptBuilder receiptNavigatorBuilder() { return null; }
    @Override public SessionStore sessionStore() { return null; }
    /** A signed document's confirmation: the client's way of confirming (SMS code or the VSK messenger) picks its screen. */
    @Override
    public DocumentConfirmComponent.DocumentConfirmBuilder documentConfirmComponentBuilder() {
        return components.builder(DocumentConfirmComponent.DocumentConfirmBuilder.class, DocumentConfirmComponent.class,
            (com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity screen, Components.Values values) -> {
                app.documents.ConfirmTypesLoader confirmTypes = new app.documents.ConfirmTypesLoader(new app.datasource.ConfirmationDataSources(
                    new app.remote.VersionFetcher(corporateApi()), new app.remote.SimpleFetchAdapter(corporateApi()), new app.remote.ListObjectFetcher(corporateApi()),
                    new app.remote.SessionRemoteAdapter(corporateApi()), new app.remote.VskConfirmationSender(corporateApi()), new app.remote.ObjectCall(corporateApi()),
                    new app.remote.SearchRemoteAdapter(corporateApi())));
                di3.DocumentConfirmInjector.injectPresenter(screen, new com.melrinia.mobile.presentation.feature.payments.confirm.mvp.DocumentConfirmPresenter(
                    new app.documents3.PaymentTokenConfirmTypesRepository(paymentDocumentRepository(), confirmTypes, new app.documents.PaymentTokenConfirmSelector(confirmTypes)),
                    values.get("withDocumentId"), values.get("withDocumentNumber")));
            });
    }
    @Override public ErrorReporter errorReporter() { return null; }
    @Override public SyncScheduler syncScheduler() { return null; }
    @Override public CreditLineListener creditLineListener() { return null; }
    @Override
    public ContactNavigator.ContactBuilder contactNavigatorBuilder() {
        return components.component(ContactNavigator.ContactBuilder.class, (bankcontact.BankContactFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.bank_contact.mvp.BankContactPresenter(new app.documents3.UnauthEnvironmentRepository(environmentBundle())));
    }
    /** The choice of an account (for a statement and the like); the choice can be kept as the default account. */
    @Override
    public StatementNavigator.Builder statementNavigatorBuilder() {
        return components.builder(StatementNavigator.Builder.class, StatementNavigator.class,
            (app.selectitem.SelectItemBottomSheetDialog screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp.SelectItemBottomSheetPresenter(
                    new app.documents3.DefaultAccountSettings(thesaurusBundle(), new app.documents.SaveDefaultAccountThesaurus(thesaurusBundle()),
                        accountSelector(), systemProperties()),
                    values.get("withParams"), new app.resources.ResourceManager(context())));
    }
    /** The result of a payment: its print form, its e-mail, a repeat. */
    @Override
    public PaymentTotalRouter.PaymentTotalRouterBuilder paymentTotalRouterBuilder() {
        return components.builder(PaymentTotalRouter.PaymentTotalRouterBuilder.class, PaymentTotalRouter.class,
            (com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity screen, Components.Values values) -> {
                screen.rxPermissions = new RxPermissions(screen);
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.result.mvp.PaymentTotalPresenter(
                    new app.documents3.PaymentDocumentDownloader(
                        new app.documents.DownloadPaymentAsFileUseCase(context(), new app.docs.email.ExportOperationRepositoryImpl(exportBundle()),
                            localeSwitchRepository()),
                        new app.documents3.EmailChannelChecker(systemProperties(), documentFlags()), paymentRecipientResolver(), systemProperties()),
                    values.get("withTitle"), values.get("withSubtitle"));
            });
    }
    @Override public FeedNavigator.FeedBuilder feedNavigatorBuilder() { return null; }
    /** A fast-payment link: its details, its QR code file. */
    @Override
    public LinkInfoInjector.Builder linkInfoInjectorBuilder() {
        return components.builder(LinkInfoInjector.Builder.class, LinkInfoInjector.class,
            (com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment screen, Components.Values values) -> {
                di2.SbpPresenterInjector.setPresenter(screen, new com.melrinia.mobile.presentation.feature.sbp.payment_link.info.mvp.SbpB2BPaymentLinkViewPresenter(
                    new app.documents3.QrExportGateway(thesaurusBundle(), localeSwitchRepository(), exportBundle(), documentAccessUseCase(), cacheDir()),
                    values.get("setLink")));
                di2.SbpPresenterInjector.setRxPermissions(screen, values.get("setRxPermissions"));
            });
    }
    /** A merchant's fast-payment QR codes: the list, a new code (signed), its file. */
    @Override
    public EventListener.Builder eventListenerBuilder() {
        return components.builder(EventListener.Builder.class, EventListener.class,
            (velleren.MerchantQrCodesFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qrs.list.mvp.MerchantQrCodesPresenter(
                    new app.documents3.SbpQrCodeInteractor(thesaurusBundle(), getClientInfoUseCase(), documentFlags(), localeSwitchRepository(), exportBundle(),
                        new app.documents.ClientAccountCheck(getClientInfoUseCase()), documentAccessUseCase(), prepareAndSignDocUseCase(),
                        fingerprintSignKeyHandler(), sessionManager()),
                    values.get("withOptions"), context()));
    }

    /** Loads a new document's content, then saves and signs it. */
    app.docsign.PrepareAndSignDocUseCase prepareAndSignDocUseCase() {
        return new app.docsign.PrepareAndSignDocUseCase(new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
            new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()), signTransactionUseCase());
    }

    /** The accounts that a document may use (accounts, investments, banks' details). */
    account.selection.AccountSelector accountSelector() {
        return new account.selection.AccountSelector(getClientInfoUseCase(),
            new app.documents.GetClientInvestmentListUseCase(new app.datasource.InvestmentGateway(new app.remote.FetchSingleCall(corporateApi()),
                new app.remote.ItemDateFetcher(corporateApi()), new app.remote.RemoteUpdateAdapter(corporateApi()),
                new app.remote.SendInvestmentsByEmailCall(corporateApi()), new app.remote.LinkFetcher(corporateApi()))),
            documentAccessUseCase(), new app.documents.BankAccountsUseCase(getClientInfoUseCase()),
            new app.documents.DocumentThesaurusLoader(new app.documents.ThesaurusListUseCase(thesaurusBundle(), new mapper2.ContentMapper2())));
    }
    @Override public ViewNavigator.ViewBuilder viewNavigatorBuilder() { return null; }
    @Override public ComponentProvider.Builder componentProviderBuilder() { return null; }
    @Override public DeviceStore deviceStore() { return null; }
    @Override public ThemeNavigator.ThemeBuilder themeNavigatorBuilder() { return null; }
    /** The More tab: the client's name and environment, the menu's items by the client's rights, log-out. */
    @Override
    public ActionCallback actionCallback() {
        return fragment -> app.ui.more.MoreFragmentInjector.injectPresenter(fragment, new com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter(
            new app.documents3.DocumentsFeatureInteractor(getClientInfoUseCase(), accessTokenStorage(), credentialStore(), sessionAuthenticator(),
                clientInfoGateway(), environmentBundle(), vskRegistrationGateway(), webimChatManager(),
                app.di2.SecondaryProvider.provide(new app.di2.GatewayHolder()), systemProperties(), new app.documents.EnvironmentUseCase(environmentBundle()),
                documentFlags(), new app.documents3.ClientAccountGateway(clientInfoGateway(), getClientInfoUseCase(), mapper2.ItemListMapper.INSTANCE),
                constructorDocsRepository(), new app.clients.UnreadCountSource(corporateApi()), documentAccessUseCase(),
                new app.documents.AppNameUseCase(systemProperties(), localeSwitchRepository())),
            sessionManager(),
            new app.documents3.CorporateCardListProvider(corporateCardsUseCase(),
                new app.documents.CorporateCardAvailabilityUseCase(corporateCardsUseCase(), systemProperties(), documentFlags())),
            systemProperties(), sessionManager(), new app.payment.recipient.ConversionModeProvider(systemProperties()),
            new app.resources.ResourceManager(context())));
    }
    @Override public ResultListener resultListener() { return null; }
    /** A merchant's customers (fast payments): search in the bank's reference book. */
    @Override
    public Dispatcher.Builder dispatcherBuilder() {
        return components.builder(Dispatcher.Builder.class, Dispatcher.class, (minozo.MerchantCustomersFragment screen, Components.Values values) ->
            minozo.PresenterInjector.injectPresenter(screen, new com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MerchantCustomersPresenter(
                new app.documents3.SbpCustomerSearch(thesaurusBundle(), documentFlags()), values.get("withHandler"), context())));
    }
    @Override public CommandCallback commandCallback() { return null; }
    @Override public SettingsNavigator.SettingsBuilder settingsNavigatorBuilder() { return null; }
    @Override public PushStore pushStore() { return null; }
    @Override public ListNavigator.ListBuilder listNavigatorBuilder() { return null; }
    @Override
    public QrCodesFilterRouter.Builder qrCodesFilterRouterBuilder() {
        return components.builder(weldania.QrCodesFilterRouter.Builder.class, weldania.QrCodesFilterRouter.class,
            (com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.qr_codes.mvp.QrCodesFilterPresenter(values.get("filter"),
                    new app.documents3.FallbackErrorCodeResolver());
            });
    }

    /** A fast-payment QR code opened by its id (from a push or a link): loads the code, then shows it. */
    @Override
    public SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder sbpQrCodeViewComponentBuilder() {
        return components.builder(SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder.class, SbpQrCodeViewComponent.class,
            (com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity screen, Components.Values values) -> {
                screen.interactor = sbpQrCodeProvider();
                screen.qrId = values.get("withQrId");
                screen.qrSource = values.get("withParams");
            });
    }

    /** A merchant's QR codes: their details, a payment by one (signed), its file. */
    app.documents3.SbpQrCodeProvider sbpQrCodeProvider() {
        return new app.documents3.SbpQrCodeProvider(fingerprintSignKeyHandler(), prepareAndSignDocUseCase(),
            new app.documents.ClientAccountCheck(getClientInfoUseCase()),
            new app.documents.ExportQrReceiptUseCase(exportBundle(), context(), localeSwitchRepository()), documentFlags(), thesaurusBundle(),
            documentAccessUseCase(), cacheDir(), sessionManager());
    }

    @Override public ScanNavigator.ScanBuilder scanNavigatorBuilder() { return null; }
    @Override
    public ChatNavigator.ChatBuilder chatNavigatorBuilder() {
        return components.builder(ChatNavigator.ChatBuilder.class, ChatNavigator.class, (com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity screen, Components.Values values) -> {
            screen.rxPermissions = values.get("module");
            screen.presenter = new com.melrinia.mobile.presentation.feature.chat.mvp.ChatWebimPresenter(new app.documents3.ChatWebimInteractor(firebaseTokenProvider(), webimChatManager(),
                new app.datasource.ChatVisitorDataGateway(service(api.CatalogServiceContract.class, () -> serviceModule.provideCatalogService(corporateApi()))),
                chatMessages(), context(), cacheDir(), context().getSystemService(android.app.DownloadManager.class),
                new app.documents.FileUriLoader(context())), context());
        });
    }
    @Override public MessageStore messageStore() { return null; }
    @Override
    public ClientNotificationsInjector clientNotificationsInjector() {
        return components.component(ClientNotificationsInjector.class,
            (com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity screen, Components.Values values) ->
                app.notifications.di.ClientNotificationsInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.notification.client_notification.mvp.ClientNotificationsPresenter(
                        new app.documents3.HomeNotificationsProvider(new app.datasource.NotificationsGateway(
                                service(api.SizeQuery.class, () -> serviceModule.provideCacheService(corporateApi())),
                                service(api.NoteQuery.class, () -> serviceModule.provideMediaService(corporateApi())),
                                service(api.ShareCommand.class, () -> serviceModule.provideSyncService(corporateApi())),
                                service(api.TotalCountQuery.class, () -> serviceModule.provideTokenService(corporateApi()))),
                            taxCalendarDataSources(), documentAccessUseCase()),
                        new app.documents3.TaxPaymentRepository(taxCalendarDataSources(), documentAccessUseCase(), getClientInfoUseCase(),
                            paymentRecipientResolver(), systemProperties()),
                        context(), clientNotificationsChanges())));
    }
    @Override public DocumentNavigator.DocumentBuilder documentNavigatorBuilder() { return null; }
    @Override public ExportStore exportStore() { return null; }
    @Override public MailStore mailStore() { return null; }
    @Override public TemplateNavigator.TemplateBuilder templateNavigatorBuilder() { return null; }
    @Override public PaymentLinkSelectionListener paymentLinkSelectionListener() { return null; }
    /** A notification of the secure messenger (VSK) and its answer. */
    @Override
    public NotificationVskInjector notificationVskInjector() {
        return components.component(NotificationVskInjector.class,
            (com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity screen, Components.Values values) -> {
                app.di2.GatewayHolder messenger = new app.di2.GatewayHolder();
                screen.setPresenter(new com.melrinia.mobile.presentation.feature.notification.lanletia.viewmodel.NotificationPresenter(
                    new app.documents3.SenderMessageRepository(messenger.secondary(), messenger.primary(), sessionManager()), context()));
            });
    }
    /** The PIN check before a sensitive action: the PIN opens the device's stored credentials; wrong attempts are counted. */
    @Override
    public PinConfirmCallback pinConfirmCallback() {
        return components.component(PinConfirmCallback.class,
            (com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.authorization.pin.confirm.mvp.PinConfirmPresenter(
                    new app.documents3.PinAuthInteractor(new app.documents.ValidatePinUseCase(new PinCredentialStore(preferences())), sessionAuthenticator(),
                        new app.datasource.PinErrorCountGateway(new app.secrets.DocModelSaveProcessor(preferences())))));
    }
    /** A notification's "open the app": the activity sends the client on with the session's state. */
    @Override
    public OpenApplicationComponent openApplicationComponent() {
        return components.component(OpenApplicationComponent.class,
            (com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity activity, Components.Values values) ->
                app.notification.open.OpenApplicationInjector.injectLauncher(activity, sessionManager()));
    }

    @Override public CardNavigator.CardBuilder cardNavigatorBuilder() { return null; }
    @Override public ResultCallback resultCallback() { return null; }
    @Override public BudgetNavigator.BudgetBuilder budgetNavigatorBuilder() { return null; }
    /** The tax requisites (from the tax settings): the bank by BIC or name, the treasury accounts, the indicator's INN check. */
    @Override
    public TaxRequisitesSettingsInjector.TaxRequisitesSettingsBuilder taxRequisitesSettingsInjectorBuilder() {
        return components.builder(TaxRequisitesSettingsInjector.TaxRequisitesSettingsBuilder.class, TaxRequisitesSettingsInjector.class,
            (com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity screen, Components.Values values) ->
                app.tax.injection.TaxRequisitesSettingsInjector.injectPresenter(screen,
                    new com.melrinia.mobile.presentation.feature.tax.requisites.mvp.TaxRequisitesSettingsPresenter(new app.documents3.ReferenceDataGateway(
                        taxCalendarDataSources(), thesaurusBundle(), indicatorGateway(), taxCalendarDataSources(), employeeDataBundle(),
                        getClientInfoUseCase(),
                        new app.datasource.TreasuryAccountsHolder(service(api.NotifyServiceContract.class, () -> serviceModule.provideAnalyticsService(corporateApi()))),
                        new app.documents.IndicatorLicenseLoader(indicatorGateway(), systemProperties()), documentAccessUseCase()),
                        values.get("taxSettings"), values.get("insuranceSettings"), context())));
    }
    @Override public GoalNavigator.GoalBuilder goalNavigatorBuilder() { return null; }
    @Override
    public HelpNavigator.HelpBuilder helpNavigatorBuilder() {
        return components.component(app.help.HelpNavigator.HelpBuilder.class,
            (app.help.HelpFragment screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.help.mvp.HelpPresenter(new app.documents3.NoOpSessionListener());
            });
    }

    @Override public ReportNavigator.ReportBuilder reportNavigatorBuilder() { return null; }
    @Override
    public FilterNavigator.FilterBuilder filterNavigatorBuilder() {
        return components.builder(FilterNavigator.FilterBuilder.class, FilterNavigator.class,
            (com.melrinia.mobile.presentation.feature.filter.category.card_transactions.TransactionFilterFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.card_transactions.mvp.TransactionFilterPresenter(
                    values.get("filter"), new app.data.api.TransactionFilterInteractor() { }));
    }
    @Override public TaxResultListener taxResultListener() { return null; }
    @Override public ResultHandler resultHandler() { return null; }
    /** A fast-payment QR code of a merchant: its details, a payment by it (signed), its file. */
    @Override
    public QrInfoDialogComponent.QrInfoDialogComponentBuilder qrInfoDialogComponentBuilder() {
        return components.builder(QrInfoDialogComponent.QrInfoDialogComponentBuilder.class, QrInfoDialogComponent.class,
            (com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment screen, Components.Values values) ->
                screen.setPresenter(new com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp.SbpQrCodeViewPresenter(
                    sbpQrCodeProvider(), context(), values.get("withDependencies"))));
    }
    /** A merchant's customer QR code (fast payments): its details and its file. */
    @Override
    public QrInfoComponent.QrInfoComponentBuilder qrInfoComponentBuilder() {
        return components.builder(QrInfoComponent.QrInfoComponentBuilder.class, QrInfoComponent.class,
            (com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpCustomerViewFragment screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp.SbpCustomerViewPresenter(
                    new app.documents3.QrCodeGateway(thesaurusBundle(), new app.documents.ExportQrReceiptUseCase(exportBundle(), context(), localeSwitchRepository()),
                        documentAccessUseCase(), documentFlags()),
                    new app.documents.FindSbpBankUseCase(thesaurusBundle()), values.get("withDependencies")));
    }
    @Override public EventHandler eventHandler() { return null; }
    /** An employee's access: the devices and sign keys that the boss grants, signed with a key the boss picks. */
    @Override
    public Callback.CallbackBuilder callbackBuilder() {
        return components.builder(Callback.CallbackBuilder.class, Callback.class,
            (employees.access.ui.EmployeeAccessFragment screen, Components.Values values) -> {
                screen.viewModelFactory = employeeViewModelFactory();
                screen.presenter = new com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp.EmployeeAccessPresenter(
                    new app.documents3.SigningSettingsImpl(fingerprintSignKeyHandler(), employeeDataBundle(),
                        new app.documents.PdfFileLoader(cardKeysDataSources(), cacheDir(), localeSwitchRepository(), context()), systemProperties(),
                        sessionManager(), documentFlags(), documentAccessUseCase(), new app.documents.EmployeeDocumentSigning(signTransactionUseCase()),
                        getClientInfoUseCase()),
                    values.get("withConfig"), values.get("withAction"), context());
            });
    }

    /** The employee screens' shared view model: the employee's sign keys with the bank's date. */
    factory.EmployeeViewModelFactory employeeViewModelFactory() {
        return new factory.EmployeeViewModelFactory(new app.documents.EmployeeKeysWithDateUseCase(employeeDataBundle(), dateTimeDataSources()));
    }
    @Override public ResultObserver resultObserver() { return null; }
    @Override public ProfileNavigator.ProfileBuilder profileNavigatorBuilder() { return null; }
    /** A customer of a merchant: its name and details, kept in the bank's reference book. */
    @Override
    public SbpEditCustomerComponent.Builder sbpEditCustomerComponentBuilder() {
        return components.builder(SbpEditCustomerComponent.Builder.class, SbpEditCustomerComponent.class,
            (com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp.SbpEditCustomerPresenter(
                    new app.documents3.ThesaurusMetaRepository(thesaurusBundle(), new app.docs.usecase.DocMetaUseCase(documentDataSources())),
                    values.get("customer"), context()));
    }
    @Override
    public MerchantViewComponent.Builder merchantViewComponentBuilder() {
        return components.builder(app.merchant.di.MerchantViewComponent.Builder.class, app.merchant.di.MerchantViewComponent.class,
            (com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp.MerchantViewPresenter(new app.documents3.EmptyDocModule(),
                    values.get("setComponent"));
            });
    }

    /** A corporate card's statement: the title is the account id, the subtitle the card's opening date. */
    @Override
    public CorporateCardsNavigator.Builder corporateCardsNavigatorBuilder() {
        return components.builder(CorporateCardsNavigator.Builder.class, CorporateCardsNavigator.class,
            (com.melrinia.mobile.presentation.feature.statement.corp_cards.CorporateCardStatementFragment screen, Components.Values values) -> {
                app.docs.email.ExportDocRepositoryImpl exports = new app.docs.email.ExportDocRepositoryImpl(exportBundle());
                raltatia.CorporateCardStatementInjector.injectPresenter(screen, new com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp.CorporateCardStatementPresenter(
                    new app.documents3.CorporateCardDocumentsProvider(documentFlags(), new app.documents.CorporateCardPrintUseCase(context(), exports, localeSwitchRepository()),
                        new app.documents.PrintPdfToFileUseCase(exports, cacheDir(), context(), localeSwitchRepository()), corporateCardsGateway(),
                        new app.documents3.EmailChannelChecker(systemProperties(), documentFlags())),
                    values.get("withTitle"), values.get("withSubtitle")));
                raltatia.CorporateCardStatementInjector.injectRouter(screen, new RxPermissions(screen));
            });
    }
    /** The investment's screen: its fragment injects itself; the activity takes the session timer only. */
    @Override
    public InvestmentDetailTabsInjector.Builder investmentDetailTabsInjectorBuilder() {
        return components.builder(InvestmentDetailTabsInjector.Builder.class, InvestmentDetailTabsInjector.class,
            (com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity activity, Components.Values values) -> {
            });
    }

    @Override
    public ContractorEventCategoryFilterComponent.Builder contractorEventCategoryFilterComponentBuilder() {
        return components.builder(taldarix.ContractorEventCategoryFilterComponent.Builder.class, taldarix.ContractorEventCategoryFilterComponent.class,
            (com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp.ContractorEventCategoryFilterPresenter(values.get("dateSelection"),
                    new app.documents3.ErrorMessageMapper());
            });
    }

    /** The settings screen: the profile's name and log-in mode, the means of confirmation, pushes, notifications, the app's version. */
    @Override
    public ProfileSettingsComponent profileSettingsComponent() {
        return components.component(ProfileSettingsComponent.class,
            (app.settings.injection.SettingsGroupFragment screen, Components.Values values) -> {
                app.documents.ConfirmTypesLoader confirmTypes = new app.documents.ConfirmTypesLoader(new app.datasource.ConfirmationDataSources(
                    new app.remote.VersionFetcher(corporateApi()), new app.remote.SimpleFetchAdapter(corporateApi()), new app.remote.ListObjectFetcher(corporateApi()),
                    new app.remote.SessionRemoteAdapter(corporateApi()), new app.remote.VskConfirmationSender(corporateApi()), new app.remote.ObjectCall(corporateApi()),
                    new app.remote.SearchRemoteAdapter(corporateApi())));
                screen.presenter = new com.melrinia.mobile.presentation.feature.settings.mvp.SettingsGroupPresenter(
                    new app.documents3.CompanySettingsRepository(new app.remote.DefaultFetcher(corporateApi()),
                        new app.storage.PasswordRequirementStorage(preferences(), sessionManager()), documentAccessUseCase(),
                        new app.documents.EnvironmentUseCase(environmentBundle()), systemProperties(),
                        new app.datasource.PushDataSources(
                            new data.api.gateway.ApiDetailSingleGateway(apiService()),
                            new data.api.gateway.ApiBooleanSingleGateway(apiService()),
                            new data.api.gateway.ApiFlagSingleGateway(apiService()),
                            new data.api.gateway.ApiAccountSingleGateway(apiService()),
                            new data.api.gateway.ApiCompletableGateway(apiService()),
                            new data.api.gateway.ApiAccountListGateway(apiService()),
                            new data.api.gateway.ApiListCompletableGateway(apiService())),
                        new app.documents.AppNameUseCase(systemProperties(), localeSwitchRepository())),
                    context(), clientNotificationsChanges(), new app.documents3.VskKeysRepository(vskRegistrationGateway()),
                    new app.documents3.PaymentTokenConfirmTypesRepository(paymentDocumentRepository(), confirmTypes,
                        new app.documents.PaymentTokenConfirmSelector(confirmTypes)),
                    sessionManager(), systemProperties(), new app.resources.ResourceManager(context()), confirmationChanges());
                screen.sessionManager = sessionManager();
                screen.webimSessionManager = webimChatManager();
                screen.authInteractor = sessionAuthenticator();
                screen.screenSecurityConfig = ScreenshotGuardFactory.newInstance(systemProperties(), preferences());
            });
    }
    @Override public ApplicationListComponent.Builder applicationListComponentBuilder() { return null; }
    @Override public AboutComponent.Builder aboutComponentBuilder() { return null; }
    @Override public AccountsComponent accountsComponent() { return null; }
    /** One tab of the tax calendar (its task status): the tasks, their payments and their completion. */
    @Override
    public Router.RouterBuilder routerBuilder() {
        return components.builder(Router.RouterBuilder.class, values -> (Router) view -> {
            view.presenter = new com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter(
                values.get("withOptions"), taxCalendarChanges(), new app.documents3.TaxPaymentRepository(
            taxCalendarDataSources(),
            documentAccessUseCase(),
            getClientInfoUseCase(),
            paymentRecipientResolver(),
            systemProperties()));
        });
    }

    private app.events5.EventSubject<app.jalnevel.TaxCalendarChange> taxCalendarChanges;

    /** The tax calendar's changes (a task completed or restored, a payment made): every tab listens to the same. */
    synchronized app.events5.EventSubject<app.jalnevel.TaxCalendarChange> taxCalendarChanges() {
        if (taxCalendarChanges == null) {
            taxCalendarChanges = new app.events5.EventSubject<>();
        }
        return taxCalendarChanges;
    }
    @Override public DepositComponent.Builder depositComponentBuilder() { return null; }
    @Override public SalaryComponent.Builder salaryComponentBuilder() { return null; }
    @Override public CurrencyComponent.Builder currencyComponentBuilder() { return null; }
    @Override public CounterpartyComponent.Builder counterpartyComponentBuilder() { return null; }
    @Override public TariffComponent tariffComponent() { return null; }
    @Override public NewsComponent newsComponent() { return null; }
    @Override public LoanComponent.Builder loanComponentBuilder() { return null; }
    /** The document confirmation settings: the means listed, one chosen as the default. */
    @Override
    public SecurityComponent securityComponent() {
        return components.component(SecurityComponent.class,
            (com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp.SettingsDocumentConfirmationPresenter(
                    paymentConfirmationRepository(), confirmationChanges()));
    }
    @Override public BankInfoComponent bankInfoComponent() { return null; }
    @Override public AcquiringComponent.Builder acquiringComponentBuilder() { return null; }
    @Override public BranchMapComponent branchMapComponent() { return null; }
    @Override public TransferComponent.Builder transferComponentBuilder() { return null; }
    @Override public InvoiceComponent.Builder invoiceComponentBuilder() { return null; }
    @Override public CertificateComponent.Builder certificateComponentBuilder() { return null; }
    @Override public ExchangeRatesComponent exchangeRatesComponent() { return null; }
    @Override public SignatureComponent.Builder signatureComponentBuilder() { return null; }
    @Override public CardLimitComponent.Builder cardLimitComponentBuilder() { return null; }
    @Override public PayrollComponent.Builder payrollComponentBuilder() { return null; }
    @Override public RequisitesComponent.Builder requisitesComponentBuilder() { return null; }
    @Override
    public PinCodeComponent pinCodeComponent() {
        return fragment -> {
            fragment.fingerprintSettings = new app.security.FingerprintSettings(preferences(), context());
            fragment.fingerprintInteractor = fingerprintDisableInteractor();
        };
    }
    @Override public CalendarComponent.Builder calendarComponentBuilder() { return null; }
    @Override public BudgetPaymentComponent.Builder budgetPaymentComponentBuilder() { return null; }
    @Override
    public BiometryComponent biometryComponent() {
        return components.component(app.biometry.BiometryComponent.class,
            (com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity screen, Components.Values values) -> {
                screen.presenter = new com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.mvp.SetFingerprintPresenter(new app.storage.PinStorage(preferences()),
                    new app.security.FingerprintSettings(
                    preferences(),
                    context()),
                    fingerprintDisableInteractor());
            });
    }

    @Override public FeedbackComponent feedbackComponent() { return null; }
    @Override public CurrencyControlComponent.Builder currencyControlComponentBuilder() { return null; }
    @Override public AutoPaymentComponent.Builder autoPaymentComponentBuilder() { return null; }
    @Override public BonusComponent.Builder bonusComponentBuilder() { return null; }
    @Override public GuaranteeComponent.Builder guaranteeComponentBuilder() { return null; }
    @Override public RegistryComponent.Builder registryComponentBuilder() { return null; }
    @Override public EmployeeComponent.Builder employeeComponentBuilder() { return null; }
    @Override public InsuranceComponent.Builder insuranceComponentBuilder() { return null; }
    @Override public OnboardingComponent onboardingComponent() { return null; }
    @Override public CashbackComponent.Builder cashbackComponentBuilder() { return null; }
    @Override public BillsComponent.Builder billsComponentBuilder() { return null; }
    @Override
    public LanguageComponent languageComponent() {
        return components.component(LanguageComponent.class, (app.settings.localechange.LocaleChangeFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp.LocaleChangePresenter(localeSwitchRepository()));
    }
    @Override public TerminalComponent.Builder terminalComponentBuilder() { return null; }
    @Override public TokenComponent.Builder tokenComponentBuilder() { return null; }
    @Override public ArchiveComponent.Builder archiveComponentBuilder() { return null; }
    @Override public PartnerComponent.Builder partnerComponentBuilder() { return null; }
    @Override public OffersComponent.Builder offersComponentBuilder() { return null; }
    @Override
    public TrustedDevicesComponent trustedDevicesComponent() {
        return components.component(TrustedDevicesComponent.class, (settings.devices.DeviceListFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp.DeviceListPresenter(new app.documents3.DevicesWithVskNameRepository(
                new app.datasource.DevicesDataSources(new app.remote.ListFetchAdapter(corporateApi()), new app.remote.UnbindMobileDevicesCall(corporateApi())),
                vskRegistrationGateway(), new app.storage.InternalIdStorage(preferences()),
                new app.documents.AppNameUseCase(systemProperties(), localeSwitchRepository())),
                sessionManager(), new app.resources.ResourceManager(context())));
    }
    @Override public OverdraftComponent.Builder overdraftComponentBuilder() { return null; }
    @Override public LeasingComponent.Builder leasingComponentBuilder() { return null; }
    @Override
    public PasswordComponent passwordComponent() {
        return components.component(PasswordComponent.class, (app.settings.signkey.SettingsSignKeyPasswordFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.mvp.SettingsSignKeyPasswordPresenter(new app.documents3.RequestSignKeyStore(
                new app.storage.PasswordRequirementStorage(preferences(), sessionManager()), new app.secrets.EncryptedByFingerSignKeyStorage(preferences()),
                new app.secrets.LongTermPasswordSignKeyStorage(preferences()), shortTermPasswordSignKeyStorage()),
                context(), clientNotificationsChanges()));
    }
    @Override public SupportComponent supportComponent() { return null; }
    @Override public QrScannerComponent qrScannerComponent() { return null; }
    @Override public ContractComponent.Builder contractComponentBuilder() { return null; }
    @Override public TaxPaymentComponent.Builder taxPaymentComponentBuilder() { return null; }
    @Override
    public MailboxComponent.Builder mailboxComponentBuilder() {
        return components.component(MailboxComponent.Builder.class, (letters.LettersFragment screen, Components.Values values) ->
            screen.presenter = new com.melrinia.mobile.presentation.feature.letters.list.mvp.LettersPresenter(new app.letters.LettersStatusRepository(documentAccessUseCase(),
                new app.docs.usecase.DocumentCacheUseCase(documentDataSources()))));
    }
    @Override public SubscriptionComponent.Builder subscriptionComponentBuilder() { return null; }
    @Override public CashOrderComponent.Builder cashOrderComponentBuilder() { return null; }
    @Override public WidgetComponent widgetComponent() { return null; }
    @Override public StatementOrderComponent.Builder statementOrderComponentBuilder() { return null; }
    @Override public AttachmentComponent.Builder attachmentComponentBuilder() { return null; }
    @Override public AppearanceComponent appearanceComponent() { return null; }
    @Override public RecipientComponent.Builder recipientComponentBuilder() { return null; }
    @Override public AccountOpeningComponent.Builder accountOpeningComponentBuilder() { return null; }
    @Override public InquiryComponent.Builder inquiryComponentBuilder() { return null; }
    @Override public ShortcutComponent shortcutComponent() { return null; }
    @Override public MerchantSettingsComponent.Builder merchantSettingsComponentBuilder() { return null; }
    @Override public UpdateComponent updateComponent() { return null; }
    @Override public CardOrderComponent.Builder cardOrderComponentBuilder() { return null; }
    @Override public EcommerceComponent.Builder ecommerceComponentBuilder() { return null; }
    @Override public CourierComponent.Builder courierComponentBuilder() { return null; }
    @Override public TaxReportComponent.Builder taxReportComponentBuilder() { return null; }
    @Override public DashboardComponent.Builder dashboardComponentBuilder() { return null; }
    @Override public PaymentEditComponent.Builder paymentEditComponentBuilder() { return null; }
    @Override public PaymentListComponent.Builder paymentListComponentBuilder() { return null; }
    @Override public RegionComponent regionComponent() { return null; }
    @Override public TasksComponent.Builder tasksComponentBuilder() { return null; }
    @Override
    public ChatAttachmentComponent.Builder chatAttachmentComponentBuilder() {
        return components.builder(ChatAttachmentComponent.Builder.class, ChatAttachmentComponent.class,
            (com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity screen, Components.Values values) ->
                screen.presenter = new com.melrinia.mobile.presentation.feature.chat.image.mvp.FullscreenImagePresenter(
                    new app.documents3.DownloadGateway(context().getSystemService(android.app.DownloadManager.class)),
                    values.get("fileName"), values.get("fileUrl"), context()));
    }
    @Override public LogoutComponent logoutComponent() { return null; }
    @Override public NotificationCenterComponent.Builder notificationCenterComponentBuilder() { return null; }
    @Override public TalleDorComponent.Builder talleDorComponentBuilder() {
        return components.builder(TalleDorComponent.Builder.class, TalleDorComponent.class,
            (app.talledor.TalleDorFragment screen, Components.Values values) -> PaymentWizardComponent.of(screen).inject(screen));
    }
    /** The recall dialog of a document: its rights, the recall saved (and signed) at the bank. */
    @Override public ReturnPaymentDialogComponent.Builder getOtherComponent() {
        return components.builder(ReturnPaymentDialogComponent.Builder.class, ReturnPaymentDialogComponent.class,
            (payment.recall.dialog.ReturnPaymentDialog screen, Components.Values values) -> screen.presenter =
                new com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp.ReturnPaymentDialogPresenter(
                    new app.docs.email.FingerprintEsRepositoryImpl(fingerprintSignKeyHandler(), documentAccessUseCase(),
                        new app.docs.recall.RecallDocumentUseCase(new app.docs.usecase.DocumentByIdUseCase(documentDataSources(), new app.mapper.OrderMapper()),
                            new app.docs.usecase.DocumentDetailsUseCase(documentDataSources()), getClientInfoUseCase(),
                            new app.documents.SaveDocumentUseCase(documentDataSources()), signTransactionUseCase()), sessionManager()),
                    values.get("docId")));
    }
}
