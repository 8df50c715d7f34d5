/*
 * Reads a cached Long for a document type through the registry's cache sender. Through evict,
 * callers can pass the same type to that sender's onSearchQuery.
 */
package app.docs.usecase;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import app.model.RegistrySource;
import app.request.TypeRequest;
import app.scenario.usecase.SingleUseCase;


import kotlin.KotlinNothingValueException;

public final class DocumentCacheUseCase extends SingleUseCase<Long, String> {
    private final RegistrySource docRepository;

    public DocumentCacheUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Observable<Long> createSingle(String param) {
        if (param != null) {
            // The param is the doc type, and the sender's result is cast to Observable. A null
            // param goes to missingParams instead.
            return (Observable) this.docRepository.cacheRequestSender().send(new TypeRequest(param));
        }
        missingParams();
        throw new KotlinNothingValueException();
    }

    public final void evict(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docRepository.cacheRequestSender().onSearchQuery(docType);
    }
}
