/*
 * Shows archived products as a pull-to-refresh list filtered by chips and turns taps into
 * presenter calls. onViewCreated attaches the presenter and registers a back-stack listener, a
 * scroll listener and the refresh, toolbar and chip handlers. onDestroyView removes these again.
 * The presenter drives the screen back through the ArchiveProductsView methods: chips, products,
 * refresh and content state, and navigation to a product feed or to corporate card screens. Single
 * and grouped product rows share one lazily built adapter whose clicks go straight to the
 * presenter, so injection must come before the adapter is first used.
 */
package products.archive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.injection.FeedFragment;
import app.item.TitledItem;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ReplaceFragmentWithAnimation;
import app.payment.util.ViewExtensions;
import app.products.archive.ArchiveProductsView;
import app.products.ui.GroupedProductDelegate;
import app.products.ui.ProductItemDelegate;
import app.resources.ChipStyles;
import app.resources.ResourceIds;
import app.resources.ThemeColors;
import app.ui.format.KeyboardUtils;

import com.melrinia.mobile.databinding.FragmentArchiveProductsBinding;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.archive.mvp.ArchiveProductsPresenter;
import app.product.ProductSummary;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArchiveProductsFragment extends BaseFragment<FragmentArchiveProductsBinding> implements ArchiveProductsView {
    /**
     * Holds newInstance, the no-argument way to create this fragment.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * It is assigned in a static block rather than inline, so it is not a compile-time constant
     * that other classes would inline.
     */
    public static final int SPAN_COUNT;
    /**
     * Public and non-final so ArchiveProductsInjector can assign it; read through getPresenter,
     * which throws while it is still null.
     */
    public ArchiveProductsPresenter presenter;
    /**
     * Kept in a field so the same instance added in onViewCreated can be removed in onDestroyView.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Built on the first getProductsAdapter call and then held for the fragment's lifetime, so a
     * recreated view gets the same adapter back.
     */
    private final Lazy<CompositeListAdapter> productsAdapter;
    /**
     * Set in onViewCreated and removed in onDestroyView; it is null before the first view exists.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    static {
        SPAN_COUNT = 8;
    }

    public ArchiveProductsFragment() {
        super(FragmentArchiveProductsBinding::inflate);
        final ArchiveProductsFragment fragment = this;
        // Registered on the activity's fragment manager, so it sees commits from other screens,
        // including the FeedFragment pushed by openProductDetails.
        this.backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeCommitted(Fragment fragment, boolean z) {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, z);
                // The boolean is the pop flag. Popping a FeedFragment re-applies ThemeColors.j to
                // the window; pushing one leaves the color alone.
                if (fragment instanceof FeedFragment && z) {
                    KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
                    Context context = ArchiveProductsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Window window = ArchiveProductsFragment.this.requireActivity().getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                    keyboardUtils.applyWindowColor(context, window, ThemeColors.j);
                }
            }

            @Override
            public void onBackStackChanged() {
            }
        };
        // The builder reads the presenter when it first runs, so first use before injection
        // throws; after that, the handlers keep that presenter instance.
        this.productsAdapter = LazyKt.lazy(() -> {
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
            ProductItemDelegate productItemDelegate = new ProductItemDelegate();
            ArchiveProductsPresenter productPresenter = fragment.getPresenter();
            // Click arguments arrive untyped and are cast here, so the delegate must pass a
            // ProductSummary, and for card clicks a List and a String tag.
            productItemDelegate.setOnProductClick(product -> {
                productPresenter.openProductDetails((ProductSummary) product);
                return Unit.INSTANCE;
            });
            ArchiveProductsPresenter cardPresenter = fragment.getPresenter();
            productItemDelegate.setOnCardsClick((cards, tag) -> {
                cardPresenter.openAttachedCards((List) cards, (String) tag);
                return Unit.INSTANCE;
            });
            CompositeListAdapter.Builder withProducts = builder.addDelegate(productItemDelegate);
            // Grouped rows get the same two handlers as single rows, so both open details and
            // attached cards the same way.
            GroupedProductDelegate groupedProductDelegate = new GroupedProductDelegate();
            ArchiveProductsPresenter groupedProductPresenter = fragment.getPresenter();
            groupedProductDelegate.setOnProductClick(product -> {
                groupedProductPresenter.openProductDetails((ProductSummary) product);
                return Unit.INSTANCE;
            });
            ArchiveProductsPresenter groupedCardPresenter = fragment.getPresenter();
            groupedProductDelegate.setOnCardsClick((cards, tag) -> {
                groupedCardPresenter.openAttachedCards((List) cards, (String) tag);
                return Unit.INSTANCE;
            });
            return withProducts.addDelegate(groupedProductDelegate).build();
        });
    }

    /**
     * Chip ids equal their position from showFilterChips, so the first checked id is the chip
     * index. With chips ["A", "B"], tapping B gives checkedIds [1] and selectItem(1). When no chip
     * is checked the list is empty and nothing is sent.
     */
    private static final void onFilterChipChecked(ArchiveProductsFragment fragment, ChipGroup group, List checkedIds) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(checkedIds, "checkedIds");
        Number number = (Integer) CollectionsKt.firstOrNull(checkedIds);
        if (number != null) {
            fragment.getPresenter().selectItem(number.intValue());
        }
    }

    private final CompositeListAdapter getProductsAdapter() {
        return productsAdapter.getValue();
    }

    /**
     * Pull-to-refresh is allowed only at the very top. At scrollY 0 it is enabled; at scrollY 120
     * it is disabled, so a downward drag scrolls the content instead of refreshing.
     */
    private static final void updateRefreshEnabled(FragmentArchiveProductsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.swipeRefreshLayout.setEnabled(binding.scrollView.getScrollY() == 0 ? true : false);
    }

    /**
     * Routes the toolbar arrow through the activity's OnBackPressedDispatcher, so it takes the
     * same path as the system back button, including any callbacks registered there.
     */
    private static final void onBackClicked(ArchiveProductsFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openCorporateCardTransactions(long cardId, String accountId, boolean isAddCardOnly) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ObdeDexTransactionsActivity.IntentFactory intentFactory = ObdeDexTransactionsActivity.factory;
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        startActivity(intentFactory.createIntent(ctx, cardId, accountId, isAddCardOnly));
    }

    @Override
    public void openCorporateCardsList(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        startActivity(companion.createIntent(ctx, accountId));
    }

    @Override
    public void showFilterChips(List<? extends TitledItem> chips, int selectedIndex) {
        Intrinsics.checkNotNullParameter(chips, "chips");
        ((FragmentArchiveProductsBinding) getBinding()).chipGroup.removeAllViews();
        int index = 0;
        for (Object titledItem : chips) {
            int i2 = index + 1;
            // Guards the int counter against wrapping past Integer.MAX_VALUE, as Kotlin's indexed
            // iteration does.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TitledItem titledItem2 = (TitledItem) titledItem;
            ViewGroup viewGroup = ((FragmentArchiveProductsBinding) getBinding()).chipGroup;
            // The third argument is the default style attribute, so every chip takes ChipStyles.a.
            Chip chip = new Chip(requireContext(), null, ChipStyles.a);
            // Ids start at 0 and match list positions; onFilterChipChecked relies on this to map a
            // checked chip back to its item.
            chip.setId(index);
            chip.setText(titledItem2.getLabel());
            // Only the chip at selectedIndex starts checked; an index outside 0..size-1 leaves
            // every chip unchecked.
            chip.setChecked(index == selectedIndex);
            viewGroup.addView(chip);
            index = i2;
        }
    }

    @Override
    public void openProductDetails(ProductSummary product, String yearFilter) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(yearFilter, "yearFilter");
        FragmentActivity activity = getActivity();
        NavigationActivity navigationActivity = activity instanceof NavigationActivity ? (NavigationActivity) activity : null;
        if (navigationActivity != null) {
            // Replaces container ResourceIds.o6 with a FeedFragment for this product and year
            // filter, tagged with its simple class name; popping it later triggers the color reset
            // in backStackListener.
            int i2 = ResourceIds.o6;
            FeedFragment feedFragment = FeedFragment.Companion.newInstance(product, yearFilter);
            String simpleName = FeedFragment.class.getSimpleName();
            FragmentManager rh = navigationActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(rh, "getSupportFragmentManager(...)");
            FragmentManagerExtensions.commitTransaction(rh, new ReplaceFragmentWithAnimation(i2, feedFragment, simpleName));
        }
    }

    @Override
    public void onDestroyView() {
        // The view is off the window by now; the listener went to the window's observer when it was attached.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
        // The other registrations from onViewCreated are undone next, so a recreated view does not
        // add a second back-stack listener and the presenter stops addressing views that are gone.
        super.onDestroyView();
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
        getPresenter().detachView();
    }

    @Override
    public void setRefreshing(boolean isActive) {
        ((FragmentArchiveProductsBinding) getBinding()).swipeRefreshLayout.setRefreshing(isActive);
    }

    /** The presenter's loads show (and end) the list's refresh spinner. */
    @Override
    public void setLoading(boolean isLoading) {
        setRefreshing(isLoading);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        keyboardUtils.applyWindowColor(context, window, ThemeColors.k);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so each view holds one registration.
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        // Paired with detachView in onDestroyView; it runs before the listeners below are set.
        getPresenter().attachView(this);
        FragmentArchiveProductsBinding chipListScreenBinding = (FragmentArchiveProductsBinding) getBinding();
        SwipeRefreshLayout swipeRefreshLayout = chipListScreenBinding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.applyStyle(swipeRefreshLayout);
        SwipeRefreshLayout refreshLayout = chipListScreenBinding.swipeRefreshLayout;
        // The presenter is read once here, and each swipe calls its reload.
        ArchiveProductsPresenter presenter = getPresenter();
        refreshLayout.setOnRefreshListener(() -> presenter.reload());
        // Stored in the field so onDestroyView can pass this same instance to
        // removeOnScrollChangedListener.
        this.scrollChangedListener = () -> updateRefreshEnabled(chipListScreenBinding);
        chipListScreenBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
        RecyclerView recyclerView = chipListScreenBinding.rvProducts;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reuses the fragment-wide lazy adapter and builds it on the first view.
        recyclerView.setAdapter(getProductsAdapter());
        ArchiveProductsFragment fragment = ArchiveProductsFragment.this;
        chipListScreenBinding.toolbar.setNavigationOnClickListener((navView) -> onBackClicked(fragment, navView));
        ChipGroup chipGroup = chipListScreenBinding.chipGroup;
        // Chip changes go to onFilterChipChecked, which forwards the index of the checked chip.
        chipGroup.setOnCheckedStateChangeListener((group, list) -> ArchiveProductsFragment.onFilterChipChecked(fragment, group, list));
    }

    @Override
    public void showProducts(List<? extends IdentifiedContent> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        getProductsAdapter().setItems(products);
        LinearLayout linearLayout = ((FragmentArchiveProductsBinding) getBinding()).llEmptyList;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llEmptyList");
        ViewExtensions.setVisible(linearLayout, products.isEmpty());
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Pulls this fragment's dependencies from the archive-products subcomponent; until this
        // runs, getPresenter throws.
        Intrinsics.checkNotNullParameter(component, "component");
        component.archiveProductsComponent().inject(this);
    }

    @Override
    public void showContent() {
        ProgressBar progressBar = ((FragmentArchiveProductsBinding) getBinding()).pbProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbProgress");
        ViewExtensions.setVisible(progressBar, false);
        RecyclerView recyclerView = ((FragmentArchiveProductsBinding) getBinding()).rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
        ViewExtensions.setShown(recyclerView, true);
    }

    /**
     * presenter is filled through ArchiveProductsInjector. Before that, this reaches Intrinsics.throwUninitializedPropertyAccessException instead
     * of returning a presenter.
     */
    public final ArchiveProductsPresenter getPresenter() {
        ArchiveProductsPresenter archiveProductsPresenter = this.presenter;
        if (archiveProductsPresenter != null) {
            return archiveProductsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }


    /**
     * The public marker constructor just delegates to the private one; COMPANION is built with a
     * null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a fresh fragment with no arguments; its presenter stays unset until injection.
         */
        public final ArchiveProductsFragment newInstance() {
            return new ArchiveProductsFragment();
        }
    }
}
