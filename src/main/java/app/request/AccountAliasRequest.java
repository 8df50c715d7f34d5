package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос на переименование счёта
 */
public final class AccountAliasRequest implements ApiRequest {

    /** ID переименовываемого счёта */
    private final long accountId;

    /** Алиас с новым названием счёта */
    private final String alias;

    /**
     * alias must be non-null; no length or blank check is made, and equality is by identity.
     */
    public AccountAliasRequest(long accountId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.accountId = accountId;
        this.alias = alias;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getAlias() {
        return this.alias;
    }
}
