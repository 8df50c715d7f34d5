/*
 * Contract an activity implements to receive document menu actions such as edit, copy, send, print
 * and share, to report which actions are allowed, and to set the toolbar subtitle.
 */
package app.menu;

public interface ActionMenuHost {

    void onEdit();

    void onCopy();

    void onSend();

    void onPrint();

    void onShare();

    void onRestore();

    void onRefresh();

    void onViewDetails();

    boolean canRevoke();

    boolean canRemove();

    boolean canConfirm();

    boolean isDownloadable();

    boolean isEditable();

    void onCancel();

    void setSubtitle(String localizedName);
}
