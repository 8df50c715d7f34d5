package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.q_2;
import lj0.z_2;
import java.util.List;
import app.account.SyncRecord;
import app.documents.access.DocumentAction;
import app.jalbevik.JalneVelPayment;
import app.jalbevik.TaxPaymentPrepareParam;
import wizard.WizardType;

public interface SyncRepository extends BaseApi {
    boolean isAvailable();

    void clearCache();

    void resetSync();

    b_2 cancelTask(long id);

    /**
     * previousId is a boxed Long and may be null, while id is a primitive long and always present.
     */
    b_2 scheduleTask(Long previousId, long id, String name);

    /**
     * Returns q_2 rather than z_2, unlike the other queries here.
     */
    q_2<List<SyncRecord>> queryRecords(String first, String second, String third, String fourth, boolean flag);

    z_2<Boolean> isEnabled();

    z_2<Boolean> isRunning();

    z_2<List<WizardType>> getHistory(String id);

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    z_2<JalneVelPayment> getSyncResult(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean flag);
}
