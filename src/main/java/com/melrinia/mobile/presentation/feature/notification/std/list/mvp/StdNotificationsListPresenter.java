package com.melrinia.mobile.presentation.feature.notification.std.list.mvp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.charge.info.ChargeInfo;
import app.client.filter.ClientFilterModel;
import app.data.api.LabelService;
import app.filter.ClientsFilterParam;
import app.log.DateRange;
import app.model.identified.IdentifiedContent;
import app.notification.view.NotificationSettingsView;
import app.notifications.Notification;
import app.payments.mapping.SimpleItemMapper;
import app.preset.DatePreset;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import model.header.SimpleHeaderModel;
import notification.mapper.StdNotificationsMapper;
import notification.mapper.StdNotificationsMapperParams;
import notification.model.NotificationItemModel;

/**
 * The bank's notifications list: loads them for the filter (period, clients, search text), shows them
 * newest first under a header for each day, and deletes the ones the user picks.
 */
public final class StdNotificationsListPresenter extends BasePresenter<NotificationSettingsView, LabelService> {
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    private ChargeInfo filter = new ChargeInfo(DatePreset.None.INSTANCE, new DateRange(null, null),
            new ClientsFilterParam(Collections.<ClientFilterModel>emptyList()));
    private String query = "";
    private List<IdentifiedContent> shown = Collections.emptyList();
    /** The load under way: a newer one ends it, so that its late answer is not shown over the newer one's. */
    private Disposable loading;

    public StdNotificationsListPresenter(LabelService interactor) {
        super(interactor);
    }

    /** The filter offers the user's organisations (the bank's list, each not blocked chosen at first), then the list loads for them. */
    @Override
    public void attachView(NotificationSettingsView view) {
        super.attachView(view);
        addDisposable(getInteractor().listLabels()
                .map(SimpleItemMapper.INSTANCE::mapList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clients -> showFilter(filter.withCategories(new ClientsFilterParam(clients))), error -> showFilter(filter)));
    }

    private void showFilter(ChargeInfo filter) {
        this.filter = filter;
        NotificationSettingsView view = getView();
        if (view != null) {
            view.showSelectedCharge(filter);
        }
        load();
    }

    public final void filterByDates(DateRange dates) {
        filter = filter.withDates(dates);
        load();
    }

    public final void selectClientsFilter(ClientsFilterParam clients) {
        filter = filter.withCategories(clients);
        load();
    }

    public final void searchNotifications(String query) {
        this.query = query;
        load();
    }

    /** The selection ended: the rows are shown again without their selected look. */
    public final void resetSelectedNotifications() {
        NotificationSettingsView view = getView();
        if (view != null) {
            view.showContent();
            view.showItems(shown);
        }
    }

    public final void deleteNotifications(List<String> ids) {
        addDisposable(getInteractor().addLabels(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::load, this::showFailure));
    }

    /** The toolbar's delete: every notification the list shows. */
    public final void confirmDelete() {
        List<String> ids = new ArrayList<>();
        for (IdentifiedContent item : shown) {
            if (item instanceof NotificationItemModel) {
                ids.add(((NotificationItemModel) item).getId());
            }
        }
        deleteNotifications(ids);
    }

    private void load() {
        NotificationSettingsView view = getView();
        if (view == null) {
            return;
        }
        view.setLoading(true);
        Map<Long, ClientFilterModel> clients = new HashMap<>();
        List<Long> clientIds = new ArrayList<>();
        for (ClientFilterModel client : filter.getCategories().getItems()) {
            clients.put(client.getClientId(), client);
            if (client.isSelected() && !client.isBlocked()) {  // as the filter shows it chosen
                clientIds.add(client.getClientId());
            }
        }
        DateRange dates = filter.getDates();
        if (loading != null) {
            loading.dispose();
        }
        loading = getInteractor().queryLabels(query, 0, clientIds, format(dates.getStart()), format(dates.getEnd()))
                .map(notifications -> withDayHeaders(notifications, clients))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::showFailure);
        addDisposable(loading);
    }

    private void show(List<IdentifiedContent> items) {
        shown = items;
        NotificationSettingsView view = getView();
        if (view != null) {
            view.setLoading(false);
            view.showContent();
            view.showItems(items);
            view.setRefreshing(items.isEmpty());
        }
    }

    private void showFailure(Throwable error) {
        NotificationSettingsView view = getView();
        if (view != null) {
            view.setLoading(false);
            view.showError(error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString());
        }
    }

    private static List<IdentifiedContent> withDayHeaders(List<Notification> notifications,
                                                          Map<Long, ClientFilterModel> clients) {
        List<Notification> sorted = new ArrayList<>(notifications);
        sorted.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        List<IdentifiedContent> items = new ArrayList<>();
        String day = null;
        for (Notification notification : sorted) {
            String itemDay = format(new Date(notification.getTimestamp()));
            if (!itemDay.equals(day)) {
                items.add(new SimpleHeaderModel(itemDay));
                day = itemDay;
            }
            ClientFilterModel client = clients.get(notification.getClientId());
            items.add(StdNotificationsMapper.INSTANCE.map(new StdNotificationsMapperParams(notification,
                    client != null ? client.getClientName() : "", client != null ? client.getEmployeeFio() : "")));
        }
        return items;
    }

    private static String format(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }
}
