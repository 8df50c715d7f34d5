package mapper2;

import api.response.CloudKeyInfo;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's cloud signature keys from the bank's answer: each key's id and alias, in the answer's order.
 */
public final class PairMapper2 {
    public static final PairMapper2 INSTANCE = new PairMapper2();

    private PairMapper2() {
    }

    public List<CloudKey> map(List<CloudKeyInfo> keys) {
        List<CloudKey> result = new ArrayList<>(keys.size());
        for (CloudKeyInfo key : keys) {
            result.add(new CloudKey(key.getKeyId(), key.getAlias()));
        }
        return result;
    }
}
