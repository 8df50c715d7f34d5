/*
 * Callbacks a toolbar host implements on top of ActionParamsView: reacting to a selected client,
 * refreshing, closing, and rebuilding its menu from a title and an attachment list.
 */
package app.navigation;

import java.util.List;

import app.document.status.ClientInfo;

import app.menu.ActionParamsView;

import attachment.item.AttachmentItem;

public interface ToolbarCallbacks extends ActionParamsView {

    void onItemSelected(ClientInfo info, String typeTitle, boolean showDown);

    void refreshToolbar();

    void close();

    void invalidateOptionsMenu();

    void updateMenu(String title, List<AttachmentItem> documentState);

}
