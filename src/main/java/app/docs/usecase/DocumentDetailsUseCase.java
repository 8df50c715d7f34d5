/*
 * Requests the details of a new document for a type, optionally with a bank BIC and account, and
 * returns them as a string-to-string map. createObservable sends a DocNewRequest through the
 * registry's info sender and maps the reply with DocNewResponseMapper bound to ParamsMapper. The
 * param class holds the request inputs, two of them optional.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;


import app.model.RegistrySource;
import app.request.DocNewRequest;
import app.scenario.usecase.ObservableUseCase;

import mapper2.ParamsMapper;

import kotlin.KotlinNothingValueException;

public final class DocumentDetailsUseCase extends ObservableUseCase<Map<String, ? extends String>, DocumentDetailsUseCase.DocumentDetailsParam> {
    private final RegistrySource docRepository;

    public DocumentDetailsUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<Map<String, String>> createObservable(DocumentDetailsParam param) {
        if (param != null) {
            // bankBic and bankAccount may be null and are passed to the request as they are.
            Single send = (Single) this.docRepository.infoRequestSender().send(new DocNewRequest(param.getDocType(), param.getBankBic(), param.getBankAccount()));
            final DocNewResponseMapper docNewResponseMapper = new DocNewResponseMapper(ParamsMapper.INSTANCE);
            Single map = send.map(p0 -> createObservable$lambda$0(docNewResponseMapper, p0));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // Without a param, missingParams is called; the throw runs only if that call returns.
        missingParams();
        throw new KotlinNothingValueException();
    }

    private static final Map createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) function1.invoke(p0);
    }

    public static final class DocumentDetailsParam {
        private final String bankAccount;
        private final String bankBic;
        private final String docType;

        /**
         * Default-argument constructor. Bit 2 of the mask replaces bankBic with null and bit 4
         * replaces bankAccount with null, whatever values were passed. For example, mask 6 with
         * ("t", "b", "a") yields docType "t" and both bank fields null, while mask 0 keeps all
         * three values.
         */
        public DocumentDetailsParam(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
        }

        /**
         * Only docType is checked for null; the bank fields are optional.
         */
        public DocumentDetailsParam(String docType, String bankBic, String bankAccount) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
            this.bankBic = bankBic;
            this.bankAccount = bankAccount;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentDetailsParam)) {
                return false;
            }
            DocumentDetailsParam other2 = (DocumentDetailsParam) other;
            return Intrinsics.areEqual(this.docType, other2.docType) && Intrinsics.areEqual(this.bankBic, other2.bankBic) && Intrinsics.areEqual(this.bankAccount, other2.bankAccount);
        }

        @Override
        public int hashCode() {
            // Null bank fields count as 0, so ("t", null, null) hashes to "t".hashCode() * 961.
            int hashCode = ((this.docType.hashCode() * 31) + (this.bankBic == null ? 0 : this.bankBic.hashCode())) * 31;
            String str = this.bankAccount;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", bankBic=" + this.bankBic + ", bankAccount=" + this.bankAccount + ")";
        }
    }
}
