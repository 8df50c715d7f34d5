/*
 * Loads merchant category code entries from the remote thesaurus and maps the response to MccModel
 * objects. The request always asks for the MCC_CODE, NAME, MCC_GROUP and COMMISSION_TYPE columns.
 * A non-null parameter adds a filter for a single code, while a null parameter fetches the
 * unfiltered list.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapper2.MccListMapper;

import java.util.List;

import api.response.ThesaurusFilteredResponse;

import app.account.types.ThesaurusKey;
import app.account.MccModel;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class MccThesaurusLoader extends ObservableUseCase<List<? extends MccModel>, String> {
    private final NodeSource thesaurusRepository;

    public MccThesaurusLoader(NodeSource thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    protected Single<List<? extends MccModel>> createObservable(String param) {
        // Base request that names only the columns to return. Every other request field is left at
        // its default.
        ThesaurusFilteredRequestBody body = new ThesaurusFilteredRequestBody(
                CollectionsKt.listOf(new String[]{"MCC_CODE", "NAME", "MCC_GROUP", "COMMISSION_TYPE"}),
                null, null, null, null, 30, null);
        // The filter is built by plain concatenation: a parameter of "5411" yields the expression
        // [mcc_code]=='5411'. The base body is reused unchanged when the parameter is null.
        ThesaurusFilteredRequestBody body2 = param != null
                ? ThesaurusFilteredRequestBody.copy$default(body, null, "[mcc_code]=='" + param + "'", null, null, null, 29, null)
                : body;
        // The thesaurus is addressed by the name that ThesaurusKey.MCC_CODE_REF supplies.
        Single<ThesaurusFilteredResponse> fetch = (Single) this.thesaurusRepository.thesaurusApi().fetch(
                new ThesaurusFilteredRequest(ThesaurusKey.MCC_CODE_REF.getThesaurusName(), body2));
        final class MccListMapping extends Lambda implements Function1 {

            MccListMapping() {
                super(1);
            }

            public final List<MccModel> invoke(ThesaurusFilteredResponse p0) {
                return MccListMapper.INSTANCE.map(p0);
            }

            @Override
            public Object invoke(Object obj) {
                return this.invoke((ThesaurusFilteredResponse) obj);
            }
        }
        // Each response is converted in one step by MccListMapper. A mapper exception turns into
        // the Single's error.
        Single<List<? extends MccModel>> result = fetch.map(o -> mapThesaurusList(new MccListMapping(), o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Checks that the mapper and the response are present, then returns the mapper's result cast
     * to List.
     */
    private static final List mapThesaurusList(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }
}
