/*
 * Searches the merchant reference thesaurus one page at a time. queryPage assembles a filter
 * expression from the user text, an optional member id condition and the hidden switch. It then
 * asks the cacheable filtered thesaurus data source for twelve named fields within the given
 * offset and limit. The response is mapped to its row maps through ThesaurusContentExtractor.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import app.config.SystemProperties;
import app.data.api.PagedReader;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.base.BaseRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ThesaurusMerchantSearch extends BaseRepository implements PagedReader {
   private final SystemProperties clientProperties;
   private final NodeSource thesaurusRepository;

   public ThesaurusMerchantSearch(NodeSource thesaurusRepository, SystemProperties clientProperties) {
      super();
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
      this.thesaurusRepository = thesaurusRepository;
      this.clientProperties = clientProperties;
   }

   // Limits the search to the configured member id unless IS_BDA is set
   private final String buildMemberIdCondition() {
      // With IS_BDA false and MEMBER_ID M1 this returns && [member_id] == 'M1'; with IS_BDA true,
      // or with an empty MEMBER_ID, it returns an empty string.
      boolean isSbp = Boolean.parseBoolean(this.clientProperties.getProperty("SBP.GENERAL.IS_BDA"));
      String prop = this.clientProperties.getProperty("SBP.GENERAL.MEMBER_ID");
      return !isSbp && prop.length() > 0 ? " && [member_id] == '" + prop + "'" : StringUtils.empty(StringCompanionObject.INSTANCE);
   }

   // Filter expression matching name or address; hidden entries only when requested
   private final String buildSearchQuery(String query, boolean showHidden) {
      // Quotes would end the literal and let the input change the expression
      String safeQuery = query.replace("'", "");
      // For the query O'Neil with showHidden false, the result is ([name] hasIgnoreCase 'ONeil' ||
      // [address] hasIgnoreCase 'ONeil'), followed by the member condition and && [hidden] == 0.
      return "([name] hasIgnoreCase '" + safeQuery + "' || [address] hasIgnoreCase '" + safeQuery + "')" + this.buildMemberIdCondition() + (showHidden ? StringUtils.empty(StringCompanionObject.INSTANCE) : " && [hidden] == 0");
   }

   // Adapts a Kotlin function to the map operator
   private static final List mapThesaurusContent(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   @Override
   public Single<List<Map<String, String>>> queryPage(String query, int offset, int limit, boolean showHidden) {
      Intrinsics.checkNotNullParameter(query, "query");
      String thesaurusId = ThesaurusKey.SBP_MERCHANT_REF.getThesaurusName();
      // Twelve columns come back for each row, hidden among them.
      ArrayList fields = CollectionsKt.arrayListOf("name", "id", "mcc", "mcc_name", "phone", "country", "postal_index", "country_code", "country_subdivision_code", "city", "address", "hidden");
      String searchQuery = this.buildSearchQuery(query, showHidden);
      Integer pageLimit = limit;
      Integer pageOffset = offset;
      // The 16 with the null fifth argument leaves that argument of the request body at its
      // declared default.
      ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(thesaurusId, new ThesaurusFilteredRequestBody(fields, searchQuery, pageLimit, pageOffset, null, 16, null));
      // Uses the cacheable variant of the filtered thesaurus data source.
      Single result = (Single)this.thesaurusRepository.getCacheableFilteredThesaurusDs().request(request);
      Function1 extractor = ThesaurusContentExtractor.instance;
      // Replaces the raw response with its rows, or with an empty list when it has none.
      result = result.map(o -> mapThesaurusContent(extractor, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
