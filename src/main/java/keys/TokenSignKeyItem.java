package keys;

/** A key on the client's hardware token; tokenId is the key's id on the token (null until the token is read). */
public final class TokenSignKeyItem extends SignKeyItem {
    private final Long tokenId;

    public TokenSignKeyItem(String keyId, String name, String owner, String description, Long tokenId) {
        super(keyId, name, owner, description);
        this.tokenId = tokenId;
    }

    public final Long getTokenId() {
        return tokenId;
    }
}
