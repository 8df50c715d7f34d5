/*
 * Loads an operation's document parameters as a string map and pairs a copy of that map with the
 * wizard types chosen for it, all emitted through one Rx Single. createObservable first settles an
 * account id, date and hash triple: it takes them straight from Param when a hash is given,
 * otherwise it asks OperationDataUseCase for the operation by id and takes that operation's date
 * and hash. The triple then forms the document content request to the registry source, and the
 * response params become the map handed to the recipient resolver.
 */
package app.docs.usecase;

import api.response.OperationDocContentResponse;
import api.response.ParamsResponse;
import docs.OperationDataUseCase;

import app.account.Operation;

import io.reactivex.Single;
import mapper2.ParamsMapper;

import app.model.RegistrySource;

import app.payment.recipient.PaymentRecipientResolver;

import app.request.OperationDocContentRequest;


import app.scenario.usecase.ObservableUseCase;

import app.util.MapUtils;
import app.util.StringUtils;

import wizard.WizardType;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DocsUseCase extends ObservableUseCase<Pair<HashMap<String, String>, List<WizardType>>, DocsUseCase.Param> {

    private final RegistrySource docsRepository;
    private final PaymentRecipientResolver wizardQualifier;
    private final OperationDataUseCase operationDataUseCase;

    public DocsUseCase(
            RegistrySource docsRepository,
            PaymentRecipientResolver wizardQualifier,
            OperationDataUseCase getOperationDataUseCase) {

        super();
        this.docsRepository = docsRepository;
        this.wizardQualifier = wizardQualifier;
        this.operationDataUseCase = getOperationDataUseCase;
    }

    @Override
    protected Single<Pair<HashMap<String, String>, List<WizardType>>> createObservable(Param param) {
        // A null param and a param with neither hash nor id both go to missingParams; the throw
        // after it ends the branch if that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        if (param.getOperHash() == null && param.getOperId() == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        Single<Triple<String, String, String>> docEmitter1;

        // A known hash skips the operation lookup, so the caller's date string is used as is.
        if (param.getOperHash() != null) {
            docEmitter1 = Single.just(
                    new Triple<>(param.getAccountId(), param.getOperDate(), param.getOperHash())
            );
        } else {
            String operId = param.getOperId();
            // Only reached with operHash null, so the guard above means operId is set here; the
            // date string is parsed for the lookup.
            Single<Operation> operationEmitter = operationDataUseCase.observable(
                    new OperationDataUseCase.Params(
                            param.getAccountId(),
                            StringUtils.parseDate(param.getOperDate(), null, 1, null),
                            operId == null ? "" : operId
                    )
            );

            // The triple takes the operation's own date and hash, not the caller's date string.
            docEmitter1 = operationEmitter.map(operation ->
                    new Triple<>(param.getAccountId(), operation.getOperationDate(), operation.getOperationHash())
            );
        }

        return docEmitter1.flatMap(triple -> {
            // Response params are mapped to a string map and copied with MapUtils.copy before use.
            Single<Map<String, String>> docEmitter2 = ((Single<OperationDocContentResponse>) docsRepository
                    .getDocContentSource()
                    .load(
                            new OperationDocContentRequest(triple.getFirst(), triple.getSecond(), triple.getThird())
                    ))
                    .map(response -> ParamsMapper.INSTANCE.map(new ParamsResponse((Map<String, Object>) response.getParams())))
                    .map(MapUtils::copy);

            // Each wizard-type result from the resolver is paired with a fresh HashMap holding the
            // same entries as content.
            return docEmitter2.flatMap(content -> wizardQualifier.qualifyByContent(content).map(wizardType -> {
                HashMap<String, String> dest = new HashMap<>();
                dest.putAll(content);

                return TuplesKt.to(dest, wizardType);
            }));
        });
    }

    /**
     * Inputs for createObservable: operHash and operId are alternative ways to identify the
     * operation, and at least one must be set.
     */
    public static final class Param {

        private final String accountId;
        private final String operDate;
        private final String operHash;
        private final String operId;

        public Param(
                String accountId,
                String operDate,
                String operHash,
                String operId) {

            this.accountId = accountId;
            this.operDate = operDate;
            this.operHash = operHash;
            this.operId = operId;
        }

        /**
         * Default-argument constructor: bit 4 of i replaces s2 (operHash) with null and bit 8
         * replaces s3 (operId); for example i = 12 nulls both, leaving only account id and date.
         */
        public Param(String s, String s1, String s2, String s3, int i, DefaultConstructorMarker constructorMarker) {
            this(s, s1, (i & 4) != 0 ? null : s2, (i & 8) != 0 ? null : s3);
        }

        public final String getAccountId() {
            return accountId;
        }

        public final String getOperDate() {
            return operDate;
        }

        public final String getOperHash() {
            return operHash;
        }

        public final String getOperId() {
            return operId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Param)) return false;
            Param param = (Param) obj;
            return Intrinsics.areEqual(accountId, param.accountId) &&
                    Intrinsics.areEqual(operDate, param.operDate) &&
                    Intrinsics.areEqual(operHash, param.operHash) &&
                    Intrinsics.areEqual(operId, param.operId);
        }

        @Override
        public int hashCode() {
            // Combines all four fields with the usual 31 multiplier; a null hash or id contributes
            // 0, and equals compares the same four fields.
            int result = accountId.hashCode();
            result = 31 * result + operDate.hashCode();
            result = 31 * result + (operHash != null ? operHash.hashCode() : 0);
            result = 31 * result + (operId != null ? operId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Param(accountId=" + accountId + ", operDate=" + operDate + ", operHash=" + operHash + ", operId=" + operId + ")";
        }
    }
}
