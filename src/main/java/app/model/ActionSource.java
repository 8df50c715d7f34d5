/*
 * Groups seven interactor getters behind one interface and adds default aliases that forward to
 * three of them. A caller asking under either name gets the same object the implementation
 * returns.
 */
package app.model;

import app.interactors.BooleanInteractor;
import app.interactors.CompletableInteractor;
import app.interactors.FlagInteractor;
import app.interactors.ItemInteractor;
import app.interactors.ItemListInteractor;
import app.interactors.StringListCompletableInteractor;
import app.interactors.SummaryInteractor;

public interface ActionSource {
    ItemInteractor getPushGetMessage();

    CompletableInteractor getPushConfirmMessage();

    BooleanInteractor getPushGetEnableState();

    StringListCompletableInteractor getPushRemoveMessages();

    SummaryInteractor getRegisterPushKey();

    FlagInteractor getPushUpdateState();

    ItemListInteractor getPushGetMessagesList();

    // The names the repositories ask for these data sources by.
    default FlagInteractor getEnabledSender() {
        // Same object as getPushUpdateState; the alias adds no caching or state of its own.
        return getPushUpdateState();
    }

    default ItemListInteractor getNotifications() {
        return getPushGetMessagesList();
    }

    default BooleanInteractor getStatusSender() {
        return getPushGetEnableState();
    }
}
