/*
 * Fetches several documents of one type by their ids and returns them as ClientInfo objects.
 * createObservable sends a DocsFromIdsRequest through the registry's list sender and maps the
 * reply item by item with DocumentListMapper, keeping the reply's order. The param class holds the
 * type and the id list.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.scenario.usecase.ObservableUseCase;

import java.util.List;


import app.model.RegistrySource;

import app.document.status.ClientInfo;

import app.request.DocsFromIdsRequest;

import kotlin.KotlinNothingValueException;

public final class DocumentsByIdsUseCase extends ObservableUseCase<List<? extends ClientInfo>, DocumentsByIdsUseCase.DocumentsByIdsParam> {
    private final RegistrySource docRepository;

    public DocumentsByIdsUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<List<ClientInfo>> createObservable(DocumentsByIdsParam param) {
        if (param != null) {
            // The id list is passed to the request as the param holds it, with no check here for
            // empty or duplicate ids.
            Single send = (Single) this.docRepository.listRequestSender().send(new DocsFromIdsRequest(param.getDocType(), param.getIds()));
            // DocumentListMapper is a shared instance that creates an OrderMapper per item, unlike
            // DocumentByIdUseCase, which uses an injected one.
            final DocumentListMapper documentListMapper = DocumentListMapper.INSTANCE;
            Single map = send.map(p0 -> createObservable$lambda$0(documentListMapper, p0));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // A null param goes to missingParams; the throw runs only if that call returns.
        missingParams();
        throw new KotlinNothingValueException();
    }

    private static final List createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    /**
     * Unlike the other params, neither field is null-checked at construction. equals compares the
     * id lists element by element through List.equals, so order matters.
     */
    public static final class DocumentsByIdsParam {
        private String docType;
        private List<String> ids;

        public DocumentsByIdsParam(String docType, List<String> ids) {
            this.docType = docType;
            this.ids = ids;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<String> getIds() {
            return this.ids;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentsByIdsParam)) {
                return false;
            }
            DocumentsByIdsParam other2 = (DocumentsByIdsParam) other;
            return Intrinsics.areEqual(this.docType, other2.docType) && Intrinsics.areEqual(this.ids, other2.ids);
        }

        @Override
        public int hashCode() {
            return (this.docType.hashCode() * 31) + this.ids.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", ids=" + this.ids + ")";
        }
    }
}
