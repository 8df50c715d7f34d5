/*
 * Holds one credit's details and hands them to the view so it can build its tab set. On attach,
 * the view first gets the default tab and then a tab set built from that default. reloadTab
 * rebuilds the tab set for a caller-given tab. Only the constructor assigns the fields, so every
 * showTabs call gets the same credit data apart from the tab argument.
 */
package com.melrinia.mobile.presentation.feature.products.credits.tabs.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.ConfigApi;

import app.account.types.ContractStatus;

import app.resources.ResourceIds;

import credittabs.CreditFeedView;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTabsPresenter extends BasePresenter<CreditFeedView, ConfigApi> {
    private boolean showDetails;

    private long creditId;

    private Long accountId;

    private String contractNumber;

    private ContractStatus creditStatus;

    private String currency;

    private int termMonths;

    private int selectedTab;



    /**
     * accountId and contractNumber are not null-checked and can reach the view as null. The
     * interactor, creditStatus and currency must be non-null, or construction throws.
     */
    public CreditTabsPresenter(ConfigApi interactor, boolean showDetails, long creditId, Long accountId, String contractNumber, ContractStatus creditStatus, String currency, int termMonths, int selectedTab) {
        super((ConfigApi) (interactor));
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.showDetails = showDetails;
        this.creditId = creditId;
        this.accountId = accountId;
        this.contractNumber = contractNumber;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.termMonths = termMonths;
        this.selectedTab = selectedTab;
    }


    public void attachView(CreditFeedView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView((CreditFeedView) (view));
        // The default tab is shown before the tabs are built, and both calls use the same
        // showDetails flag.
        view.showTab(ResourceIds.defaultTab, this.showDetails);
        view.showTabs(ResourceIds.defaultTab, this.showDetails, this.creditId, this.accountId, this.contractNumber, this.creditStatus, this.currency, this.termMonths, this.selectedTab);
    }

    /**
     * Does nothing whenever getView returns null, so the request is dropped rather than queued.
     */
    public final void reloadTab(int tab) {
        CreditFeedView view = (CreditFeedView) this.getView();
        if (view != null) {
            view.showTabs(tab, this.showDetails, this.creditId, this.accountId, this.contractNumber, this.creditStatus, this.currency, this.termMonths, this.selectedTab);
        }

    }

}
