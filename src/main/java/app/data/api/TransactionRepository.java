package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import app.account.SalaryProjectModel;
import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;
import app.documents.BankInfo;

/**
 * getTransactions and getPendingTransactions match LookupRepository's signatures, so one class can
 * implement both.
 */
public interface TransactionRepository extends BaseApi {
    z_2<List<NdflRateModel>> getTransactions();

    z_2<List<BankInfo>> getTransactionsFor(String id);

    z_2<String> getTransactionId(String value);

    boolean isReady();

    b_2 cancelTransaction(long id);

    b_2 updateTransactionStatus(long id, SalaryProjectModel.Project status);

    z_2<List<SalaryPayMethodModel>> getPendingTransactions();
}
