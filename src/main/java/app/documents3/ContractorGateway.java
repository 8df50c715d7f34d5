/*
 * Adapts contractor, bank-directory and treasury-account data sources to the ActivityService
 * interface. Each method builds a request object from its arguments and passes it to one of the
 * three sources fixed in the constructor. Reads then map the raw Single's response through a
 * mapper bound as a Function1, and writes and removals return the source's Completable as is. No
 * state is kept between calls beyond the three sources, so the methods can be called in any order.
 * The mapping step runs only when the returned Single emits.
 */
package app.documents3;

import app.data.api.ActivityService;
import app.base.BaseRepository;
import contractor.account.AccountEditModel;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import io.reactivex.Completable;
import mapper2.BankDetailsMapper;
import mapper2.DocumentMapper;
import mapper2.TreasuryAccountMapper;
import app.account.ContractorModel;
import account.EksAccount;
import app.model.ModelSource;
import app.model.NodeSource;
import app.model.TimerSource;
import app.request.ContractorAccountRequest;
import app.request.ContractorAccountSaveRequest;
import app.request.ContractorBankRequest;
import app.request.GetContractorRequest;
import app.request.ThesaurusTopicRequest;
import app.request.TreasuryAccountRequest;
import api.response.ContractorAccountResponse;
import api.response.ContractorDto;
import api.response.ThesaurusTopicResponse;
import api.response.TreasuryAccountResponse;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.account.types.ThesaurusKey;
import app.documents.BankInfo;
import app.documents.BankSearchUseCase;
import app.util.StringUtils;

public final class ContractorGateway extends BaseRepository implements ActivityService {
    /**
     * Bank-directory source. listActivities shares it with treasuryAccountsRepository through a
     * BankSearchUseCase, and getActivity queries it directly.
     */
    private final NodeSource thesaurusRepository;
    /**
     * Treasury-account source, used by listEvents and by the bank search in listActivities.
     */
    private final TimerSource treasuryAccountsRepository;
    /**
     * Contractor source. Its save, account-save, account-remove and fetch sources back
     * getActivityId, postActivity, removeActivity and getEvent.
     */
    private final ModelSource contractorRepository;

    public ContractorGateway(ModelSource contractorRepo, NodeSource thesaurusRepo, TimerSource treasuryAccountsRepo) {
        // Null arguments are rejected here, so every later method uses the three sources without
        // further checks.
        Intrinsics.checkNotNullParameter(contractorRepo, "contractorRepo");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        this.contractorRepository = contractorRepo;
        this.thesaurusRepository = thesaurusRepo;
        this.treasuryAccountsRepository = treasuryAccountsRepo;
    }

    /**
     * Bridges a Function1 to the lambda given to Single.map. The cast to String happens per
     * emitted value, so a mapper returning another type throws ClassCastException at emission, and
     * Single.map delivers that as the Single's error.
     */
    private static final String mapToString(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String)mapper.invoke(value);
    }

    /**
     * Same bridge as mapToString, casting each emitted result to ContractorModel.
     */
    private static final ContractorModel mapToContractor(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ContractorModel)mapper.invoke(value);
    }

    /**
     * Same bridge, casting each emitted result to List.
     */
    private static final List mapToList(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List)mapper.invoke(value);
    }

    /**
     * Same bridge, casting each emitted result to ThesaurusRussianSwiftModel.
     */
    private static final ThesaurusRussianSwiftModel mapToSwiftThesaurus(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ThesaurusRussianSwiftModel)mapper.invoke(value);
    }

    @Override
    public Single<List<BankInfo>> listActivities(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // A new BankSearchUseCase is built on every call from the thesaurus and treasury sources,
        // with bankName put into its params unchanged. The double cast only retypes the use case's
        // Single, so a mismatched element type shows up later, where the list items are read.
        return (Single<List<BankInfo>>) (Single) new BankSearchUseCase(this.thesaurusRepository, this.treasuryAccountsRepository).observable(new BankSearchUseCase.BankSearchParams(bankName, false, 2, null));
    }

    @Override
    public Single<String> getActivityId(AccountEditModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // The form is converted by toContractorRequest and sent to the contractor save source. Its
        // result is treated as a Single whose value is a ContractorAccountResponse.
        Single source = (Single) this.contractorRepository.getContractorSaveSource().request(this.toContractorRequest(contact));
        Function1 mapper = (Function1)(ContractorNameMapper.INSTANCE);
        // The emitted response is reduced to a single String by ContractorNameMapper. A failed
        // save surfaces as the Single's error and skips the mapping.
        Single mapped = source.map(o -> mapToString(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * The counterparty's id and the form's fields. Bank name and bank account are sent as empty
     * strings when missing, while BIC and account are passed unchanged.
     */
    private final ContractorBankRequest toContractorRequest(AccountEditModel contact) {
        long id = contact.getId();
        String bic = contact.getFields().getBic();
        // The request's account value comes from the form's note field, not its account field; the
        // account field feeds bankAccount below.
        String account = contact.getFields().getNote();
        String bankName = StringUtils.nullToEmpty(contact.getFields().getName());
        String bankAccount = StringUtils.nullToEmpty(contact.getFields().getAccount());
        // Argument order is id, bic, account, bankAccount, bankName. The last four are all
        // Strings, so swapping two of them would compile and send wrong data.
        return new ContractorBankRequest(id, bic, account, bankAccount, bankName);
    }

    @Override
    public Single<List<EksAccount>> listEvents(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Treasury accounts are requested by BIC alone, and the response list is turned into
        // EksAccount values by TreasuryAccountMapper through TreasuryAccountsMapper.
        Single source = (Single) this.treasuryAccountsRepository.getTreasuryAccountsSource().request(new TreasuryAccountRequest(bic));
        Function1 mapper = (Function1)(new TreasuryAccountsMapper(TreasuryAccountMapper.INSTANCE));
        Single mapped = source.map(o -> mapToList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Completable postActivity(long activityId, long eventId, String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // All six values go into the save request in the order received, with no mapping. The two
        // ids are primitives, so only the four strings are null-checked.
        return this.contractorRepository.getAccountSaveSource().request(new ContractorAccountSaveRequest(activityId, eventId, bic, account, bankAccount, bankName));
    }

    @Override
    public Single<ThesaurusRussianSwiftModel> getActivity(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The lookup key is the RUSSIAN_SWIFT thesaurus name plus the BIC, and the single response
        // topic is mapped by BankDetailsMapper.
        Single source = (Single) this.thesaurusRepository.getThesaurusSource().request(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1 mapper = (Function1)(new SwiftThesaurusMapper(BankDetailsMapper.INSTANCE));
        Single mapped = source.map(o -> mapToSwiftThesaurus(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Completable removeActivity(long activityId, long eventId) {
        // Removal sends only the two ids, in the same order postActivity uses, and returns the
        // source's Completable directly.
        return this.contractorRepository.getAccountRemoveSource().request(new ContractorAccountRequest(activityId, eventId));
    }

    @Override
    public Single<ContractorModel> getEvent(long eventId) {
        // The contractor is fetched by eventId, and the response is mapped to ContractorModel by
        // DocumentMapper.
        Single source = (Single) this.contractorRepository.getContractorSource().request(new GetContractorRequest(eventId));
        Function1 mapper = (Function1)(new ContractorMapper(DocumentMapper.INSTANCE));
        Single mapped = source.map(o -> mapToContractor(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Binds TreasuryAccountMapper.map as a Function1. The raw invoke casts its input to List, so any other
     * input throws ClassCastException.
     */
    private static final class TreasuryAccountsMapper extends FunctionReferenceImpl implements Function1 {
        TreasuryAccountsMapper(Object receiver) {
            super(1, receiver, TreasuryAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((List) o);
        }

        public final List<EksAccount> invoke(List<TreasuryAccountResponse> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Delegates to the mapper held as receiver. A receiver that is not a
            // TreasuryAccountMapper fails here with ClassCastException.
            return ((TreasuryAccountMapper)this.receiver).map(p0);
        }
    }

    /**
     * Binds BankDetailsMapper.map as a Function1 from a thesaurus topic response to the SWIFT bank
     * model. The receiver is cast back on each call, so it must be a BankDetailsMapper.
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
     * Binds DocumentMapper.map as a Function1 from a contractor DTO to ContractorModel. The
     * receiver is cast back on each call, so it must be a DocumentMapper.
     */
    private static final class ContractorMapper extends FunctionReferenceImpl implements Function1<ContractorDto, ContractorModel> {
        ContractorMapper(Object receiver) {
            super(1, receiver, DocumentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
        }

        @Override
        public final ContractorModel invoke(ContractorDto p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((DocumentMapper)this.receiver).map(p0);
        }
    }

    /**
     * Stateless singleton that extracts the name from a ContractorAccountResponse. The name is returned as
     * the DTO holds it.
     */
    private static final class ContractorNameMapper extends Lambda<String> implements Function1<ContractorAccountResponse, String> {
        /**
         * Holds no state, so one shared instance serves every call of getActivityId.
         */
        public static final ContractorNameMapper INSTANCE = new ContractorNameMapper();

        ContractorNameMapper() {
            super(1);
        }

        @Override
        public final String invoke(ContractorAccountResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The value emitted to getActivityId's caller is the response's getId result.
            return it.getId();
        }
    }
}
