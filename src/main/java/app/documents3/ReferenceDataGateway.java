/*
 * Serves tax, insurance, bank-directory, treasury-account, indicator and access-right data to the
 * ContactRepository interface by delegating to injected sources and use cases. Reads send a
 * request object to one source and map the response through a mapper bound as a Function1. The
 * settings save instead flattens a TaxSettingsModel into one TaxDeclarationRequest. isSynced is
 * the only method that combines two sources: it zips the employee list with client info and
 * reduces the pair to a Boolean. The collaborators are final and set once, and no other state is
 * kept, so calls may come in any order.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.data.api.ContactRepository;
import app.base.BaseRepository;
import app.config.ClientType;
import app.datasource.EmployeeDataBundle;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import io.reactivex.Completable;
import mapper2.AddressMapper;
import mapper2.BankDetailsMapper;
import mapper2.TreasuryAccountMapper;
import mapper2.StatementMapper;
import mapper2.SummaryMapper2;
import mapper2.ValueMapper;
import app.account.ClientInfo;
import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.account.TaxSettingsModel;
import account.EksAccount;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.sbp.remote.RequestSender;
import app.model.ItemSource;
import app.model.NodeSource;
import app.model.ReaderSource;
import app.model.TimerSource;
import request.ContactNameRequest;
import app.request.EmptyMarkerRequest;
import app.request.EmptyRequest3;
import app.request.EmptyRequest6;
import app.request.IndicatorCheckRequest;
import app.request.NoParamsRequest2;
import app.request.RequestBodyHolder;
import app.request.TaxDeclarationRequest;
import app.request.ThesaurusTopicRequest;
import app.request.TreasuryAccountRequest;
import api.response.EmployeeResponse;
import api.response.IndicatorCheckResponse;
import api.response.InsuranceOffice;
import api.response.TaxOffice;
import api.response.TaxSettingsResponse;
import api.response.ThesaurusTopicResponse;
import api.response.TreasuryAccountResponse;
import app.scenario.usecase.ObservableUseCase;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.account.types.ThesaurusKey;
import app.documents.BankInfo;
import app.documents.BankSearchUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.IndicatorLicenseLoader;
import app.util.StringUtils;
import io.reactivex.schedulers.Schedulers;

public final class ReferenceDataGateway extends BaseRepository implements ContactRepository {
    /**
     * Client info source, read only by isSynced alongside employeeRepository.
     */
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final EmployeeDataBundle employeeRepository;
    private final NodeSource thesaurusRepository;
    private final ReaderSource indicatorRepository;
    /**
     * Serves only the tax settings read in getCurrent.
     */
    private final ItemSource calendarRepository;
    private final TimerSource treasuryAccountsRepository;
    /**
     * Serves the tax summary, the insurance office and the settings-save calls.
     */
    private final ItemSource taxRepository;
    /**
     * Use case behind getAll.
     */
    private final IndicatorLicenseLoader indicatorRightCaseUseCase;
    /**
     * Use case behind isEnabled.
     */
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public ReferenceDataGateway(ItemSource calendarRepository, NodeSource thesaurusRepo, ReaderSource indicatorRepository, ItemSource taxRepository, EmployeeDataBundle employeeRepository, GetClientInfoUseCase getClientInfoUseCase, TimerSource treasuryAccountsRepo, IndicatorLicenseLoader indicatorRightCaseUseCase, DocumentAccessUseCase checkDocumentRightUseCase) {
        // Every collaborator is null-checked here, so the methods below use them without checks.
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(taxRepository, "taxRepository");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        Intrinsics.checkNotNullParameter(indicatorRightCaseUseCase, "indicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.calendarRepository = calendarRepository;
        this.thesaurusRepository = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.taxRepository = taxRepository;
        this.employeeRepository = employeeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.treasuryAccountsRepository = treasuryAccountsRepo;
        this.indicatorRightCaseUseCase = indicatorRightCaseUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    /**
     * The mapTo* helpers adapt a Function1 to the one-argument lambda passed to map. Each one casts
     * the mapper's result, so a mapper that returns another type fails with ClassCastException
     * when the value is emitted, not when the chain is built.
     */
    private static final Boolean mapToBoolean(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean)mapper.invoke(value);
    }

    private static final List mapToList(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List)mapper.invoke(value);
    }

    private static final IndicatorCheckModel mapToIndicatorCheck(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (IndicatorCheckModel)mapper.invoke(value);
    }

    private static final TaxSettingsModel.InsuranceRequisitesSettings mapToInsuranceRequisites(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TaxSettingsModel.InsuranceRequisitesSettings)mapper.invoke(value);
    }

    private static final TaxSettingsModel.TaxRequisitesSettings mapToTaxRequisites(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TaxSettingsModel.TaxRequisitesSettings)mapper.invoke(value);
    }

    private static final ThesaurusRussianSwiftModel mapToSwiftThesaurus(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ThesaurusRussianSwiftModel)mapper.invoke(value);
    }

    private static final TaxSettingsModel mapToTaxSettings(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TaxSettingsModel)mapper.invoke(value);
    }

    @Override
    public Single<List<BankInfo>> getContacts(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // A new BankSearchUseCase is built per call over the thesaurus and treasury sources. The
        // double cast only retypes its Single, so element types are not checked here.
        return (Single<List<BankInfo>>) (Single) new BankSearchUseCase(this.thesaurusRepository, this.treasuryAccountsRepository).observable(new BankSearchUseCase.BankSearchParams(bankName, false, 2, null));
    }

    @Override
    public Single<TaxSettingsModel.TaxRequisitesSettings> getSummary() {
        // The tax summary takes a request with no parameters, and the response TaxOffice is mapped
        // to tax requisites by AddressMapper.
        Single source = (Single) this.taxRepository.getSummarySource().request(new NoParamsRequest2());
        Function1 mapper = (Function1)(new TaxRequisitesMapper(AddressMapper.INSTANCE));
        Single mapped = source.map(o -> mapToTaxRequisites(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<List<EksAccount>> getGroups(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Treasury accounts for one BIC, with each response item mapped to EksAccount by
        // TreasuryAccountMapper.
        Single source = (Single) this.treasuryAccountsRepository.getTreasuryAccountsSource().request(new TreasuryAccountRequest(bic));
        Function1 mapper = (Function1)(new TreasuryAccountsMapper(TreasuryAccountMapper.INSTANCE));
        Single mapped = source.map(o -> mapToList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * The right is checked for no particular document (the use case's "not a document" param).
     */
    @Override
    public Single<Boolean> isEnabled() {
        return this.checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<TaxSettingsModel.InsuranceRequisitesSettings> getDetailStatus() {
        // The insurance office comes from the tax source's insurance data source and is mapped to
        // insurance requisites by ValueMapper.
        Single source = (Single) this.taxRepository.getInsuranceOfficeDs().request(new app.request.InsuranceOfficeIndicatorRequest());
        Function1 mapper = (Function1)(new InsuranceRequisitesMapper(ValueMapper.INSTANCE));
        Single mapped = source.map(o -> mapToInsuranceRequisites(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Completable saveContact(TaxSettingsModel taxSettingsModel) {
        boolean taxEnabled;
        Intrinsics.checkNotNullParameter(taxSettingsModel, "taxSettingsModel");
        // The settings are flattened into one TaxDeclarationRequest of three parts (policy, tax
        // office and insurance office) and sent through the tax source's settings-save sender.
        RequestSender requestSender = this.taxRepository.getSettingsSaveDs();
        // The tax system is read with name(), so it must be non-null. Period type and tax object
        // may be null and are then sent as null.
        String policyTypeName = taxSettingsModel.getTaxPolicySettings().getTaxSystem().name();
        PeriodType periodType = taxSettingsModel.getTaxPolicySettings().getTaxPeriodType();
        String periodTypeName = periodType != null ? periodType.name() : null;
        IncomeType incomeType = taxSettingsModel.getTaxPolicySettings().getTaxObject();
        String incomeTypeName = incomeType != null ? incomeType.name() : null;
        AvailabilityStatus availabilityStatus = taxSettingsModel.getTaxPolicySettings().getStaffAvailability();
        boolean available;
        // Switching on a null status throws NullPointerException. HAVE maps to true and DONT_HAVE
        // to false, and any other constant throws NoWhenBranchMatchedException, so a new
        // AvailabilityStatus value needs a case here.
        switch(availabilityStatus) {
            case HAVE:
                available = true;
                break;
            case DONT_HAVE:
                available = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A missing notification period is sent as "0".
        String rate = StringUtils.orDefault(taxSettingsModel.getTaxPolicySettings().getNotificationPeriod(), "0");
        // Whether tax requisites are filled from the indicator travels in the policy part, not the
        // tax office part.
        taxEnabled = taxSettingsModel.getTaxRequisitesSettings().getFillFromIndicator();
        TaxDeclarationRequest.PolicySettings policySettings = new TaxDeclarationRequest.PolicySettings(policyTypeName, periodTypeName, incomeTypeName, available, rate, taxEnabled);
        String taxInn = taxSettingsModel.getTaxRequisitesSettings().getInn();
        String taxKpp = taxSettingsModel.getTaxRequisitesSettings().getKpp();
        String taxName = taxSettingsModel.getTaxRequisitesSettings().getName();
        String taxBic = taxSettingsModel.getTaxRequisitesSettings().getBic();
        String taxAccount = taxSettingsModel.getTaxRequisitesSettings().getAccount();
        // Only OKTMO is replaced with an empty string when null; the other tax fields pass through
        // as they are.
        String taxOktmo = StringUtils.nullToEmpty(taxSettingsModel.getTaxRequisitesSettings().getOktmo());
        String taxBankName = taxSettingsModel.getTaxRequisitesSettings().getBankName();
        // The request's kbk slot is filled from the recipient bank account field.
        String taxKbk = taxSettingsModel.getTaxRequisitesSettings().getRcptBankAccount();
        // Constructor order is inn, kpp, name, bic, bankName, kbk, account, oktmo, which differs
        // from the order the values are read above. All are Strings, so a swap compiles silently.
        TaxDeclarationRequest.TaxOffice taxOffice = new TaxDeclarationRequest.TaxOffice(taxInn, taxKpp, taxName, taxBic, taxBankName, taxKbk, taxAccount, taxOktmo);
        String insuranceInn = taxSettingsModel.getInsuranceRequisitesSettings().getInn();
        String insuranceKpp = taxSettingsModel.getInsuranceRequisitesSettings().getKpp();
        // The insurance registration number slot is filled from the insurance settings' OKTMO
        // field.
        String insuranceRegNumber = taxSettingsModel.getInsuranceRequisitesSettings().getOktmo();
        String insuranceName = taxSettingsModel.getInsuranceRequisitesSettings().getName();
        TaxDeclarationRequest.InsuranceOffice insuranceOffice = new TaxDeclarationRequest.InsuranceOffice(insuranceInn, insuranceKpp, insuranceRegNumber, insuranceName);
        TaxDeclarationRequest declarationRequest = new TaxDeclarationRequest(policySettings, taxOffice, insuranceOffice);
        // The request is wrapped in a RequestBodyHolder, and the sender's result is cast to
        // Completable.
        return (Completable)requestSender.send(new RequestBodyHolder(declarationRequest));
    }

    @Override
    public Single<ThesaurusRussianSwiftModel> getAvatar(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Bank details are looked up in the RUSSIAN_SWIFT thesaurus by BIC and mapped by
        // BankDetailsMapper.
        Single source = (Single) this.thesaurusRepository.getThesaurusSource().request(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1 mapper = (Function1)(new SwiftThesaurusMapper(BankDetailsMapper.INSTANCE));
        Single mapped = source.map(o -> mapToSwiftThesaurus(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<String> getContactName(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The indicator report source's result is returned with only a cast, with no mapping step.
        return (Single)this.indicatorRepository.getIndicatorReportDs().request(new app.request.IndicatorReportRequest(inn));
    }

    @Override
    public Single<IndicatorLicense> getAll() {
        // Runs the license use case with its default parameter and returns its Single directly.
        return ObservableUseCase.observable$default(this.indicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public Single<IndicatorCheckModel> getContact(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The check is requested by INN, and the response is mapped by SummaryMapper2.
        Single source = (Single) this.indicatorRepository.getIndicatorCheckSource().request(new IndicatorCheckRequest(inn));
        Function1 mapper = (Function1)(new IndicatorCheckMapper(SummaryMapper2.INSTANCE));
        Single mapped = source.map(o -> mapToIndicatorCheck(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<TaxSettingsModel> getCurrent() {
        // Tax settings are fetched with an empty marker request and mapped to TaxSettingsModel by
        // StatementMapper.
        Single source = (Single) this.calendarRepository.getTaxSettingsSource().request(new EmptyMarkerRequest());
        Function1 mapper = (Function1)(new TaxSettingsMapper(StatementMapper.INSTANCE));
        Single mapped = source.map(o -> mapToTaxSettings(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Boolean> isSynced() {
        Single employees = (Single) this.employeeRepository.getCorporateEmployeeListDs().request(new EmptyRequest6());
        Single clientInfo = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        Singles zipper = Singles.INSTANCE;
        // Both inputs are subscribed on the io scheduler so they can run concurrently. Zip emits
        // one Pair only after both succeed, and an error from either fails the whole Single.
        Single employeesOnIo = employees.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(employeesOnIo, "subscribeOn(...)");
        Single clientInfoOnIo = clientInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
        // The Pair holds the employee list first and the client info second, the order
        // TaxSettingsCheckPredicate reads them in.
        Single isSynced = zipper.zip(employeesOnIo, clientInfoOnIo);
        TaxSettingsCheckPredicate checkPredicate = TaxSettingsCheckPredicate.instance;
        Function1 predicate = (Function1)checkPredicate;
        Single mapped = isSynced.map(o -> mapToBoolean(predicate, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Binds TreasuryAccountMapper.map as a Function1. The receiver is cast back to TreasuryAccountMapper on each call,
     * so it must be a TreasuryAccountMapper.
     */
    private static final class TreasuryAccountsMapper extends FunctionReferenceImpl implements Function1 {
        TreasuryAccountsMapper(Object receiver) {
            super(1, receiver, TreasuryAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object o) {
            // The untyped entry point used by Single.map casts its input to List before
            // delegating, so any other input throws ClassCastException.
            return invoke((List) o);
        }

        public final List<EksAccount> invoke(List<TreasuryAccountResponse> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((TreasuryAccountMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds StatementMapper.map as a Function1 from a tax settings response to TaxSettingsModel.
     * The receiver is cast back on each call, so it must be a StatementMapper.
     */
    private static final class TaxSettingsMapper extends FunctionReferenceImpl implements Function1<TaxSettingsResponse, TaxSettingsModel> {
        TaxSettingsMapper(Object receiver) {
            super(1, receiver, StatementMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TaxSettingsResponse;)Lcom/melrinia/mobile/domain/model/TaxSettingsModel;", 0);
        }

        @Override
        public final TaxSettingsModel invoke(TaxSettingsResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((StatementMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds BankDetailsMapper.map as a Function1 from a thesaurus topic response to the SWIFT bank
     * model. The receiver must be a BankDetailsMapper.
     */
    private static final class SwiftThesaurusMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
        SwiftThesaurusMapper(Object receiver) {
            super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
        }

        @Override
        public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((BankDetailsMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds AddressMapper.map as a Function1 from TaxOffice to tax requisites. The
     * receiver must be an AddressMapper.
     */
    private static final class TaxRequisitesMapper extends FunctionReferenceImpl implements Function1<TaxOffice, TaxSettingsModel.TaxRequisitesSettings> {
        TaxRequisitesMapper(Object receiver) {
            super(1, receiver, AddressMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TaxOffice;)Lcom/melrinia/mobile/domain/model/TaxSettingsModel$TaxRequisitesSettings;", 0);
        }

        @Override
        public final TaxSettingsModel.TaxRequisitesSettings invoke(TaxOffice p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((AddressMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds ValueMapper.map as a Function1 from InsuranceOffice to insurance requisites.
     * The receiver must be a ValueMapper.
     */
    private static final class InsuranceRequisitesMapper extends FunctionReferenceImpl implements Function1<InsuranceOffice, TaxSettingsModel.InsuranceRequisitesSettings> {
        InsuranceRequisitesMapper(Object receiver) {
            super(1, receiver, ValueMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InsuranceOffice;)Lcom/melrinia/mobile/domain/model/TaxSettingsModel$InsuranceRequisitesSettings;", 0);
        }

        @Override
        public final TaxSettingsModel.InsuranceRequisitesSettings invoke(InsuranceOffice p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((ValueMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds SummaryMapper2.map as a Function1 from an indicator check response to
     * IndicatorCheckModel. The receiver must be a SummaryMapper2.
     */
    private static final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1<IndicatorCheckResponse, IndicatorCheckModel> {
        IndicatorCheckMapper(Object receiver) {
            super(1, receiver, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
        }

        @Override
        public final IndicatorCheckModel invoke(IndicatorCheckResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((SummaryMapper2)this.receiver).map(p0);
        }
    }

    /**
     * Stateless predicate shared through instance; it reduces the zipped employee list and client
     * info to the flag isSynced emits.
     */
    private static final class TaxSettingsCheckPredicate extends Lambda implements Function1 {
        public static final TaxSettingsCheckPredicate instance = new TaxSettingsCheckPredicate();

        TaxSettingsCheckPredicate() {
            super(1);
        }

        public final Boolean invoke(Pair<? extends List<EmployeeResponse>, ClientInfo> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            List employees = pair.component1();
            ClientInfo clientInfo = (ClientInfo)pair.component2();
            // XOR with true negates isEmpty. For example, an empty list with a non-corporate
            // client gives false, while any non-empty list, or a CORPORATE client, gives true. The
            // client's organization must be non-null.
            return employees.isEmpty() ^ true || clientInfo.getOrganization().getType() == ClientType.CORPORATE;
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry point for Single.map; its input must be a Pair, or the cast throws
            // ClassCastException.
            return invoke((Pair) o);
        }
    }
}
