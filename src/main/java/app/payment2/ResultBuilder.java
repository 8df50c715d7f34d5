/*
 * Final mapping step of the BIC lookup: unpacks a (thesaurus model, EKS accounts) pair and wraps,
 * in a UiSuccess, a BankInfo built from the bank name, the correspondent account from getBillCor,
 * the model's treasury flag and the account list. It keeps no state, so the single INSTANCE is
 * shared.
 */
package app.payment2;

import account.EksAccount;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.result.ResultWrapper;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class ResultBuilder extends Lambda implements Function1 {

    public static final ResultBuilder INSTANCE = new ResultBuilder();

    ResultBuilder() {
        super(1);
    }

    public final ResultWrapper<BankBicPresenter.BankInfo> invoke(Pair<ThesaurusRussianSwiftModel, ? extends List<EksAccount>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        ThesaurusRussianSwiftModel model = (ThesaurusRussianSwiftModel) pair.component1();
        List list = (List) pair.component2();

        return ResultWrapper.factory.success(new BankBicPresenter.BankInfo(

                model.getBankName(),
                model.getBillCor(),
                model.isFederalTreasury(),
                list
        ));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
