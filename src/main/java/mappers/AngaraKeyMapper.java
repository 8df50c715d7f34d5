package mappers;

import app.account.TokenBravizoModel;

import com.melrinia.mobile.bravizo.BravizoKey;

/**
 * A key held on the USB token as the key lists show it: its id, its alias as the name, the id as the token key's
 * number (signKeyExternalId) when it is one, else 0, and the TOKEN storage.
 */
public final class AngaraKeyMapper {
    public static final AngaraKeyMapper instance = new AngaraKeyMapper();

    private AngaraKeyMapper() {
    }

    public final TokenBravizoModel map(BravizoKey key) {
        long externalId;
        try {
            externalId = Long.parseLong(key.getId());
        } catch (NumberFormatException e) {
            externalId = 0L;
        }
        return new TokenBravizoModel(key.getId(), key.getAlias(), externalId, "TOKEN");
    }
}
