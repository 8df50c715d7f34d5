/*
 * Answers, as one Boolean, whether an account and BIC pair fits any charge account row from the
 * RCPT_CHARGE_ACCOUNTS thesaurus. createObservable asks the repository's loader for that thesaurus
 * and turns the response into a list of string maps with ChargeAccountsExtractor. It then hands
 * that list to a ChargeAccountMatcher built around the given Params, which reduces it to true or
 * false.
 */
package app.account.check;

import app.account.types.ThesaurusKey;
import app.model.NodeSource;
import app.request.ThesaurusRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class BicAccountChecker extends ObservableUseCase<Boolean, BicAccountChecker.Params> {
    private final NodeSource thesaurusRepository;
    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Value holding the account number and BIC to test; both must be non-null, and equality and
     * hash code use both fields.
     */
    public static final class Params {
        private final String account;
        private final String bic;

        public Params(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "account");
            Intrinsics.checkNotNullParameter(str2, "bic");
            this.account = str;
            this.bic = str2;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBic() {
            return this.bic;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.bic, params.bic);
        }

        @Override
        public int hashCode() {
            return (this.account.hashCode() * 31) + this.bic.hashCode();
        }

        @Override
        public String toString() {
            return "Params(account=" + this.account + ", bic=" + this.bic + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BicAccountChecker(NodeSource nodeSource) {
        Intrinsics.checkNotNullParameter(nodeSource, "thesaurusRepo");
        this.thesaurusRepository = nodeSource;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        // A null Params goes to missingParams; the exception after it is reached only if that call
        // returns normally, so no Single is returned for null Params.
        if (params != null) {
            // The loader's result is cast to Single, and its item is passed on to
            // ChargeAccountsExtractor, which expects a ThesaurusResponse.
            Single chargeAccounts = (Single) this.thesaurusRepository.getLoader().load(new ThesaurusRequest(ThesaurusKey.RCPT_CHARGE_ACCOUNTS.getThesaurusName()));
            final Function1 chargeAccountsExtractor = ChargeAccountsExtractor.INSTANCE;
            final Function1 chargeAccountMatcher = new ChargeAccountMatcher(params);
            // First map: null content becomes an empty list, so a missing or empty thesaurus gives
            // false rather than an error. Second map: the matcher reduces the rows to true or
            // false.
            return chargeAccounts.map(response -> (List) chargeAccountsExtractor.invoke(response)).map(accounts -> (Boolean) chargeAccountMatcher.invoke(accounts));
        }
        missingParams();
        throw new KotlinNothingValueException();
    }
}
