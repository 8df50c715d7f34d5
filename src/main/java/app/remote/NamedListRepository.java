/*
 * Fetches credits filtered by contract status and returns the list of CreditResponse items.
 * execute turns each ContractStatus in the request into its enum constant name and passes the
 * names to getCredits on the CorporateApi. ResponseItemsMapper then unwraps the
 * CreditListResponse.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ReviewQuery;
import api.response.CreditListResponse;
import api.response.CreditResponse;
import app.account.types.ContractStatus;
import app.request.CreditListRequest;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import api2.CorporateApi;
import kotlin.collections.CollectionsKt;

public final class NamedListRepository implements ReviewQuery {
    private final CorporateApi api;

    public NamedListRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<? extends CreditResponse>> execute(CreditListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi api = this.api;
        Iterable<ContractStatus> statuses = request.getStates();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // states come as a plain Iterable.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (ContractStatus status : statuses) {
            // name() gives the exact enum constant identifier, and the names keep the request's
            // iteration order. An empty states collection sends an empty list.
            names.add(status.name());
        }
        Single credits = api.getCredits(names);
        Function1 mapper = ResponseItemsMapper.INSTANCE;
        Single response = credits.map(o -> (List) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }


    /**
     * A shared stateless mapper that extracts getCredits from the response.
     */
    static final class ResponseItemsMapper extends Lambda<List<CreditResponse>> implements Function1<CreditListResponse, List<CreditResponse>> {
        public static final ResponseItemsMapper INSTANCE = new ResponseItemsMapper();

        ResponseItemsMapper() {
            super(1);
        }

        @Override
        public final List<CreditResponse> invoke(CreditListResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getCredits();
        }
    }

}
