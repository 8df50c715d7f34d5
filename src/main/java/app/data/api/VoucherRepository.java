/*
 * Declares a Single ContractorDto list, a void clear, a WizardType history for three strings,
 * Completable redeem and flag-setting commands by long id, Single permission and enabled checks,
 * and two synchronous boolean flags.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import api.response.ContractorDto;
import app.documents.access.DocumentAction;
import wizard.WizardType;

public interface VoucherRepository extends BaseApi {
    Single<List<ContractorDto>> getVouchers();

    void clearVouchers();

    Single<List<WizardType>> getVoucherHistory(String id, String name, String value);

    Completable redeemVoucher(long id);

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    Completable setVoucherFlag(long id, boolean flag);

    Single<Boolean> isEnabled();

    boolean isRemote();

    boolean isAvailable();
}
