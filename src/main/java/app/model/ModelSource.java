/*
 * Declares fourteen contractor getters and fifteen default aliases that forward to eleven of them,
 * so several objects answer to more than one name. getContractorDs has three aliases and getMarkDs
 * and getDeleteDs two each; getAddContractorDs, getUpdateContractorContactDs and getContactAddDs
 * have none. The aliases keep no state, so replacing one getter's result changes every name that
 * points at it.
 */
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

public interface ModelSource {
    UpdateCommand getDeleteDs();

    BalanceApi getContractorDs();

    TitleQuery getAddContractorDs();

    DisconnectCommand getMarkDs();

    SortCommand getUpdateContractorContactDs();

    PinCommand getSetContractorNameDs();

    LogoutCommand getDeleteContractorContactDs();

    ScanCommand getSaveContractorAccountDs();

    RefreshCommand getSaveContractorFromDocumentDs();

    ResetCommand getDeleteContractorAccountDs();

    GenreQuery getContactAddDs();

    RejectCommand getSetContractorCommentDs();

    ChannelQuery getAddContractorAccountDs();

    CacheServiceContract getContractorsDs();

    // The names the repositories ask for these data sources by.
    default LogoutCommand deleteContractorContact() {
        return getDeleteContractorContactDs();
    }

    default RefreshCommand documentIdSource() {
        return getSaveContractorFromDocumentDs();
    }

    default ResetCommand getAccountRemoveSource() {
        return getDeleteContractorAccountDs();
    }

    default ChannelQuery getContractorSaveSource() {
        // Points at getAddContractorAccountDs; getAddContractorDs is a separate TitleQuery with no
        // alias.
        return getAddContractorAccountDs();
    }

    default ScanCommand getAccountSaveSource() {
        return getSaveContractorAccountDs();
    }

    default BalanceApi getContractor() {
        // getContractor, getContractorSource and getFetch are three names for the same BalanceApi.
        return getContractorDs();
    }

    default BalanceApi getContractorSource() {
        return getContractorDs();
    }

    default CacheServiceContract getContractorsLoader() {
        return getContractorsDs();
    }

    default BalanceApi getFetch() {
        return getContractorDs();
    }

    default DisconnectCommand markContractor() {
        return getMarkDs();
    }

    default UpdateCommand redeemSource() {
        // redeemSource and removeContractor share the UpdateCommand from getDeleteDs.
        return getDeleteDs();
    }

    default UpdateCommand removeContractor() {
        return getDeleteDs();
    }

    default RejectCommand setContractorComment() {
        return getSetContractorCommentDs();
    }

    default PinCommand setContractorName() {
        return getSetContractorNameDs();
    }

    default DisconnectCommand voucherFlagSource() {
        // voucherFlagSource and markContractor share the DisconnectCommand of getMarkDs.
        return getMarkDs();
    }
}
