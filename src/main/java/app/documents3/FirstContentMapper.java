package app.documents3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import api.response.ThesaurusFilteredResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the first row of the filtered content. If the content is null, or no first row comes
 * back, it falls back to MapsKt.emptyMap().
 */
final class FirstContentMapper extends Lambda<Map<String, ? extends String>> implements Function1<ThesaurusFilteredResponse, Map<String, ? extends String>> {
   public static final FirstContentMapper INSTANCE = new FirstContentMapper();
   public static final FirstContentMapper instance = new FirstContentMapper();

   FirstContentMapper() {
      super(1);
   }

   @Override
   public final Map<String, String> invoke(ThesaurusFilteredResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List<Map<String, String>> content = it.getContent();
      Map result;
      if (content != null) {
         result = (Map) CollectionsKt.firstOrNull(content);
         if (result != null) {
            return result;
         }
      }

      result = MapsKt.emptyMap();
      return result;
   }
}
