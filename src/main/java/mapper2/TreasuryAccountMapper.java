package mapper2;

import java.util.List;

import account.EksAccount;
import api.response.TreasuryAccountResponse;
import app.mapper3.ListMapper;

/** Treasury accounts as the bank lists them, in the same order; a missing text becomes "". */
public final class TreasuryAccountMapper extends ListMapper<TreasuryAccountResponse, EksAccount> {
    public static final TreasuryAccountMapper INSTANCE = new TreasuryAccountMapper();

    private TreasuryAccountMapper() {
    }

    @Override
    public EksAccount map(TreasuryAccountResponse from) {
        return new EksAccount(from.getAccount() == null ? "" : from.getAccount(),
                from.getBankName() == null ? "" : from.getBankName());
    }

    public List<EksAccount> map(List<TreasuryAccountResponse> from) {
        return mapList(from);
    }
}
