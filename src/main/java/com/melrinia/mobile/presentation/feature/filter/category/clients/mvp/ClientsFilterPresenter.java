package com.melrinia.mobile.presentation.feature.filter.category.clients.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.data.api.ModuleApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import filter.clients.ClientsFilterView;

import app.filter.ClientsFilterParam;

import app.client.filter.ClientFilterModel;

/**
 * Keeps a mutable working list of the filter's client entries. The filter itself is only rebuilt
 * with these entries through withItems when it is shown or delivered.
 */
public final class ClientsFilterPresenter extends BasePresenter<ClientsFilterView, ModuleApi> {
    private ClientsFilterParam filter;
    private List<ClientFilterModel> items;

    public ClientsFilterPresenter(ClientsFilterParam inputFilter, ModuleApi moduleApi) {
        super(moduleApi);
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        Intrinsics.checkNotNullParameter(moduleApi, "interactor");
        this.filter = inputFilter;
        // toMutableList gives a list of its own, so updateItem can set entries in place without
        // touching the input filter's list.
        this.items = CollectionsKt.toMutableList((Collection) inputFilter.getItems());
    }

    public final void onApplyClick() {
        ClientsFilterView view = (ClientsFilterView) getView();
        if (view != null) {
            view.deliverFilter(this.filter.withItems(this.items));
        }
    }

    public void attachView(ClientsFilterView mvpView) {
        Intrinsics.checkNotNullParameter(mvpView, "view");
        super.attachView(mvpView);
        mvpView.showFilter(this.filter);
    }

    public final void invertSelection() {
        Iterable iterable = items;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ClientFilterModel clientFilterModel = (ClientFilterModel) iterator.next();
            // Mask 15 keeps the first four fields from the source entry. Only the fifth, the
            // selected flag, is replaced: every entry that is not blocked is chosen.
            arrayList.add(ClientFilterModel.copyWithDefaults(clientFilterModel, 0L, null, null, false, !clientFilterModel.isBlocked(), 15, null));
        }
        // The list is replaced rather than edited, and the result is delivered at once.
        // onClientSelect, by contrast, only shows the list again.
        this.items = CollectionsKt.toMutableList(arrayList);
        ClientsFilterView view = (ClientsFilterView) getView();
        if (view != null) {
            view.deliverFilter(this.filter.withItems(this.items));
        }
    }

    public final void onClientSelect(ClientFilterModel clientFilterModel, boolean z) {
        Intrinsics.checkNotNullParameter(clientFilterModel, "item");
        // Index of the entry with the same client id, -1 if there is none
        Iterator<ClientFilterModel> iterator = items.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (iterator.next().getClientId() == clientFilterModel.getClientId()) {
                break;
            }
            i++;
        }
        // The same mask 15 applies here, so only the selected flag takes z. All other fields come
        // from the passed item, not from the stored entry.
        items.set(i, ClientFilterModel.copyWithDefaults(clientFilterModel, 0L, null, null, false, z, 15, null));
        ClientsFilterView view = (ClientsFilterView) getView();
        if (view != null) {
            view.showFilter(this.filter.withItems(this.items));
        }
    }
}
