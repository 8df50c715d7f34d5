/*
 * Looks up the default accounts for one document field in a thesaurus and emits the first matching
 * row as an AccountItemInfo. createObservable builds a context key from the resolved document type
 * and the field name. It asks ThesaurusListUseCase for the account_id column filtered by that key,
 * then maps the returned row list through ThesaurusResultMapper. ThesaurusParam carries the three
 * inputs and compares by value.
 */
package app.documents;

import app.document.status.DefaultFormatResolver;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.account.AccountItemInfo;
import app.account.types.ThesaurusKey;
import app.scenario.usecase.ObservableUseCase;

public final class DocumentThesaurusLoader extends ObservableUseCase<AccountItemInfo, DocumentThesaurusLoader.ThesaurusParam> {

    private final ThesaurusListUseCase thesaurusUseCase;

    public DocumentThesaurusLoader(ThesaurusListUseCase getFilteredThesaurusUseCase) {
        Intrinsics.checkNotNullParameter(getFilteredThesaurusUseCase, "getFilteredThesaurusUseCase");
        this.thesaurusUseCase = getFilteredThesaurusUseCase;
    }

    @Override
    protected Single<AccountItemInfo> createObservable(ThesaurusParam paramT) {
        // A null parameter stops here. The throw also covers the case where missingParams()
        // returns, so no request is ever built without input.
        if (paramT == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Example: if resolve returns "payment" and the field is "account", docType becomes
        // "payment.account", and the filter below reads [context]=='payment.account'.
        final String docType = DefaultFormatResolver.INSTANCE.resolve(paramT.getDocType()) + "." + paramT.getDocField();
        // Only the filter and forceRequest vary between calls. The thesaurus name, the selected
        // column and the remaining arguments are the same every time.
        Single result = thesaurusUseCase.observable(new ThesaurusListUseCase.Param(ThesaurusKey.DEFAULT_ACCOUNTS.getThesaurusName(),
                CollectionsKt.listOf("account_id"), "[context]=='" + docType + "'", null, null, paramT.getForceRequest(), 24, null));

        Function1 mapper = ThesaurusResultMapper.INSTANCE;
        // An empty thesaurus result makes the mapper throw, and map turns that into an error on
        // the returned Single instead of an emitted value.
        Single bind = result.map(item -> mapper.invoke(item));

        return bind;
    }

    public static final class ThesaurusParam {
        private final String docType;
        private final String docField;
        private final boolean forceRequest;

        public ThesaurusParam(String docType, String docField, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docField, "docField");
            this.docType = docType;
            this.docField = docField;
            this.forceRequest = forceRequest;
        }

        /**
         * When bit value 4 is set in mask, forceRequest is replaced by false and the passed value
         * is ignored. Other bits have no effect here.
         */
        public ThesaurusParam(String docType, String docField, boolean forceRequest, int mask, DefaultConstructorMarker marker) {
            this(docType, docField, (mask & 4) != 0 ? false : forceRequest);
        }

        public final String getDocType() {
            return docType;
        }

        public final String getDocField() {
            return docField;
        }

        public final boolean getForceRequest() {
            return forceRequest;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThesaurusParam)) {
                return false;
            }
            ThesaurusParam param = (ThesaurusParam) obj;
            if (!Intrinsics.areEqual(docType, param.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(docField, param.docField)) {
                return false;
            }
            return forceRequest == param.forceRequest;
        }

        public int hashCode() {
            return (((docType.hashCode() * 31) + docField.hashCode()) * 31) + Boolean.hashCode(forceRequest);
        }

        public String toString() {
            return "Param(docType=" + docType + ", docField=" + docField + ", forceRequest=" + forceRequest + ")";
        }
    }
}
