/*
 * Client filter screen. The factory puts a ClientsFilterParam into the fragment arguments, and
 * injectComponent reads it back to build the dependency graph that fills the presenter field.
 * onViewCreated sets the list adapter, attaches this view to the presenter, and wires the toolbar
 * and both buttons to presenter calls. showFilter and deliverFilter are the view callbacks: the
 * first fills the list, the second returns the filter as an OK result and closes the activity.
 * onDestroyView detaches the view again.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.payment.util.ViewExtensions;
import com.melrinia.mobile.databinding.FragmentClientsFilterBinding;
import clientfilter.ClientFilterAdapter;
import filter.clients.ClientFilterContract;
import com.melrinia.mobile.presentation.feature.filter.category.clients.mvp.ClientsFilterPresenter;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.filter.ClientsFilterParam;
import filter.clients.ClientsFilterView;

public final class ClientsFilterFragment extends BaseFragment<FragmentClientsFilterBinding> implements ClientsFilterView {

    public static final Factory factory = new Factory();

    /**
     * Built on first use rather than at field initialisation, when the injected presenter field is
     * still null and the check listener would capture null.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new Function0<CompositeListAdapter>() {
        @Override
        public final CompositeListAdapter invoke() {
            final CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
            ClientFilterAdapter adapter = new ClientFilterAdapter();

            // Each row check change goes through ClientSelectHandler to the presenter's
            // onClientSelect.
            adapter.setCheckListener(new ClientSelectHandler(getPresenter()));
            return builder.addDelegate(adapter)
                    .build();
        }
    });
    /**
     * The navigation icon acts like the system back action, going through the activity's back
     * dispatcher so registered back callbacks run.
     */
    private static final void onNavigationClick(ClientsFilterFragment fragment, View v) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Inject
    public ClientsFilterPresenter presenter;

    public ClientsFilterFragment() {
        super(ClientsFilterInflater.INSTANCE);
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) this.adapterLazy.getValue();
    }

    public final ClientsFilterPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void deliverFilter(ClientsFilterParam filter) {
        // Without an attached activity nothing is returned or finished. The result uses the same
        // key as the input, so callers read it back the same way.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filter);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so a recreated view attaches again and a
        // destroyed one is no longer called.
        getPresenter().detachView();
    }

    @Override
    public void showFilter(ClientsFilterParam filter) {
        // The items are replaced by the filter's full list.
        getAdapter().setItems(filter.getItems());
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter is set before attachView, so a showFilter call made during attachment
        // already has a list to fill.
        getBinding().recyclerView.setAdapter(getAdapter());
        getPresenter().attachView(this);
        final FragmentClientsFilterBinding binding = getBinding();

        binding.toolbar.setNavigationOnClickListener((view2) -> {
            onNavigationClick(ClientsFilterFragment.this, view2);
        });

        Button button = binding.btnApply;
        ViewExtensions.setClickListener(button, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ClientsFilterFragment.this.getPresenter().onApplyClick();
                return Unit.INSTANCE;
            }
        });
        Button button2 = binding.btnCancel;
        ViewExtensions.setClickListener(button2, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The cancel button inverts the selection through the presenter instead of closing
                // the screen.
                ClientsFilterFragment.this.getPresenter().invertSelection();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        ClientFilterContract.ClientFilterBuilder builder = component.clientFilterBuilder();
        // The filter must come from the arguments set by the factory, because the builder needs it
        // before inject can run.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ClientsFilterParam clientsFilterParam;
            // The typed getParcelable overload exists only since API 33
            if (Build.VERSION.SDK_INT >= 33) {
                clientsFilterParam = arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY", ClientsFilterParam.class);
            } else {
                Parcelable parcelable2 = arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
                clientsFilterParam = parcelable2 instanceof ClientsFilterParam ? (ClientsFilterParam) parcelable2 : null;
            }
            if (clientsFilterParam != null) {
                builder.withFilter(clientsFilterParam).build().inject(this);
                return;
            }
        }
        // Reached both when there are no arguments and when the argument is absent or of another
        // type.
        throw new IllegalStateException("Не передан обязательный параметр с ключом EXTRA_KEY_FILTER_CATEGORY");
    }

    public static final class Factory {
        public final ClientsFilterFragment create(ClientsFilterParam filterParam) {
            ClientsFilterFragment fragment = new ClientsFilterFragment();
            // Kept in the arguments under the key injectComponent reads, so the filter is
            // available again when the framework recreates the fragment.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_FILTER_CATEGORY", filterParam)));
            return fragment;
        }

        private Factory() {
        }
    }
}
