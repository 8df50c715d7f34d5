/*
 * Wraps one SessionServiceContract, set once in the constructor and returned unchanged by
 * CodeHolder.getCode.
 */
package app.datasource;

import api.SessionServiceContract;
import app.model.CodeHolder;

public final class AccountRestrictionsHolder implements CodeHolder {

    private final SessionServiceContract accountRestrictionsDs;

    public AccountRestrictionsHolder(SessionServiceContract accountRestrictionsDs) {
        this.accountRestrictionsDs = accountRestrictionsDs;
    }

    /**
     * Every call returns the same stored instance.
     */
    @Override
    public SessionServiceContract getCode() {
        return this.accountRestrictionsDs;
    }
}
