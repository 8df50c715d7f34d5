/*
 * Loads field metadata for one document type. createObservable sends a DocMetaRequest through the
 * registry's meta sender and maps the reply with DocMetaMapper into a string-keyed map of
 * DocFieldMeta. A doOnError step is attached after the mapping, and the param class carries the
 * doc type as a value object.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;


import app.model.RegistrySource;
import app.request.DocMetaRequest;
import app.scenario.usecase.ObservableUseCase;

import document.DocFieldMapper;
import document.DocFieldMeta;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

public final class DocMetaUseCase extends ObservableUseCase<Map<String, ? extends DocFieldMeta>, DocMetaUseCase.DocMetaParam> {
    private final RegistrySource docsRepository;

    public DocMetaUseCase(RegistrySource docsRepository) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        this.docsRepository = docsRepository;
    }

    @Override
    protected Single<Map<String, DocFieldMeta>> createObservable(DocMetaParam param) {
        // A null param goes to missingParams; the throw after it is reached only if that call
        // returns normally.
        if (param != null) {
            // The sender's result is cast to Single, so this sender must produce a Single here or
            // a ClassCastException follows.
            Single send = (Single) this.docsRepository.metaRequestSender().send(new DocMetaRequest(param.getDocType()));
            final DocMetaMapper docMetaMapper = new DocMetaMapper(DocFieldMapper.INSTANCE);
            Single map = send.map(p0 -> createObservable$lambda$0(docMetaMapper, p0));
            final class ErrorListener extends Lambda implements Function1 {
                ErrorListener() {
                    super(1);
                }

                public final void invoke(Throwable th) {
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            final Function1 function1 = new ErrorListener();
            // doOnError only observes a failure from the request or the mapping; the returned
            // Single still fails with the same error.
            Single doOnError = map.doOnError(p0 -> createObservable$lambda$1(function1, p0));
            Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
            return doOnError;
        }
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Bridges the RxJava map call to the Kotlin function; the cast to Map relies on DocMetaMapper
     * returning one.
     */
    private static final Map createObservable$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    /**
     * Hands the error to the listener; unlike the map bridge, it does not null-check the value.
     */
    private static final void createObservable$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Value object keyed only by docType, so two params for the same type are equal and hash
     * alike; for example, new DocMetaParam("x") equals another new DocMetaParam("x").
     */
    public static final class DocMetaParam {
        private final String docType;

        public DocMetaParam(String docType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocMetaParam)) {
                return false;
            }
            DocMetaParam other2 = (DocMetaParam) other;
            return Intrinsics.areEqual(this.docType, other2.docType);
        }

        @Override
        public int hashCode() {
            return this.docType.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ")";
        }
    }
}
