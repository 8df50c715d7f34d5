/*
 * Looks up a bank name by BIC. It requests the RUSSIAN_SWIFT thesaurus topic entry for the BIC
 * through the cacheable topic source, maps the response to a ThesaurusRussianSwiftModel with
 * BankDetailsMapper, then selects the model's bank name. Any error along this chain is replaced by
 * an empty string, so callers get a value rather than a failure.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import api.response.ThesaurusTopicResponse;
import app.data.api.SwiftApi;
import app.model.NodeSource;
import app.request.ThesaurusTopicRequest;
import app.thesaurus.ThesaurusRussianSwiftModel;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;


import mapper2.BankDetailsMapper;

public final class SwiftThesaurusGateway implements SwiftApi {

    private final NodeSource thesaurusRepo;

    public SwiftThesaurusGateway(final NodeSource thesaurusRepo) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.thesaurusRepo = thesaurusRepo;
    }

    @Override
    public Single<String> getBankNameByBic(final String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        final Single observable = (Single) this.thesaurusRepo.getCacheableThesaurusTopicDs().request(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        final Function1 mapper = new RussianSwiftMapper(BankDetailsMapper.INSTANCE);
        // The first map turns the raw response into the model; the second map below picks bankName
        // from that model.
        final Single map = observable.map((o) -> mapSwiftModel(mapper, o));
        final Function1 selector = BankNameSelector.INSTANCE;
        final Single map2 = map.map((o) -> mapBankName(selector, o));
        // A failure in the request or in either mapping step, including a ClassCastException from
        // the casts, ends as an empty string instead of an error.
        final Single name = map2.onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(name, "onErrorReturnItem(...)");
        return name;
    }

    private static final ThesaurusRussianSwiftModel mapSwiftModel(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel)$tmp0.invoke(p0);
    }

    private static final String mapBankName(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String)$tmp0.invoke(p0);
    }

    /**
     * Function reference bound to BankDetailsMapper.INSTANCE; invoke rejects a null response and
     * forwards it to the receiver's map method.
     */
    static final class RussianSwiftMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
        RussianSwiftMapper(Object receiver) {
            super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
        }

        @Override
        public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((BankDetailsMapper) this.receiver).map(p0);
        }
    }

    /**
     * Property reference for bankName. get casts its argument to the model and returns
     * getBankName(), so an argument of any other type throws ClassCastException.
     */
    static final class BankNameSelector extends PropertyReference1Impl {
        /**
         * Single shared instance, used as the selector in getBankNameByBic.
         */
        public static final BankNameSelector INSTANCE = new BankNameSelector();

        BankNameSelector() {
            super(ThesaurusRussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((ThesaurusRussianSwiftModel) obj).getBankName();
        }
    }
}
