package app.model;

import api.ChannelQuery;
import api.BalanceApi;
import api.CacheServiceContract;
import api.DisconnectCommand;
import api.GenreQuery;
import api.LogoutCommand;
import api.PinCommand;
import api.RefreshCommand;
import api.RejectCommand;
import api.ResetCommand;
import api.ScanCommand;
import api.SortCommand;
import api.TitleQuery;
import api.UpdateCommand;

/**
 * Fourteen getters returning api objects; here getRefresh returns a RefreshCommand, and getCache
 * returns a CacheServiceContract rather than a query.
 */
public interface ModelSource {
    UpdateCommand getUpdate();

    BalanceApi getBalance();

    TitleQuery getTitle();

    DisconnectCommand getDisconnect();

    SortCommand getSort();

    PinCommand getPin();

    LogoutCommand getLogout();

    ScanCommand getScan();

    RefreshCommand getRefresh();

    ResetCommand getReset();

    GenreQuery getGenre();

    RejectCommand getReject();

    ChannelQuery getChannel();

    CacheServiceContract getCache();
}
