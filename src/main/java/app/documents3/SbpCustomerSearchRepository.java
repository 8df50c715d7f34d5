/*
 * Searches the SBP customer records of one merchant in a cached filtered thesaurus.
 * getHistoryRecords builds a filter string from the merchant id and an optional query, requests
 * the fixed searchFields sorted by customer_name, and maps the response to its content rows. Null
 * content becomes an empty list. Filter values are escaped by quoteFilterValue before being placed
 * between single quotes.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.data.api.HistoryRepository;
import app.document.status.CustomerStatus;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.util.StringUtils;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;
import java.util.Map;

public final class SbpCustomerSearchRepository extends BaseRepository implements HistoryRepository {

    private final NodeSource thesaurusRepository;
    /**
     * Built once in the constructor and sent as the requested fields on every search.
     */
    private final List<String> searchFields;


    public SbpCustomerSearchRepository(
            NodeSource thesaurusRepository
    ) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
        this.searchFields = CollectionsKt.listOf("status", "customer_id", "customer_name", "qr_id", "member_id", "merchant_id", "subscription_token", "doc_id");
    }

    private final String buildCustomerFilter(final String str, final String str2) {
        String str3;

        // The status code is appended unquoted, while the merchant id is escaped and quoted.
        String str4 = "[merchant_id]=='" + quoteFilterValue(str) + "' && [status]==" + CustomerStatus.CLIENT_BOUND.getCode();
        // A non-empty query matches either name or id exactly. For example, merchant M1 and query
        // O'Neil give [merchant_id]=='M1' && [status]== the CLIENT_BOUND code &&
        // ([customer_name]=='O\'Neil' || [customer_id]=='O\'Neil').
        if (str2.length() > 0) {
            String value = quoteFilterValue(str2);
            str3 = " && ([customer_name]=='" + value + "' || [customer_id]=='" + value + "')";
        } else {
            // An empty query appends the StringUtils.asString value in place of the name and id
            // clause.
            str3 = StringUtils.asString(StringCompanionObject.INSTANCE);
        }
        return str4 + str3;
    }

    private static String quoteFilterValue(final String value) {
        // Backslashes are doubled before quotes are escaped; reversing the order would double the
        // backslash added for each quote. For example, a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static final List mapCustomerContent(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    @Override
    public Single<List<Map<String, String>>> getHistoryRecords(String merchantId, String query) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(query, "query");

        String thesaurusName = ThesaurusKey.SBP_CUSTOMERS_REF.getThesaurusName();
        List<String> fields = this.searchFields;
        String filter = buildCustomerFilter(merchantId, query);

        List<String> sort = CollectionsKt.listOf("customer_name");
        ThesaurusFilteredRequestBody thesaurusFilteredRequestBody = new ThesaurusFilteredRequestBody(fields, filter, null, null, sort, 12, null);
        ThesaurusFilteredRequest thesaurusFilteredRequest = new ThesaurusFilteredRequest(thesaurusName, thesaurusFilteredRequestBody);
        Single response = (Single) thesaurusRepository.getCacheableFilteredThesaurusDs().request(thesaurusFilteredRequest);
        Single content = response.map(obj -> SbpCustomerSearchRepository.mapCustomerContent(CustomerContentMapper.instance, obj));

        Intrinsics.checkNotNullExpressionValue(content, "map(...)");
        return content;
    }

}
