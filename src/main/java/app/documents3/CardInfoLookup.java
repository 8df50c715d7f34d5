/*
 * Maps an ID card response to owner details with IdCardMapper, using the thesaurus entries
 * captured at construction, and wraps the result in an Optional.
 */
package app.documents3;

import api.response.IdCardInfo;
import account.OwnerDetails;
import thesaurus.model.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mapper2.IdCardMapper;

import java.util.List;
import java.util.Optional;

final class CardInfoLookup extends Lambda<Optional<OwnerDetails>> implements Function1<IdCardInfo, Optional<OwnerDetails>> {
    final List<ThesaurusModel> thesaurusData;

    CardInfoLookup(List<? extends ThesaurusModel> list) {
        super(1);
        this.thesaurusData = (List<ThesaurusModel>) list;
    }

    @Override
    public final Optional<OwnerDetails> invoke(IdCardInfo cardInfo) {
        Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");

        List<ThesaurusModel> list = thesaurusData;
        Intrinsics.checkNotNullExpressionValue(list, "$thesaurusData");
        // Optional.of throws NullPointerException if the mapper returns null; EmployeeInfoGateway
        // turns any error from this step into an empty Optional.
        return Optional.of(new IdCardMapper(list).map(cardInfo));
    }
}
