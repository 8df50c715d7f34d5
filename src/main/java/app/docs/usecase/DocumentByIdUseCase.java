/*
 * Fetches one document by type and id and turns it into a ClientInfo. createObservable parses the
 * id, sends a DocRequest through the registry's card sender, and maps the DocResponse with the
 * injected OrderMapper. The mapping goes through the inner DocumentMapper, which reaches that
 * mapper via the static accessor. The result is a Single that fails if the request or the mapping
 * fails.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;
import app.mapper.OrderMapper;
import app.model.RegistrySource;
import app.request.DocRequest;
import app.scenario.usecase.ObservableUseCase;


import api.response.DocResponse;

import kotlin.KotlinNothingValueException;

public final class DocumentByIdUseCase extends ObservableUseCase<ClientInfo, DocumentByIdUseCase.DocumentByIdParam> {
    private final OrderMapper docMapper;
    private final RegistrySource docRepository;

    public DocumentByIdUseCase(RegistrySource docRepository, OrderMapper docMapper) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(docMapper, "docMapper");
        this.docRepository = docRepository;
        this.docMapper = docMapper;
    }

    /**
     * Static accessor that lets the inner DocumentMapper read the private mapper of its enclosing
     * instance.
     */
    public static final OrderMapper access$getDocMapper$p(DocumentByIdUseCase useCase) {
        return useCase.docMapper;
    }

    @Override
    protected Single<ClientInfo> createObservable(DocumentByIdParam param) {
        if (param != null) {
            // docId must be a decimal long, such as "42". A value like "abc", or one beyond the
            // long range, makes parseLong throw NumberFormatException here, synchronously, before
            // any Single exists.
            Single send = (Single) this.docRepository.cardRequestSender().send(new DocRequest(param.getDocType(), Long.parseLong(param.getDocId())));
            // A new DocumentMapper is bound to this use case on each call, so it always uses this
            // instance's docMapper.
            final DocumentMapper documentMapper = new DocumentMapper();
            Single map = send.map(p0 -> createObservable$lambda$0(documentMapper, p0));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // A null param goes to missingParams; the following throw is reached only if that call
        // returns.
        missingParams();
        throw new KotlinNothingValueException();
    }

    private static final ClientInfo createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClientInfo) function1.invoke(p0);
    }

    final class DocumentMapper extends Lambda<ClientInfo> implements Function1<DocResponse, ClientInfo> {
        DocumentMapper() {
            super(1);
        }

        @Override
        public final ClientInfo invoke(DocResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return DocumentByIdUseCase.access$getDocMapper$p(DocumentByIdUseCase.this).map(it);
        }
    }

    /**
     * Both fields are required and compared as strings, so "042" and "42" are different params
     * even though both parse to 42.
     */
    public static final class DocumentByIdParam {
        private final String docId;
        private final String docType;

        public DocumentByIdParam(String docType, String docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentByIdParam)) {
                return false;
            }
            DocumentByIdParam other2 = (DocumentByIdParam) other;
            return Intrinsics.areEqual(this.docType, other2.docType) && Intrinsics.areEqual(this.docId, other2.docId);
        }

        @Override
        public int hashCode() {
            return (this.docType.hashCode() * 31) + this.docId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ")";
        }
    }
}
