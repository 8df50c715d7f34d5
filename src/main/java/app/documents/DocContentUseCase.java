/*
 * Waits for a date from DateTimeUseCase and then returns a copy of a document's field map with
 * third-party tax defaults filled in. createObservable fetches the date and maps it through
 * TaxFieldMapper, which reads the rules from the caller's map and the payer KPP from the
 * BankLookupRequest. The date itself is only checked for null and is never written into the
 * result.
 */
package app.documents;

import io.reactivex.Single;
import kotlin.collections.ArraysKt;

import kotlin.collections.MapsKt;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.scenario.usecase.ObservableUseCase;

import app.payment.model.BankLookupRequest;

import app.util.StringUtils;

import java.util.Date;
import java.util.Map;

public final class DocContentUseCase extends ObservableUseCase<Map<String, ?>, DocContentUseCase.DocContentParam> {
    private final DateTimeUseCase dateTimeUseCase;

    public DocContentUseCase(DateTimeUseCase getDateTimeUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getDateTimeUseCase, "getDateTimeUseCase");
        this.dateTimeUseCase = getDateTimeUseCase;
    }

    @Override
    protected Single<Map<String, ?>> createObservable(DocContentParam param) {
        // A null param is reported through missingParams(), and the throw stops execution from
        // reaching code that uses the param.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Takes the date from the injected use case with its default parameters; the content is
        // only produced once that single emits, and an error from it fails the result.
        Single serverDate = ObservableUseCase.observable$default(dateTimeUseCase, null, 1, null);
        TaxFieldMapper mapper = new TaxFieldMapper(param);
        Single result = serverDate.map(date -> mapper.invoke((Date) date));
        return result;
    }

    /**
     * Pairs the content map with the bank lookup model that supplies the payer KPP. The map is
     * held as given, with the cast only widening the value type for reading, and equality and
     * hashCode use both fields.
     */
    public static final class DocContentParam {
        private final Map<String, Object> docContent;
        private final BankLookupRequest model;

        public DocContentParam(Map<String, ? extends Object> docContent, BankLookupRequest model) {
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(model, "model");
            this.docContent = (Map<String, Object>) docContent;
            this.model = model;
        }

        public Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public BankLookupRequest getModel() {
            return this.model;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocContentParam)) {
                return false;
            }
            DocContentParam param = (DocContentParam) other;
            if (!Intrinsics.areEqual(docContent, param.docContent)) {
                return false;
            } else {
                return Intrinsics.areEqual(model, param.model);
            }
        }

        @Override
        public int hashCode() {
            return docContent.hashCode() * 31 + model.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docContent=" + docContent + ", model=" + model + ")";
        }

    }

    /**
     * All conditions read the param's own content map, and the defaults are written to the map
     * returned by MapsKt.toMutableMap. Values are matched with equals against strings, so an Integer 24
     * would not count as creator "24".
     */
    static final class TaxFieldMapper extends Lambda<Map<String, ?>> implements Function1<Date, Map<String, ?>> {
        final DocContentParam param;

        TaxFieldMapper(DocContentParam dc) {
            super(1);
            this.param = dc;
        }

        @Override
        public Map<String, Object> invoke(Date serverDate) {
            Intrinsics.checkNotNullParameter(serverDate, "serverDate");
            Map<String, Object> result = this.param.getDocContent();
            Map docContent = MapsKt.toMutableMap(this.param.getDocContent());
            // Only documents whose IS_TAX_FOR_THIRD_PARTY equals "1" are changed; any other value
            // returns an unchanged copy.
            if (Intrinsics.areEqual(result.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
                // A KPP equal to the value from StringUtils.empty is replaced by the payer KPP
                // text, with "0" passed to orDefault as the default.
                if (Intrinsics.areEqual(result.get("KPP"), StringUtils.empty(StringCompanionObject.INSTANCE))) {
                    docContent.put("KPP", StringUtils.orDefault(this.param.getModel().getPayerKpp().getText(), "0"));
                }
                Object creator = result.get("CHARGE_CREATOR");
                // && binds before ||, so creator "13" always sets PAYER_INN to "0", while creator
                // "24" does so only when CODE is not "0"; for example, creator "24" with CODE "5"
                // sets "0", and with CODE "0" leaves it unchanged.
                if (Intrinsics.areEqual(creator, "24") && !Intrinsics.areEqual(result.get("CODE"), "0") || Intrinsics.areEqual(creator, "13")) {
                    docContent.put("PAYER_INN", "0");
                }
                // For creators "31" and "33", PAYER_INN becomes "0" only when it is empty. The
                // check reads the original map, so the earlier write to the copy does not affect
                // it.
                if (ArraysKt.contains(new String[]{"31", "33"}, creator) && Intrinsics.areEqual(result.get("PAYER_INN"), StringUtils.empty(StringCompanionObject.INSTANCE))) {
                    docContent.put("PAYER_INN", "0");
                }
            }
            // The copy is returned, so this mapping never modifies the param's own map.
            return docContent;
        }
    }
}
