/*
 * View contract for the notification settings screen: it toggles refresh state, shows content, and
 * receives a paged list, a plain item list or the selected charge.
 */
package app.notification.view;

import java.util.List;

import app.bank.view.BankView;
import app.charge.info.ChargeInfo;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import notification.model.NotificationItemModel;

public interface NotificationSettingsView extends BankView {
    void setRefreshing(boolean refreshing);

    void showContent();

    void showData(PagedListManager<NotificationItemModel> pagedListManager);

    void showItems(List<? extends IdentifiedContent> list);

    void showSelectedCharge(ChargeInfo chargeInfo);
}
