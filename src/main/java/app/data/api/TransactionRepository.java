/*
 * Declares Single list reads of NdflRateModel, of BankInfo for an id and of SalaryPayMethodModel,
 * a Single id lookup from a string, a boolean isReady, and Completable cancel and status-update
 * commands by long id, the update taking a SalaryProjectModel.Project.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import app.account.SalaryProjectModel;
import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;
import app.documents.BankInfo;

public interface TransactionRepository extends BaseApi {
    Single<List<NdflRateModel>> getTransactions();

    Single<List<BankInfo>> getTransactionsFor(String id);

    Single<String> getTransactionId(String value);

    boolean isReady();

    Completable cancelTransaction(long id);

    Completable updateTransactionStatus(long id, SalaryProjectModel.Project status);

    Single<List<SalaryPayMethodModel>> getPendingTransactions();
}
