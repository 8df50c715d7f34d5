/*
 * Looks up one SBP member bank by id. createObservable requests the thesaurus named by
 * SBP_MEMBER_REF and turns the response into a list of models through SbpBanksMapping.
 * BankIdMatcher then picks the entry with the requested id, so the Single emits either that bank
 * or BankIdMatcher's fallback item.
 */
package app.documents;

import app.account.types.ThesaurusKey;

import app.model.NodeSource;

import app.request.ThesaurusRequest;

import app.scenario.usecase.ObservableUseCase;

import thesaurus.model.ThesaurusModel;

import io.reactivex.Single;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mapper2.DictionaryListMapper;

public final class FindSbpBankUseCase extends ObservableUseCase<ThesaurusModel, String> {

    private final NodeSource sbpRepository;

    public FindSbpBankUseCase(NodeSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.sbpRepository = repository;
    }

    @Override
    protected Single<ThesaurusModel> createObservable(String v) {
        // A null id goes to missingParams() and then to a KotlinNothingValueException, so no
        // request is made.
        if (v == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        SbpBanksMapping sbpBanksMapping = new SbpBanksMapping(DictionaryListMapper.INSTANCE);
        final Single<List<ThesaurusModel>> sbpBanks = ((Single) sbpRepository.getThesaurus()
                .execute(new ThesaurusRequest(ThesaurusKey.SBP_MEMBER_REF.getThesaurusName())))
                .map(o -> applyBanks(sbpBanksMapping, o));
        BankIdMatcher bankIdMatcher = new BankIdMatcher(v);

        return sbpBanks
                .map(o -> applyBank(bankIdMatcher, o));
    }

    /**
     * Adapters that let the RxJava map lambdas call Kotlin function objects and cast the untyped
     * result.
     */
    private static final List applyBanks(Function1 mapper, Object p_) {
        return (List) mapper.invoke(p_);
    }

    private static final ThesaurusModel applyBank(Function1 mapper, Object p_) {
        return (ThesaurusModel) mapper.invoke(p_);
    }
}
