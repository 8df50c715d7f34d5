/*
 * Searches banks by name and emits the matches as a list of BankInfo. createObservable sends a
 * filtered thesaurus query, and ContentExtractor turns the response into rows, each a map from
 * column to value. ContentToBanks then converts every row through ContentBankMapper, which for
 * charge payments also fetches that bank's treasury accounts. buildBank is the one place a row
 * becomes a BankInfo; the helper classes reach it and the accounts repository through the static
 * accessors.
 */
package app.documents;

import account.EksAccount;
import app.account.types.ThesaurusKey;
import app.model.NodeSource;
import app.model.TimerSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.rx.ext.SingleSchedulersKt;
import app.scenario.usecase.ObservableUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class BankSearchUseCase extends ObservableUseCase<List<BankInfo>, BankSearchUseCase.BankSearchParams> {
    public static final Companion Companion = new Companion(null);
    private final NodeSource thesaurusRepository;
    private final TimerSource treasuryAccountsRepository;

    public BankSearchUseCase(NodeSource thesaurusRepo, TimerSource treasuryAccountsRepo) {
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        this.thesaurusRepository = thesaurusRepo;
        this.treasuryAccountsRepository = treasuryAccountsRepo;
    }

    /**
     * Static accessor so ContentBankMapper, a separate class, can reach the private accounts
     * repository.
     */
    public static final TimerSource getTreasuryAccountsRepository(BankSearchUseCase useCase) {
        return useCase.treasuryAccountsRepository;
    }

    /**
     * Static entry to the private buildBank, used by BankAssembler and ContentBankMapper.
     */
    public static final BankInfo buildBankFrom(BankSearchUseCase useCase, Map content, List eksAccounts) {
        return useCase.buildBank(content, eksAccounts);
    }

    private static final List extractContent(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (List) function.invoke(item);
    }

    private static final SingleSource mapContentToBanks(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (SingleSource) function.invoke(item);
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<List<BankInfo>> createObservable(BankSearchParams params) {
        // A null params is handed to missingParams, and the throw after it keeps the method from
        // ever continuing without params.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single thesaurusResponse = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().execute(createThesaurusQuery(params.getBankName()));
        final Function1 contentExtractor = ContentExtractor.INSTANCE;
        // A response with null content becomes an empty list, so the next step emits an empty bank
        // list instead of failing.
        Single content = thesaurusResponse.map(o -> extractContent(contentExtractor, o));
        final Function1 contentToBanks = new ContentToBanks(params, this);
        // flatMap rather than map because each row may need its own asynchronous account lookup
        // before the list is complete.
        Single banks = content.flatMap(o -> mapContentToBanks(contentToBanks, o));
        Intrinsics.checkNotNullExpressionValue(banks, "flatMap(...)");
        return SingleSchedulersKt.ioToMain(banks);
    }

    private final ThesaurusFilteredRequest createThesaurusQuery(String bankName) {
        // Asks the RUSSIAN_SWIFT thesaurus for exactly the four columns buildBank reads.
        // Backslashes are doubled first and single quotes escaped second; for example, O'Bank is
        // sent as [bank_name] hasIgnoreCase 'O\'Bank'. Reversing the two replace calls would
        // double the backslash added for the quote.
        return new ThesaurusFilteredRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), new ThesaurusFilteredRequestBody(CollectionsKt.listOf((Object[]) new String[]{"bik", "bank_name", "bill_corr", "is_federal_treasury"}), "[bank_name] hasIgnoreCase '" + bankName.replace("\\", "\\\\").replace("'", "\\'") + "'", 0, 5, null, 16, null));
    }

    private final BankInfo buildBank(Map<String, String> content, List<EksAccount> eksAccounts) {
        // getValue throws NoSuchElementException for a missing column, which fails the stream. The
        // treasury flag is true only for the exact string "1", so "0", "true" or an empty value
        // all give false.
        return new BankInfo(MapsKt.getValue(content, "bik"), MapsKt.getValue(content, "bank_name"), MapsKt.getValue(content, "bill_corr"), Intrinsics.areEqual(MapsKt.getValue(content, "is_federal_treasury"), "1"), eksAccounts);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class BankSearchParams {
        private final String bankName;
        private final boolean isChargePayment;

        public BankSearchParams(String bankName, boolean isChargePayment) {
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            this.bankName = bankName;
            this.isChargePayment = isChargePayment;
        }

        /**
         * Default-argument constructor: when bit 2 of mask is set, isChargePayment is forced to
         * false whatever was passed. For example, mask 2 gives false, while mask 0 keeps the given
         * value.
         */
        public /* synthetic */ BankSearchParams(String bankName, boolean isChargePayment, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(bankName, (mask & 2) != 0 ? false : isChargePayment);
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final boolean getIsChargePayment() {
            return this.isChargePayment;
        }

        /**
         * Equality covers both fields and matches hashCode, so equal params hash alike.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankSearchParams)) {
                return false;
            }
            BankSearchParams bankSearchParams = (BankSearchParams) other;
            return Intrinsics.areEqual(this.bankName, bankSearchParams.bankName) && this.isChargePayment == bankSearchParams.isChargePayment;
        }

        public int hashCode() {
            return (this.bankName.hashCode() * 31) + Boolean.hashCode(this.isChargePayment);
        }

        public String toString() {
            return "Params(bankName=" + this.bankName + ", isChargePayment=" + this.isChargePayment + ")";
        }
    }
}
