/*
 * Pulls the content rows out of a ThesaurusFilteredResponse for SbpQrCodeInteractor.listUsers, so
 * the later account filtering always receives a list.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import api.response.ThesaurusFilteredResponse;
import kotlin.collections.CollectionsKt;

final class QrContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusFilteredResponse, List<? extends Map<String, ? extends String>>> {
   public static final QrContentExtractor INSTANCE = new QrContentExtractor();

   QrContentExtractor() {
      super( 1 );
   }

   @Override
   public final List<Map<String, String>> invoke(ThesaurusFilteredResponse it ) {
      Intrinsics.checkNotNullParameter( it, "it" );
      List<Map<String, String>> content = it.getContent();
      // Null content becomes an empty list. A response with no rows therefore yields an empty QR
      // list instead of a null inside the Rx chain.
      return content == null ? CollectionsKt.emptyList() : content;
   }
}
