package tokenmapper;

import java.util.ArrayList;
import java.util.List;

import app.account.TokenBravizoModel;
import keys.TokenSignKeyItem;

/**
 * Turns the keys read from the token into list rows. A key that the bank also lists (one of the known token
 * rows, same id) keeps the bank's owner and end date and takes the token's id; one that only the token holds
 * shows its name alone.
 */
public final class TokenItemMapper {
    private final List<TokenSignKeyItem> known;

    public TokenItemMapper(List<TokenSignKeyItem> known) {
        this.known = known;
    }

    public final List<TokenSignKeyItem> map(List<TokenBravizoModel> tokenKeys) {
        List<TokenSignKeyItem> result = new ArrayList<>(tokenKeys.size());
        for (TokenBravizoModel key : tokenKeys) {
            TokenSignKeyItem match = null;
            for (TokenSignKeyItem item : known) {
                if (item.getKeyId().equals(key.getId())) {
                    match = item;
                    break;
                }
            }
            result.add(match == null
                    ? new TokenSignKeyItem(key.getId(), key.getName(), "", "", key.getExternalId())
                    : new TokenSignKeyItem(match.getKeyId(), match.getName(), match.getOwner(), match.getDescription(), key.getExternalId()));
        }
        return result;
    }
}
