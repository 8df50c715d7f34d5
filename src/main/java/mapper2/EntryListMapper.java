/*
 * Maps an investments response to a list of Investment by passing each InvestmentResponse through
 * TransactionMapper3.INSTANCE, keeping the response order. The output list is presized to the
 * input size, and an empty investments list gives an empty result. Any exception thrown inside
 * TransactionMapper3 propagates out of this call.
 */
package mapper2;

import api.response.InvestmentResponse;
import api.response.InvestmentsResponse;
import app.account.Investment;
import app.mapper3.Mapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntryListMapper implements Mapper<InvestmentsResponse, List<? extends Investment>> {
    public static final EntryListMapper INSTANCE = new EntryListMapper();

    private EntryListMapper() {
    }

    @Override
    public List<Investment> map(InvestmentsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<InvestmentResponse> investments = from.getInvestments();
        TransactionMapper3 transactionMapper3 = TransactionMapper3.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(investments, 10));
        for (InvestmentResponse investmentDto : investments) {
            arrayList.add(transactionMapper3.map(investmentDto));
        }
        return arrayList;
    }
}
