/*
 * Declares two parameterless Single list queries whose names and types match two
 * TransactionRepository methods.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;

public interface LookupRepository extends BaseApi {
    Single<List<NdflRateModel>> getTransactions();

    Single<List<SalaryPayMethodModel>> getPendingTransactions();
}
