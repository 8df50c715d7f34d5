/*
 * Pulls the row maps out of a filtered thesaurus response; ThesaurusMerchantSearch applies the
 * shared instance through Single.map.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

// Returns the response rows, or an empty list when there are none
final class ThesaurusContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusFilteredResponse, List<? extends Map<String, ? extends String>>> {
   /**
    * Holds no state, so one instance serves every caller.
    */
   public static final ThesaurusContentExtractor instance = new ThesaurusContentExtractor();

   ThesaurusContentExtractor() {
      super(1);
   }

   @Override
   public final List<Map<String, String>> invoke(ThesaurusFilteredResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List content = it.getContent();
      List result = content;
      // A response without content yields an empty list rather than null, so the mapped Single
      // emits a list in both cases.
      if (content == null) {
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}
