package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import api.response.ContractorDto;
import app.documents.access.DocumentAction;
import wizard.WizardType;

public interface VoucherRepository extends BaseApi {
    z_2<List<ContractorDto>> getVouchers();

    void clearVouchers();

    z_2<List<WizardType>> getVoucherHistory(String id, String name, String value);

    /**
     * Mutations take a primitive long id, while getVoucherHistory takes String arguments. isRemote
     * and isAvailable return plain booleans.
     */
    b_2 redeemVoucher(long id);

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    b_2 setVoucherFlag(long id, boolean flag);

    z_2<Boolean> isEnabled();

    boolean isRemote();

    boolean isAvailable();
}
