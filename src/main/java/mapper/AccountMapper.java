package mapper;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;

import java.util.ArrayList;
import java.util.List;

import model.CloudKeyModel;

/**
 * The cloud keys that the main screen asks the client to confirm, one screen model per key.
 */
public final class AccountMapper {
    public static final AccountMapper INSTANCE = new AccountMapper();

    private AccountMapper() {
    }

    public List<CloudKey> map(List<CloudKeyModel> keys) {
        List<CloudKey> result = new ArrayList<>(keys.size());
        for (CloudKeyModel key : keys) {
            result.add(new CloudKey(key.getKeyId(), key.getAlias()));
        }
        return result;
    }
}
