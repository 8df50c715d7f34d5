/*
 * Shows the product list screen as the view side of ProductsPresenter. The presenter pushes the
 * title, warning text, loading state, notification count and list items in through the
 * ProductsView methods, and row clicks and pull-to-refresh go back to the presenter. The presenter
 * field must be set before anything calls getPresenter, because the lazy adapter, the lifecycle
 * methods and the broadcast receiver all read it. Loading starts in onCreate, the view is attached
 * in onViewCreated, and the presenter is told to stop after the view is destroyed. While the
 * fragment is resumed, a non-exported receiver passes product changes, sent as an AccountProduct
 * under PRODUCT_KEY, on to the presenter.
 */
package products;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.injection.FeedFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.AddFragmentWithBackStack;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ReplaceFragmentWithAnimation;
import app.payment.util.ViewExtensions;
import app.products.ui.ArchiveItemDelegate;
import app.products.ui.GroupedProductDelegate;
import app.products.ui.ProductItemDelegate;
import app.resources.ResourceIds;
import app.resources.ThemeColors;
import app.ui.format.KeyboardUtils;

import com.melrinia.mobile.databinding.FragmentProductsBinding;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;
import app.product.ProductSummary;
import app.product.AccountProduct;
import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

import di.AppComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsView;

import products.archive.ArchiveProductsFragment;

import java.util.List;

public final class ProductsFragment
        extends BaseFragment<FragmentProductsBinding>
        implements ProductsView {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Built on the first getAdapter call and kept for the fragment's whole life, so a recreated
     * view reuses the same adapter and callbacks. Building it reads the presenter, so the
     * presenter must already be set.
     */
    private final Lazy adapter;
    /**
     * Created once per fragment. It is registered in onResume and unregistered in onPause, so
     * product-change broadcasts only reach the presenter while the fragment is resumed.
     */
    private final BroadcastReceiver productChangeReceiver;
    /**
     * Kept so that onDestroyView can remove exactly this listener instance. It is null before
     * onViewCreated and again after each onDestroyView.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * Set from outside, for example by PresenterInjector. getPresenter throws while this is still
     * null.
     */
    public ProductsPresenter presenter;

    public ProductsFragment() {
        super(BindingInflater.INSTANCE);
        this.adapter = LazyKt.lazy(() -> {
            // Registers three row delegates in turn: single products, grouped products and the
            // archive entry. Each delegate gets function objects bound to the presenter, so a tap
            // calls the presenter directly.
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
            
            ProductItemDelegate productDelegate = new ProductItemDelegate();
            productDelegate.setOnProductClick(new ProductClickDelegate(this.getPresenter()));
            productDelegate.setOnCardsClick(new CorporateCardClickDelegate(this.getPresenter()));
            
            CompositeListAdapter.Builder withProducts = builder.addDelegate(productDelegate);
            
            GroupedProductDelegate groupedProductDelegate = new GroupedProductDelegate();
            groupedProductDelegate.setOnProductClick(new ProductClickRelay(this.getPresenter()));
            groupedProductDelegate.setOnCardsClick(new CorporateCardClickRelay(this.getPresenter()));
            
            CompositeListAdapter.Builder withGroupedProducts = withProducts.addDelegate(groupedProductDelegate);
            
            ArchiveItemDelegate archiveDelegate = new ArchiveItemDelegate();
            archiveDelegate.setOnArchiveClick(new ArchiveClickDelegate(this.getPresenter()));
            
            CompositeListAdapter.Builder withArchive = withGroupedProducts.addDelegate(archiveDelegate);
            return withArchive.build();
        });
        this.productChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing, null or wrongly typed extra gives null, and the broadcast is then
                // ignored.
                AccountProduct product = ProductsFragment.this.readProductExtra(intent);
                if(product != null) {
                    ProductsFragment.this.getPresenter().onProductSummaryChanged(product);
                }
            }
        };
    }

    private final CompositeListAdapter getAdapter() {
        // The first call runs the builder lambda, which calls getPresenter and throws if the
        // presenter has not been set yet.
        return (CompositeListAdapter) this.adapter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance and before onViewCreated attaches the view, so
        // recreating only the view does not start another full reload.
        getPresenter().reloadAll();
    }

    @Override
    public void onDestroyView() {
        if(this.scrollChangedListener != null) {
            // The view is off the window by now; the listener went to the window's observer when it was attached.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
            // Cleared so that the captured binding of the old view is no longer held through this
            // field; the next onViewCreated installs a new listener.
            this.scrollChangedListener = null;
        }
        super.onDestroyView();
        // Runs after super.onDestroyView and pairs with the attachView call made in onViewCreated.
        getPresenter().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Context safeContext = getActivity();
        if(safeContext != null) {
            // Removes the registration made in onResume. Both steps are skipped when the fragment
            // has no activity.
            safeContext.unregisterReceiver(this.productChangeReceiver);
        }
    }

    @Override
    public void onResume() {
        KeyboardUtils keyboardUtils;
        super.onResume();
        keyboardUtils = KeyboardUtils.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Applied on every resume rather than once, so the shared activity window is recolored
        // each time this screen comes back.
        keyboardUtils.setStatusBarColor(requireContext, window, ThemeColors.BACKGROUND);
        Context safeContext = getActivity();
        if(safeContext != null) {
            BroadcastReceiver receiver = this.productChangeReceiver;
            IntentFilter iFilter = new IntentFilter();
            // Uses the same action string that Companion.newIntent puts on its intents, so those
            // are the broadcasts this receiver picks up.
            iFilter.addAction("com.melrinia.mobile.ui.CHANGE_NAME_ACTION");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; ContextCompat applies
            // the flag on the API levels whose registerReceiver accepts it.
            ContextCompat.registerReceiver(safeContext, receiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each new view attaches the same presenter again; onDestroyView later calls onDestroy to
        // pair with this.
        getPresenter().attachView(this);
        
        FragmentProductsBinding binding = (FragmentProductsBinding) getBinding();
        
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.setupRefreshLayout(swipeRefreshLayout);
        ProductsPresenter productsPresenter = getPresenter();
        // The spinner started by the pull gesture stays visible until setLoading(false) is called.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> productsPresenter.refreshProducts());
        // Runs on every scroll of the scroll view, so refresh is switched on and off as the scroll
        // position reaches or leaves the top.
        this.scrollChangedListener = () -> {
            updateRefreshEnabled(binding);
        };
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
        
        FrameLayout frameLayout = binding.header.llMain;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "llMain");
        // Tapping the header opens the client notifications screen directly, without going through
        // the presenter. Nothing happens when the fragment has no context.
        ViewExtensions.setOnClick(frameLayout, () -> {
            Context context = this.getContext();
            if(context != null) {
                Intent intent = new Intent(context, ClientNotificationsActivity.class);
                Unit result = Unit.INSTANCE;
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        });
        
        ((FragmentProductsBinding) getBinding()).rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentProductsBinding) getBinding()).rvProducts.setAdapter(getAdapter());
    }

    @Override
    public void showRestrictionInfo(long orgId, String accountId, boolean isManaged) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ObdeDexTransactionsActivity.IntentFactory factory = ObdeDexTransactionsActivity.factory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        
        // The factory builds the intent from orgId, accountId and isManaged exactly as given.
        // requireContext throws if the fragment is detached.
        Intent intent = factory.createIntent(requireContext, orgId, accountId, isManaged);
        
        startActivity(intent);
    }

    @Override
    public void openCorporateCardsList(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RaltaTiaListActivity.Companion factory = RaltaTiaListActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        
        Intent intent = factory.createIntent(requireContext, accountId);
        startActivity(intent);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injects through the products subcomponent; getPresenter keeps throwing until the
        // presenter field has been set.
        component.productsComponent().inject(this);
    }

    /**
     * Shows or hides the swipe layout's spinner; passing false also ends a refresh that the pull
     * gesture started.
     */
    @Override
    public void setLoading(boolean isLoading) {
        ((FragmentProductsBinding) getBinding()).swipeRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * Passes the count straight to the header badge view, which decides how zero or large values
     * are shown.
     */
    @Override
    public void showCounter(int count) {
        ((FragmentProductsBinding) getBinding()).header.notificationCounter.setNotificationCount(count);
    }

    @Override
    public void showDetails(ProductSummary product) {
        NavigationActivity safeView;
        Intrinsics.checkNotNullParameter(product, "product");
        FragmentActivity activity = getActivity();
        NavigationActivity navigationActivity = null;
        // Navigation only happens when the host is a NavigationActivity. Under any other activity,
        // or when the fragment is detached, the call does nothing.
        if(activity instanceof NavigationActivity) {
            navigationActivity = (NavigationActivity) activity;
        }
        safeView = navigationActivity;
        if(safeView != null) {
            int fragmentId = ResourceIds.CONTAINER;
            
            // Builds the FeedFragment for this product through its companion factory.
            FeedFragment newFragment = FeedFragment.Companion.createWithDefaults$default(FeedFragment.Companion, product, null, 2, null);
            
            String simpleName = FeedFragment.class.getSimpleName();
            
            FragmentManager supportFragmentManager = safeView.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            
            // Replaces the container's content with the feed, tagged with FeedFragment's simple
            // class name, using the animated replace transition.
            ReplaceFragmentWithAnimation transition = new ReplaceFragmentWithAnimation(fragmentId, newFragment, simpleName);
            
            FragmentManagerExtensions.commitTransaction(supportFragmentManager, transition);
        }
    }

    @Override
    public void showEmpty() {
        // Hides the progress bar and shows the list, which then displays whatever the adapter
        // holds, possibly nothing.
        ProgressBar progressBar = ((FragmentProductsBinding) getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        ViewExtensions.setVisibleOrGone(progressBar, false);
        RecyclerView recyclerView = ((FragmentProductsBinding) getBinding()).rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
        ViewExtensions.setVisible(recyclerView, true);
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        // Replaces the adapter's contents with the given list; this also builds the adapter if
        // nothing has requested it yet.
        getAdapter().setItems(products);
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentProductsBinding) getBinding()).tvTitle.setText(title);
    }

    @Override
    public void showWarning(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        ((FragmentProductsBinding) getBinding()).tvDescription.setText(desc);
    }

    /**
     * Opens ArchiveProductsFragment in the container when the host is a NavigationActivity, and
     * does nothing otherwise.
     */
    @Override
    public void clearErrors() {
        NavigationActivity safeView;
        FragmentActivity activity = getActivity();
        NavigationActivity navigationActivity = null;
        if(activity instanceof NavigationActivity) {
            navigationActivity = (NavigationActivity) activity;
        }
        safeView = navigationActivity;
        if(safeView != null) {
            int fragmentId = ResourceIds.CONTAINER;
            ArchiveProductsFragment fragment = ArchiveProductsFragment.COMPANION.newInstance();
            String simpleName = ArchiveProductsFragment.class.getSimpleName();
            
            FragmentManager supportFragmentManager = safeView.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            
            // Uses the add-with-back-stack transition instead of the replace transition that
            // showDetails uses. The tag is the archive fragment's simple class name.
            AddFragmentWithBackStack transition = new AddFragmentWithBackStack(fragmentId, fragment, simpleName);
            
            FragmentManagerExtensions.commitTransaction(supportFragmentManager, transition);
        }
    }

    public final ProductsPresenter getPresenter() {
        ProductsPresenter productsPresenter = this.presenter;
        if(productsPresenter != null) {
            return productsPresenter;
        }
        // This throws UninitializedPropertyAccessException naming presenter, so the null return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    private final AccountProduct readProductExtra(Intent intent) {
        AccountProduct product = null;
        if(intent != null) {
            Parcelable extra;
            // From API 33 the typed overload filters by class. Earlier levels read the raw
            // Parcelable and keep it only if it is an AccountProduct.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra = intent.getParcelableExtra("PRODUCT_KEY", AccountProduct.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("PRODUCT_KEY");
                extra = legacyExtra instanceof AccountProduct ? (AccountProduct) legacyExtra : null;
            }
            product = (AccountProduct) extra;
        }
        return product;
    }

    // Pull-to-refresh is only allowed while the content is scrolled to the top
    private static final void updateRefreshEnabled(FragmentProductsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Example: a scrollY of 0 enables the swipe gesture, while a scrollY of 48 after a short
        // scroll disables it until the view is back at 0.
        binding.swipeRefreshLayout.setEnabled(binding.scrollView.getScrollY() == 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh fragment with no arguments; its presenter still has to be set before
         * getPresenter is used.
         */
        public final ProductsFragment newFragment() {
            return new ProductsFragment();
        }

        /**
         * Builds the broadcast that productChangeReceiver listens for: the same action, with the
         * product under PRODUCT_KEY. Because that receiver is not exported, only broadcasts sent
         * from this app reach it.
         */
        public final Intent newIntent(AccountProduct product) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intent intent = new Intent("com.melrinia.mobile.ui.CHANGE_NAME_ACTION");
            // The cast selects the Parcelable overload of putExtra, which matches how
            // readProductExtra reads the value back.
            intent.putExtra("PRODUCT_KEY", (Parcelable) product);
            return intent;
        }
    }
}
