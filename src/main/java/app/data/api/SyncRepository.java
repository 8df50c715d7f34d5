/*
 * Declares one synchronous flag, two void commands, and Completable cancel and schedule calls for
 * a task by long id; scheduleTask takes its previous id as a boxed Long. Single results cover two
 * Boolean checks, a history list, a permission check and a TaxCalendarPayment built from a
 * TaxPaymentPrepareParam and a flag. queryRecords alone streams AccountProfile lists and so may
 * emit more than once.
 */
package app.data.api;

import core.BaseApi;
import java.util.List;
import app.account.AccountProfile;
import app.documents.access.DocumentAction;
import app.jalbevik.TaxCalendarPayment;
import app.jalbevik.TaxPaymentPrepareParam;
import wizard.WizardType;

public interface SyncRepository extends BaseApi {
    boolean isAvailable();

    void clearCache();

    void resetSync();

    io.reactivex.Completable cancelTask(long id);

    io.reactivex.Completable scheduleTask(Long previousId, long id, String name);

    /**
     * Returns io.reactivex.Observable rather than io.reactivex.Single, unlike the other queries here.
     */
    io.reactivex.Observable<List<AccountProfile>> queryRecords(String first, String second, String third, String fourth, boolean flag);

    io.reactivex.Single<Boolean> isEnabled();

    io.reactivex.Single<Boolean> isRunning();

    io.reactivex.Single<List<WizardType>> getHistory(String id);

    io.reactivex.Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    io.reactivex.Single<TaxCalendarPayment> getSyncResult(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean flag);
}
