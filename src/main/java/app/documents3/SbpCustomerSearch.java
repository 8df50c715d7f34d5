/*
 * Searches the SBP customer reference rows of one merchant through a filtered thesaurus query.
 * queryStats builds a filter expression string from the merchant id, an optional text query and
 * status code/name pairs. It then clears the cacheable data source, sends a request for four fixed
 * fields sorted by customer name, and maps the reply to a list of field maps. isEnabled reports a
 * permission flag kept for the SBP QR registration document.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.data.api.StatsReader;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.util.StringUtils;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

public final class SbpCustomerSearch extends BaseRepository implements StatsReader {
    private final NodeSource thesaurusRepository;
    private final DocumentFlags systemPermissions;
    /**
     * These are the fields requested in every query.
     */
    private final List<String> customerFields;

    public SbpCustomerSearch(NodeSource thesaurusRepository, DocumentFlags systemPermissions) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.systemPermissions = systemPermissions;
        customerFields = CollectionsKt.listOf(new String[]{"doc_id", "status", "customer_id", "customer_name"});
    }

    @Override
    public boolean isEnabled() {
        // The enabled state follows the read-only flag stored for that document key.
        return systemPermissions.isReadOnly("doc/sbp_qr_code_reg");
    }

    private String buildCustomerFilter(String merchantId, String textQuery, List<Pair<Integer, String>> statusList) {
        // Both strings are escaped before they are placed inside single quotes, while status codes
        // are integers and are added without quotes.
        String merchantValue = escapeFilterValue(merchantId);
        // textQuery must be non-null. With merchant M1, query ab and a status pair (3, name) that
        // StringUtils.matches accepts, the result is [merchant_id]=='M1' && ([customer_name]=='ab'
        // || [customer_id]=='ab' || [status]==3). With an empty query only the merchant condition
        // remains and statuses are ignored.
        if (textQuery.length() > 0) {
            String queryValue = escapeFilterValue(textQuery);
            return "[merchant_id]=='" + merchantValue + "' && ([customer_name]=='" + queryValue + "' || [customer_id]=='" + queryValue + "'" + buildStatusFilter(textQuery, statusList) + ")";
        }
        return "[merchant_id]=='" + merchantValue + "'";
    }

    private static String escapeFilterValue(String value) {
        // Backslashes are doubled before quotes are escaped, because in the other order the
        // backslash added for a quote would itself be doubled. For example, a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Adds a status condition for every status whose name matches the query
    private String buildStatusFilter(String textQuery, List<Pair<Integer, String>> statusList) {
        // Each pair yields one entry, which is empty when the name does not match, so before
        // filtering the list is as long as the status list.
        List<String> statusConditions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusList, 10));
        for (Pair<Integer, String> pair : statusList) {
            int statusCode = pair.component1().intValue();
            statusConditions.add(StringUtils.matches(pair.component2(), textQuery)
                    ? " || [status]==" + statusCode : StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        // Empty entries are dropped and the rest are joined with no separator, because each
        // condition already starts with " || ". No matches gives an empty string, which leaves
        // only the name and id tests in the group.
        List<String> nonEmptyConditions = new ArrayList<>();
        for (String condition : statusConditions) {
            if (condition.length() != 0) {
                nonEmptyConditions.add(condition);
            }
        }
        return String.join("", nonEmptyConditions);
    }

    @Override
    public Single<List<Map<String, String>>> queryStats(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        // The data source's cache is cleared before every search, and the same data source then
        // executes the request.
        thesaurusRepository.getCacheableFilteredThesaurusDs().clear();
        // The request targets the SBP customers thesaurus and sorts rows by customer_name.
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(
                ThesaurusKey.SBP_CUSTOMERS_REF.getThesaurusName(),
                new ThesaurusFilteredRequestBody(customerFields, buildCustomerFilter(merchantId, query, statuses), null, null, CollectionsKt.listOf("customer_name"), 12, null)
        );
        Single thesaurusResponse = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().execute(request);
        Function1 extractContent = CustomerContentExtractor.INSTANCE;
        Single mappedObservable = thesaurusResponse.map(o -> extractContent.invoke(o));
        return mappedObservable;
    }
}
