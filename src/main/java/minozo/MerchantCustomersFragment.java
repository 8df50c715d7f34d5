/*
 * Shows a merchant's customers in a swipe-to-refresh list with an add button, hands every user
 * action to a MerchantCustomersPresenter, and offers view operations for the presenter to call
 * back. Setup runs in order: the constructor registers one shared activity-result launcher,
 * injectComponent reads the merchant from the arguments and dispatches injection, onViewCreated
 * binds the view to the presenter and wires the list, button and refresh gesture, and
 * onDestroyView detaches it. Both screens it opens report back through that launcher, and an OK
 * result reloads the data. A child SearchFragment supplies queries that go to the presenter's
 * search.
 */
package minozo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.scan.QrSource;
import customerslist.MerchantCustomersView;

import com.melrinia.mobile.databinding.FragmentMinoZoBinding;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MerchantCustomersPresenter;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;

import di.AppComponent;

import wizard.WizardType;

import customersadapter.CustomerAdapterDelegate;

import feature.search.view.SearchFragment;

import merchant.screen.MerchantScreenModel;

import app.util.RecyclerViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class MerchantCustomersFragment extends BaseFragment<FragmentMinoZoBinding> implements
        MerchantCustomersView,
        SearchFragment.QueryListener {

    /**
     * Set from outside through PresenterInjector and read only through getPresenter, which fails
     * fast while it is still null.
     */
    public MerchantCustomersPresenter presenter;

    private final ActivityResultLauncher<Intent> resultLauncher;

    public MerchantCustomersFragment() {
        super(BindingInflater.INSTANCE);

        final MerchantCustomersFragment fragment = this;

        // Registered in the constructor because AndroidX accepts registerForActivityResult only
        // before the fragment is created; calling it later throws IllegalStateException.
        final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(fragment, result)
        );
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.resultLauncher = resultLauncher;
    }

    /**
     * Built on the first getAdapter call rather than at construction, so the presenter has already
     * been injected when the click handler captures it. A call made before injection throws from
     * getPresenter.
     */
    private final Lazy<CompositeListAdapter> adapterLazy =
            LazyKt.lazy(
                    (Function0<CompositeListAdapter>) () -> {
                        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                        CustomerAdapterDelegate delegate = new CustomerAdapterDelegate();
                        // The handler keeps this presenter instance, so a row click passes through
                        // CustomerClickHandler to the presenter's onCustomerClick.
                        delegate.setOnItemClick(new CustomerClickHandler(getPresenter()));
                        CompositeListAdapter build = builder
                                .addDelegate(delegate)
                                .build();
                        return build;
                    });

    private CompositeListAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Runs on the pull gesture. It asks the presenter to reload and then stops the spinner at
     * once; setFingerprintEnabled can show the spinner again.
     */
    private static void onRefreshRequested(
            MerchantCustomersFragment fragment,
            FragmentMinoZoBinding binding
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(binding, "binding");
        fragment.getPresenter().refresh();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // A missing argument bundle, or a merchant that is missing or of the wrong type, falls
        // through to the exception below, so newInstance is the way to create this fragment with
        // its required argument.
        final Bundle inputData = getArguments();
        if (inputData != null) {
            final Parcelable value;
            // API 33 and later use the typed getParcelable overload. Older versions use the
            // untyped one, and the instanceof check turns a value of any other type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                value = inputData.getParcelable("EXTRA_KEY_MERCHANT", MerchantScreenModel.class);
            } else {
                //noinspection deprecation
                Parcelable parcelable = inputData.getParcelable("EXTRA_KEY_MERCHANT");
                value = parcelable instanceof MerchantScreenModel ? parcelable : null;
            }
            if (value != null) {
                MerchantScreenModel merchant = (MerchantScreenModel) value;

                // The merchant is handed to the builder and dispatch receives this fragment; the
                // return then skips the exception.
                component.dispatcherBuilder().withHandler(merchant).build().dispatch(this);
                return;
            }
        }
        throw new IllegalStateException(
                "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c "
                        + "EXTRA_KEY_MERCHANT");
    }

    /**
     * Shared callback for every launch through resultLauncher. Only RESULT_OK reloads through the
     * presenter, so a cancelled screen leaves the list unchanged.
     */
    private static void onActivityResult(
            MerchantCustomersFragment fragment,
            ActivityResult result
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().refresh();
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
        /**
         * Stores the merchant under EXTRA_KEY_MERCHANT, the same key injectComponent reads, so the
         * two must change together. A null merchant is rejected.
         */
        public final MerchantCustomersFragment newInstance(final MerchantScreenModel merchant) {

            Intrinsics.checkNotNullParameter(merchant, "merchant");
            MerchantCustomersFragment fragment = new MerchantCustomersFragment();
            Bundle arguments = BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_MERCHANT", merchant)
            );
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public final MerchantCustomersPresenter getPresenter() {
        MerchantCustomersPresenter merchantCustomersPresenter = presenter;
        if (merchantCustomersPresenter != null) {
            return merchantCustomersPresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached: callers get either the injected presenter or an exception.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showSignKeyInfo(String customerId, QrSource qrViewType) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");

        // Opens DortaNiaCodeViewHostActivity for the given customer and source through the shared
        // launcher, so an OK result from that screen triggers a refresh.
        final ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        final DortaNiaCodeViewHostActivity.Companion companion = DortaNiaCodeViewHostActivity.Companion;
        final Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        Intent intent = companion.createIntent(context, customerId, qrViewType);
        launcher.launch(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindView in onViewCreated, so each new view is bound once and detached once.
        getPresenter().detachView();
    }

    @Override
    public void showSettingsSign(MerchantScreenModel merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        // Passes the merchant's id and name as wizard content for the SBP_ADD_CLIENT flow, along
        // with an empty second map. The wizard's result comes back through the shared launcher.
        final HashMap content = MapsKt.hashMapOf(
                TuplesKt.to("MERCHANT_ID", merchant.getId()),
                TuplesKt.to("MERCHANT_NAME", merchant.getName())
        );
        final ActivityResultLauncher<Intent> resultLauncher = this.resultLauncher;
        final WizardActivity.WizardIntentFactory companion = WizardActivity.Companion;
        final Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // mask 32 leaves the last argument at its default value
        resultLauncher.launch(WizardActivity.WizardIntentFactory.createIntentWithContent$default(
                companion,
                context,
                WizardType.SBP_ADD_CLIENT,
                content,
                new HashMap<>(),
                "sbp_qr_code_reg",
                false,
                32,
                null
        ));
    }

    @Override
    public void hideLoading() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        // Through the child fragment manager, each call replaces whatever sits in the binding's
        // container with a new SearchFragment.
        FragmentManagerExtensions.commitTransaction(
                childFragmentManager,
                transaction -> {
                    Intrinsics.checkNotNullParameter(transaction, "transaction");
                    FragmentTransaction fragmentTransaction =
                            transaction.replace(getBinding().container.getId(),
                                    SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                    Intrinsics.checkNotNullExpressionValue(
                            fragmentTransaction,
                            "replace(...)"
                    );
                    return fragmentTransaction;
                });
    }

    @Override
    public void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Called as a SearchFragment.QueryListener; each query is passed unchanged to the
        // presenter's search.
        getPresenter().search(query);
    }

    @Override
    public void showRequestTypes(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's items with the presenter's list, creating the adapter first if it
        // does not exist yet.
        getAdapter().setItems(items);
    }

    @Override
    public void setFingerprintVisible(boolean visible) {
        // visible shows or hides only the add-customer button.
        Button button = getBinding().btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(button, "btnAddCustomer");
        ViewExtensions.setVisible(button, visible);
    }

    @Override
    public void setPasswordEnabled(boolean empty) {
        RecyclerView recyclerView = getBinding().rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCustomersList");
        // empty ^ true equals !empty, so the list and the empty-state layout are never shown
        // together. With empty = true the list is gone and the empty layout is visible.
        ViewExtensions.setVisibleOrGone(recyclerView, empty ^ true);

        LinearLayout linearLayout = getBinding().lnEmptyCustomersList;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnEmptyCustomersList");
        ViewExtensions.setVisibleOrGone(linearLayout, empty);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is bound to the presenter first. The adapter, created on first access below,
        // also needs the injected presenter.
        getPresenter().bindView(this);

        FragmentMinoZoBinding binding = getBinding();
        binding.rvCustomersList.setAdapter(getAdapter());

        RecyclerView recyclerView = binding.rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCustomersList");
        RecyclerViewUtils.setup(recyclerView);

        Button button = binding.btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(button, "btnAddCustomer");
        // A button click reaches the presenter's onCreateCustomerClick through
        // CreateCustomerHandler.
        ViewExtensions.setClickListener(button, new CreateCustomerHandler(getPresenter()));

        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.setupRefresh(swipeRefreshLayout);

        // setupRefresh configures the layout before the listener is set. The lambda captures this
        // binding, so each pull calls onRefreshRequested with it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested(this, binding));
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        // Starts or stops the refresh spinner. Passing enabled = false does what
        // onRefreshRequested does after each pull.
        getBinding().swipeRefreshLayout.setRefreshing(enabled);
    }
}
