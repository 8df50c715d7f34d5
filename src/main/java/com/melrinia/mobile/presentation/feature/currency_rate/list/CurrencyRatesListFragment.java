/*
 * Shows the currency rates list as the view half of an MVP pair. Once injectComponent has set
 * presenter, onViewCreated attaches it, which starts a load; the presenter then calls showRates,
 * showRatesDate and showEmptyState to fill the binding's views. Swipe-to-refresh and any return
 * from the settings screen both call presenter.reload(), so each path refetches the whole list.
 * The adapter is built lazily once per fragment and reused when the view is rebuilt. The
 * activity-result launcher is registered in the constructor, because AndroidX only accepts
 * registration before the fragment is created.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.list.delegates.CompositeListAdapter;

import com.melrinia.mobile.presentation.feature.currency_rate.list.mvp.CurrencyRatesListPresenter;
import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity;

import contract.CurrencyRatesListView;

import com.melrinia.mobile.databinding.FragmentCurrencyRatesListFragmentBinding;

import delegate.CurrencyRateDelegate;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.BaseFragment;

import java.util.List;

import model.CurrencyRate;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources.ResourceIds;
import app.resources.ResourceStrings;

import app.payment.util.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurrencyRatesListFragment extends BaseFragment<FragmentCurrencyRatesListFragmentBinding> implements CurrencyRatesListView {
    public static final Companion Companion = new Companion(null);
    /**
     * AdapterProvider builds this on the first getAdapter call. The same adapter object then lasts
     * for the fragment's lifetime.
     */
    private final Lazy<CompositeListAdapter> adapter;
    /**
     * Assigned by component.currencyRatesListComponent().inject(this). Reading it through
     * getPresenter before then throws.
     */
    public CurrencyRatesListPresenter presenter;
    private final ActivityResultLauncher<Intent> resultLauncher;

    public static final class Companion {
        // Overload taking the Kotlin default-constructor marker
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        public final CurrencyRatesListFragment create() {
            return new CurrencyRatesListFragment();
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.currencyRatesListComponent().inject(this);
    }

    public final CurrencyRatesListPresenter getPresenter() {
        CurrencyRatesListPresenter currencyRatesListPresenter = this.presenter;
        if (currencyRatesListPresenter != null) {
            return currencyRatesListPresenter;
        }
        // This call throws, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public CurrencyRatesListFragment() {
        super(BindingInflater.INSTANCE);
        this.adapter = LazyKt.lazy(AdapterProvider.INSTANCE);
        // The ActivityResult content is ignored. Any return from settings, confirmed or cancelled,
        // leads to a reload.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                result -> onSettingsResult(this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    private static void onNavigationClick(CurrencyRatesListFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The toolbar's up arrow goes through the back dispatcher, so registered back callbacks
        // run the same as for a system back press.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static boolean onMenuItemClick(CurrencyRatesListFragment fragment, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(menuItem);
        return fragment.handleMenuItem(menuItem);
    }

    private boolean handleMenuItem(MenuItem item) {
        boolean res;
        // Only the settings item is handled here. It is launched through resultLauncher so that
        // closing settings lands in onSettingsResult. Other ids fall through to the default
        // handler, whose result is returned as the consumed flag.
        if (item.getItemId() == ResourceIds.actionCurrencyRatesSettings) {
            ActivityResultLauncher<Intent> launcher = this.resultLauncher;
            CurrencyRatesSettingsActivity.Companion companion = CurrencyRatesSettingsActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(companion.createIntent(context));
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    private static void onRefresh(CurrencyRatesListFragment fragment, FragmentCurrencyRatesListFragmentBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        fragment.getPresenter().reload();
        // The swipe spinner is hidden right after the reload starts, not when it ends. The
        // presenter's setLoading calls cover the fetch itself.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private static void onSettingsResult(CurrencyRatesListFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The result code is not checked, so rates are refetched even when settings was closed
        // without changes.
        fragment.getPresenter().reload();
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) this.adapter.getValue();
    }

    static final class AdapterProvider extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
        public static final AdapterProvider INSTANCE = new AdapterProvider();

        AdapterProvider() {
            super(0);
        }

        @Override
        public final CompositeListAdapter invoke() {
            // CurrencyRateDelegate is the only delegate, matching the List<CurrencyRate> that
            // showRates passes in.
            return new CompositeListAdapter.Builder().addDelegate(new CurrencyRateDelegate()).build();
        }
    }

    @Override
    public void showRates(List<CurrencyRate> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        // The presenter calls this only with a non-empty list. An empty result therefore leaves
        // the previous rows in the adapter, while showEmptyState hides the list.
        getAdapter().setItems(rates);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // attach runs loadRates straight away. Because this happens on every view creation, a
        // rebuilt view also triggers a fresh load.
        getPresenter().attach(this);
        final FragmentCurrencyRatesListFragmentBinding binding = getBinding();
        binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        binding.rvCurrencyRatesList.setAdapter(getAdapter());
        // The lambda captures this view's binding, so the spinner it stops belongs to the current
        // layout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(this, binding));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showRatesDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The label goes after the date with one space between them; for example, date "X" and
        // label "Y" give "X Y".
        getBinding().tvRatesDate.setText(date + " " + getResources().getString(ResourceStrings.currencyRatesDateLabel));
    }

    /**
     * The empty message and the RecyclerView get opposite flags: true sets the message visible and
     * the list hidden.
     */
    @Override
    public void showEmptyState(boolean isEmpty) {
        TextView textView = getBinding().tvEmptyCurrencyRatesList;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyCurrencyRatesList");
        ViewExtensions.setVisible(textView, isEmpty);
        RecyclerView recyclerView = getBinding().rvCurrencyRatesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCurrencyRatesList");
        ViewExtensions.setVisible(recyclerView, !isEmpty);
    }

    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCurrencyRatesListFragmentBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // The description passed to super names
            // FragmentCurrencyRatesListFragmentBinding.inflate(LayoutInflater), which is the
            // method invoke calls.
            super(1, FragmentCurrencyRatesListFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyRatesListFragmentBinding;", 0);
        }

        @Override
        public final FragmentCurrencyRatesListFragmentBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCurrencyRatesListFragmentBinding.inflate(p0);
        }
    }
}
