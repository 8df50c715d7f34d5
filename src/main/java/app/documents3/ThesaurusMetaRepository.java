/*
 * Saves a customer reference in the SBP customers thesaurus and reads document field metadata by
 * type. The save goes through the thesaurus data source and, on success, clears the cached
 * filtered thesaurus. The metadata read is handed straight to DocMetaUseCase.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.data.api.ProfileRepository;
import app.docs.usecase.DocMetaUseCase;
import document.DocFieldMeta;
import app.model.NodeSource;
import app.request.DocumentRefRequest;
import api.response.ProfileResponse;
import io.reactivex.Single;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Репозиторий для работы с мета-данными из тезауруса
 */
public final class ThesaurusMetaRepository extends BaseRepository implements ProfileRepository {
    private final NodeSource thesaurusRepository;

    private final DocMetaUseCase docMetaUseCase;

 public ThesaurusMetaRepository(
        NodeSource thesaurusRepository,
        DocMetaUseCase docMetaUseCase
 ) {
  this.thesaurusRepository = thesaurusRepository;
  this.docMetaUseCase = docMetaUseCase;
 }

 /**
  * Writes to the thesaurus named by SBP_CUSTOMERS_REF, with customer_id and customer_name as a
  * HashMap (null values included as given) and id as the last argument. The raw cast adapts the
  * data source's result to Single<ProfileResponse>.
  */
 @Override
 public Single<ProfileResponse> getProfileDetail(
         String id,
         String clientId,
         String clientName
 ) {
     // Once saved, the filtered-thesaurus cache is cleared whole, so that lists read the customer anew.
     return (Single) thesaurusRepository.getDocumentRef().call(
             new DocumentRefRequest(
                     ThesaurusKey.SBP_CUSTOMERS_REF.getThesaurusName(),
                     MapsKt.hashMapOf(
                             TuplesKt.to("customer_id", clientId),
                             TuplesKt.to("customer_name", clientName)
                     ), id
             )
     ).doOnSuccess(it -> thesaurusRepository.getCacheableFilteredThesaurusDs().clear());
 }

 @Override
 public Single<Map<String, DocFieldMeta>> getMetadata(String type) {
     // The raw cast only adapts the generic type; the map comes straight from DocMetaUseCase for
     // the given type.
     return (Single) docMetaUseCase.execute(new DocMetaUseCase.DocMetaParam(type));
 }
}
