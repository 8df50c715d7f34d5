/*
 * Stores the chosen default account in the thesaurus named by ThesaurusKey.DEFAULT_ACCOUNTS.
 * createObservable builds a two-entry map of the field context and the account id and sends it
 * through the repository's writer as a DocumentRefRequest. It drops the response with
 * ignoreElement, so callers see only completion or the error. A null parameter stops the method
 * before the write.
 */
package app.documents;

import app.account.AccountItemInfo;
import app.account.types.ThesaurusKey;
import app.model.NodeSource;
import app.request.DocumentRefRequest;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SaveDefaultAccountThesaurus extends CompletableUseCase<SaveDefaultAccountThesaurus.ThesaurusParam> {

    private final NodeSource thesaurusRepository;

    public SaveDefaultAccountThesaurus(NodeSource thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    protected Completable createObservable(ThesaurusParam params) {

        // missingParams handles the null case, and the throw after it keeps the code below
        // unreachable for a null param.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        NodeSource thesaurusWriter = this.thesaurusRepository;
        String value = ThesaurusKey.DEFAULT_ACCOUNTS.getThesaurusName();
        // mapOf builds a read-only map with the keys context and account_id. The account id is
        // read from the param's AccountItemInfo at this call.
        Map thesaurusParams = MapsKt.mapOf(
                TuplesKt.to("context", params.getThesaurusFieldContext()),
                TuplesKt.to("account_id",  params.getDefaultAccountInfo().getAccountId())
        );

        // The request gets the thesaurus name and the map, with the remaining argument left to its
        // default. Only the success or failure of the write reaches the caller.
        Completable completable = thesaurusWriter.getWriter().execute(new DocumentRefRequest(value, thesaurusParams, null, 4, null)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Pairs the field context with the account to save. Both are non-null and take part in equals
     * and hashCode in that order.
     */
    public static final class ThesaurusParam {

        private final String thesaurusFieldContext;
        private final AccountItemInfo defaultAccountInfo;

        public ThesaurusParam(String thesaurusFieldContext, AccountItemInfo defaultAccountInfo) {
            Intrinsics.checkNotNullParameter(thesaurusFieldContext, "thesaurusFieldContext");
            Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
            this.thesaurusFieldContext = thesaurusFieldContext;
            this.defaultAccountInfo = defaultAccountInfo;
        }

        public final AccountItemInfo getDefaultAccountInfo() {
            return this.defaultAccountInfo;
        }

        public final String getThesaurusFieldContext() {
            return this.thesaurusFieldContext;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThesaurusParam)) {
                return false;
            }
            ThesaurusParam that = (ThesaurusParam) obj;
            if (Intrinsics.areEqual(this.thesaurusFieldContext, that.thesaurusFieldContext)) {
                return Intrinsics.areEqual(this.defaultAccountInfo, that.defaultAccountInfo);
            }
            return false;
        }

        public int hashCode() {
            return (this.thesaurusFieldContext.hashCode() * 31) + this.defaultAccountInfo.hashCode();
        }

        public String toString() {
            return "Param(thesaurusFieldContext=" + this.thesaurusFieldContext + ", defaultAccountInfo=" + this.defaultAccountInfo + ")";
        }
    }
}
