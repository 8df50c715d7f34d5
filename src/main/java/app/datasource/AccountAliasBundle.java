/*
 * Pairs two sources behind CodeSource and fixes both at construction. getCode hands back the
 * ChannelListQuery and getStyle hands back the DisableCommand.
 */
package app.datasource;

import api.ChannelListQuery;
import api.DisableCommand;
import app.model.CodeSource;

public final class AccountAliasBundle implements CodeSource {

    private final DisableCommand setAccountAliasDs;
    private final ChannelListQuery accountMetaDs;

    public AccountAliasBundle(DisableCommand setAccountAliasDs,
                              ChannelListQuery accountMetaDs) {
        this.setAccountAliasDs = setAccountAliasDs;
        this.accountMetaDs = accountMetaDs;
    }

    /**
     * Returns accountMetaDs, the second constructor argument, not setAccountAliasDs.
     */
    @Override
    public ChannelListQuery getCode() {
        return this.accountMetaDs;
    }

    @Override
    public DisableCommand getStyle() {
        return this.setAccountAliasDs;
    }
}
