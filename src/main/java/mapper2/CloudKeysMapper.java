package mapper2;

import api.response.CloudKeyInfo;

import java.util.ArrayList;
import java.util.List;

import model.CloudKeyModel;

/**
 * The client's cloud signature keys from the bank's answer: each key's id and alias, in the answer's order.
 */
public final class CloudKeysMapper {
    public static final CloudKeysMapper INSTANCE = new CloudKeysMapper();

    private CloudKeysMapper() {
    }

    public List<CloudKeyModel> map(List<CloudKeyInfo> keys) {
        List<CloudKeyModel> result = new ArrayList<>(keys.size());
        for (CloudKeyInfo key : keys) {
            result.add(new CloudKeyModel(key.getKeyId(), key.getAlias()));
        }
        return result;
    }
}
