package app.documents3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.CloseDateApi;
import api.ConfigServiceContract;
import api.LibraryQuery;
import api.LoggingServiceContract;
import api.MediaServiceContract;
import api.response.ThesaurusFilteredResponse;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/** The SBP customers search: which filter reaches the customers thesaurus, and when the search is offered. */
public class SbpCustomerSearchTest {
    private final List<Object> calls = new ArrayList<>();

    private final ConfigServiceContract filtered = new ConfigServiceContract() {
        @Override
        public Object execute(Object request) {
            calls.add(request);
            return Single.just(new Gson().fromJson("{\"content\":[{\"customer_id\":\"c1\",\"customer_name\":\"Ann\"}]}",
                    ThesaurusFilteredResponse.class));
        }

        @Override
        public void clear() {
            calls.add("clear");
        }
    };

    private final NodeSource thesaurus = new NodeSource() {
        @Override public MediaServiceContract getCacheableThesaurusDs() { return null; }
        @Override public LoggingServiceContract getCacheableThesaurusTopicDs() { return null; }
        @Override public LibraryQuery getSaveThesaurusTopicDs() { return null; }
        @Override public ConfigServiceContract getCacheableFilteredThesaurusDs() { return filtered; }
        @Override public CloseDateApi getRemoveThesaurusItemDs() { return null; }
    };

    private final DocumentFlags flags = new DocumentFlags(new SystemProperties());
    private final SbpCustomerSearch search = new SbpCustomerSearch(thesaurus, flags);

    private static ThesaurusFilteredRequest request(String filter) {
        return new ThesaurusFilteredRequest("sbp_customer_ref", new ThesaurusFilteredRequestBody(
                Arrays.asList("doc_id", "status", "customer_id", "customer_name"), filter, null, null,
                Collections.singletonList("customer_name")));
    }

    @Test
    public void queryMatchesNameIdOrStatusNamesAndIsEscaped() {
        List<Pair<Integer, String>> statuses = Arrays.asList(new Pair<>(1, "Active"), new Pair<>(2, "Blocked"),
                new Pair<>(3, "Inactive"));

        List<Map<String, String>> rows = search.queryStats("m'1", "ACT", statuses).blockingGet();

        assertEquals(Arrays.asList("clear", request("[merchant_id]=='m\\'1' && ([customer_name]=='ACT'"
                + " || [customer_id]=='ACT' || [status]==1 || [status]==3)")), calls);
        assertEquals("Ann", rows.get(0).get("customer_name"));
    }

    @Test
    public void emptyQueryFiltersByMerchantOnly() {
        search.queryStats("a\\b", "", Collections.emptyList()).blockingGet();

        assertEquals(request("[merchant_id]=='a\\\\b'"), calls.get(1));
    }

    @Test
    public void offeredOnlyWithTheQrRegistrationRight() {
        assertFalse(search.isEnabled());
        flags.setProperties(Collections.singletonMap("doc/sbp_qr_code_reg", "r"));
        assertTrue(search.isEnabled());
    }
}
