/*
 * Declares the screen operations a documents list presenter can call: showing items and messages,
 * refreshing, toggling the refresh indicator and save button, showing selection and confirming an
 * action through a dialog.
 */
package app.ui;

import app.bank.view.BankView;
import app.paging.PagedListManager;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public interface DocumentsView extends BankView {
    /**
     * The action is passed as a callback for the dialog to run.
     */
    void showDialog(Function0<Unit> action);

    void refresh();

    void showItems(List<? extends app.model.identified.IdentifiedContent> list);

    void setRefreshing(boolean z);

    void setSaveEnabled(boolean z);

    void showSelection(PagedListManager<app.model.identified.IdentifiedContent> pagedListManager);

    void showMessage(String str);
}
