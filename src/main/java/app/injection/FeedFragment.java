/*
 * Shows one product's screen: a collapsing header with a swipeable pager of product cards, a dots
 * indicator, a toolbar menu, and a child area below that holds the product's feed. The fragment is
 * the passive view of FeedPresenter. It attaches in onViewCreated and detaches in onDestroyView.
 * It turns card clicks, menu taps, page swipes and successful activity results into presenter
 * calls. The presenter calls back the view methods to recolor the header, fill the pager, swap the
 * child feed fragment or start other activities. Arguments carry the product under
 * EXTRA_KEY_PRODUCT and a year filter under EXTRA_KEY_CLOSE_YEAR. injectComponent passes both to
 * the feed component that injects this fragment, and getPresenter throws until that injection has
 * set the presenter.
 */
package app.injection;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity;
import com.melrinia.mobile.presentation.feature.products.feed.mvp.FeedPresenter;
import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;
import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesActivity;
import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.account.types.AccountType;
import app.raldefen.RaldeFenAdapter;
import app.raldefen.AllRaldeFenAdapter;
import app.raldefen.CreditFeedAdapter;
import app.raldefen.CreditLineFeedAdapter;
import app.raldefen.InvestmentFeedAdapter;
import app.raldefen.OverdraftFeedAdapter;
import app.raldefen.TrancheFeedAdapter;
import logging.AppLogger;
import app.base.BaseFragment;
import app.config.DocumentFlags;
import credits.feed.CreditFeedFragment;
import com.melrinia.mobile.databinding.FragmentFeedBinding;
import app.list.delegates.CompositeListAdapter;
import di.AppComponent;
import ui.dialogs.DialogFactory;
import feed.ProductEventsFeedFragment;
import app.util.ActivityResultHelper;
import app.util.DrawableTinter;
import app.util.StringUtils;
import indicator.DotsIndicatorCallback;
import app.model.identified.IdentifiedContent;
import pager.PageTransformer;
import app.product.AccountProduct;
import app.product.CardProduct;
import app.product.ProductCreditItemModel;
import app.product.BalanceItem;
import app.product.InvestmentItem;
import app.product.InstallmentProduct;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.product.SavingsProduct;
import products.ProductsFragment;
import com.melrinia.mobile.R;
import app.ui.format.KeyboardUtils;
import app.ui.format.ViewAnimations;
import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.util.ViewPagerExtensions;
import feedview.FeedView;
import wizard.WizardType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.HashMap;
import java.util.List;

public final class FeedFragment extends BaseFragment<FragmentFeedBinding> implements FeedView {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds the pager adapter, which is built on the first getAdapter call. The adapter and all
     * its click listeners are therefore created only when showList first runs, and later calls
     * reuse the same instance.
     */
    private final Lazy adapterDelegate;
    /**
     * Launcher for activities whose RESULT_OK should make the presenter refresh. Only
     * openCreditFeed uses it; other screens start with plain startActivity.
     */
    private final ActivityResultLauncher<Intent> registerLauncher;
    /**
     * Filled by the feed component in injectComponent. Read it through getPresenter, which throws
     * while it is still null.
     */
    public FeedPresenter presenter;
    public DocumentFlags router;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of the mask marks the year filter as omitted. For example, i = 2 replaces str with
         * StringUtils' empty-string value, while i = 0 keeps the caller's str. The last parameter
         * is ignored.
         */
        public static FeedFragment createWithDefaults$default(Companion companion, ProductSummary productSummary, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                str = StringUtils.getEmptyString(StringCompanionObject.INSTANCE);
            }
            return companion.newInstance(productSummary, str);
        }

        /**
         * Packs both values into the arguments Bundle. The fragment itself is stateless until the
         * system calls injectComponent and onViewCreated. Both read EXTRA_KEY_PRODUCT back as a
         * ProductSummary Parcelable and fail if it is absent.
         */
        public final FeedFragment newInstance(ProductSummary product, String yearFilter) {
            FeedFragment feedFragment = new FeedFragment();
            feedFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT", product), TuplesKt.to("EXTRA_KEY_CLOSE_YEAR", yearFilter)));
            return feedFragment;
        }
    }

    public FeedFragment() {
        // Gives the base class the shared inflater object, so it can produce the
        // FragmentFeedBinding that getBinding returns throughout this class.
        super(BindingInflater.INSTANCE);
        this.adapterDelegate = LazyKt.lazy(new Function0<CompositeListAdapter>() {
            @Override
            public CompositeListAdapter invoke() {
                // Delegates are added in a fixed order: all-products, RaldeFen, investment,
                // credit, credit line, tranche and overdraft. Each typed delegate's callbacks pass
                // the tapped item on, mostly to a presenter method.
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder().addDelegate(new AllRaldeFenAdapter());
                RaldeFenAdapter raldeFenAdapter = new RaldeFenAdapter();
                // The restriction tap is the one callback that bypasses the presenter and opens
                // the restrictions activity directly.
                raldeFenAdapter.setRestrictionClickListener(new Function1<SavingsProduct, Unit>() {
                    @Override
                    public Unit invoke(SavingsProduct event) {
                        FeedFragment.this.openAccountRestrictions(event);
                        return Unit.INSTANCE;
                    }
                });
                raldeFenAdapter.setStatementClickListener(new Function1<SavingsProduct, Unit>() {
                    @Override
                    public Unit invoke(SavingsProduct event) {
                        FeedFragment.this.getPresenter().onStatementClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                raldeFenAdapter.setReplenishClickListener(new Function1<SavingsProduct, Unit>() {
                    @Override
                    public Unit invoke(SavingsProduct event) {
                        FeedFragment.this.getPresenter().onItemClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                builder = builder.addDelegate(raldeFenAdapter);
                InvestmentFeedAdapter investmentFeedAdapter = new InvestmentFeedAdapter();
                // The investment card's withdraw callback goes to onProductClicked. Its replenish
                // callback goes to onProductLongClicked.
                investmentFeedAdapter.setWithdrawListener(new Function1<InvestmentItem, Unit>() {
                    @Override
                    public Unit invoke(InvestmentItem event) {
                        FeedFragment.this.getPresenter().onProductClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                investmentFeedAdapter.setReplenishListener(new Function1<InvestmentItem, Unit>() {
                    @Override
                    public Unit invoke(InvestmentItem event) {
                        FeedFragment.this.getPresenter().onProductLongClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                builder = builder.addDelegate(investmentFeedAdapter);
                CreditFeedAdapter creditFeedAdapter = new CreditFeedAdapter();
                creditFeedAdapter.setReplenishClickListener(new Function1<ProductCreditItemModel, Unit>() {
                    @Override
                    public Unit invoke(ProductCreditItemModel event) {
                        FeedFragment.this.getPresenter().onCreditClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                builder = builder.addDelegate(creditFeedAdapter);
                CreditLineFeedAdapter creditLineFeedAdapter = new CreditLineFeedAdapter();
                // A credit line tap goes to onCreditLineClicked. Its pay-all button goes to
                // onCreditLineDetailClicked.
                creditLineFeedAdapter.setTrancheClickListener(new Function1<InstallmentProduct, Unit>() {
                    @Override
                    public Unit invoke(InstallmentProduct event) {
                        FeedFragment.this.getPresenter().onCreditLineClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                creditLineFeedAdapter.setPayAllClickListener(new Function1<InstallmentProduct, Unit>() {
                    @Override
                    public Unit invoke(InstallmentProduct event) {
                        FeedFragment.this.getPresenter().onCreditLineDetailClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                builder = builder.addDelegate(creditLineFeedAdapter);
                TrancheFeedAdapter trancheFeedAdapter = new TrancheFeedAdapter();
                trancheFeedAdapter.setReplenishListener(new Function1<CardProduct, Unit>() {
                    @Override
                    public Unit invoke(CardProduct event) {
                        FeedFragment.this.getPresenter().onTrancheClicked(event);
                        return Unit.INSTANCE;
                    }
                });
                // The overdraft delegate is added without any listener, so its cards trigger no
                // callback from here.
                return builder.addDelegate(trancheFeedAdapter).addDelegate(new OverdraftFeedAdapter()).build();
            }
        });
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // which is why this runs in the constructor rather than when the launch happens.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> registerLauncher$lambda$0(this, result));
        this.registerLauncher = registerForActivityResult;
    }

    private CompositeListAdapter getAdapter() {
        // The first call runs the lazy builder above, and every later call returns the same
        // adapter.
        return (CompositeListAdapter) this.adapterDelegate.getValue();
    }

    private void setupToolbar(MaterialToolbar materialToolbar) {
        // Clearing first matters because inflateMenu appends items. Without it, a second setup
        // would duplicate every menu entry.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_product);
        materialToolbar.setOnMenuItemClickListener(menuItem -> setupToolbar$lambda$1(this, menuItem));
    }

    private static boolean setupToolbar$lambda$1(FeedFragment this$0, MenuItem item) {
        // Maps each menu id to one presenter action. The click counts as handled (true) even for
        // an id not listed here.
        int itemId = item.getItemId();
        if (itemId == R.id.menuSetAccountName) {
            this$0.getPresenter().onRenameClicked();
        } else if (itemId == R.id.menuWithdraw) {
            this$0.getPresenter().onWithdrawClicked();
        } else if (itemId == R.id.menuClose) {
            this$0.getPresenter().onCloseClicked();
        } else if (itemId == R.id.menuReplenish) {
            this$0.getPresenter().onReplenishClicked();
        } else if (itemId == R.id.menuPayment) {
            this$0.getPresenter().onPaymentClicked();
        } else if (itemId == R.id.menuDocument) {
            this$0.getPresenter().onDocumentsClicked();
        } else if (itemId == R.id.menuAnalytics) {
            this$0.getPresenter().onAnalyticsClicked();
        }
        return true;
    }

    private static void onViewCreated$lambda$3(FragmentManager fragmentManager, FeedFragment this$0, View it) {
        // Uses the activity's fragment manager. When it holds more than one fragment, the up arrow
        // pops this screen off the back stack. Otherwise it acts like a system back press for the
        // activity.
        if (fragmentManager.getFragments().size() > 1) {
            fragmentManager.popBackStack();
        } else {
            this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * As the app bar collapses, the compact toolbar content fades in and the client header block
     * fades out, both driven by the same vertical offset.
     */
    private static void onViewCreated$lambda$2$lambda$1(FeedFragment this$0, AppBarLayout appBarLayout, int i) {
        ViewAnimations viewAnimations = ViewAnimations.INSTANCE;
        LinearLayout toolbarContent = this$0.getBinding().toolbarContent;
        viewAnimations.fadeInOnScroll(toolbarContent, appBarLayout, i);
        FrameLayout layoutClient = this$0.getBinding().layoutClient;
        viewAnimations.fadeOutOnScroll(layoutClient, appBarLayout, i);
    }

    private static void registerLauncher$lambda$0(FeedFragment this$0, ActivityResult result) {
        // -1 is Activity.RESULT_OK. Cancelled or other results are ignored, so the presenter is
        // told only about success.
        if (result.getResultCode() == -1) {
            this$0.getPresenter().onResultSuccess();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before any getBinding use below.
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The overflow icon depends on presenter.isSelected(), so the presenter must already be
        // injected when the view is created.
        getBinding().toolbar.setOverflowIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), getOverflowIconRes()));
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> onViewCreated$lambda$2$lambda$1(this, appBarLayout, offset));
        // Uses the activity's manager, not the child manager. The count it reports decides both
        // navigation and back behaviour.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        getBinding().toolbar.setNavigationOnClickListener(view -> onViewCreated$lambda$3(fragmentManager, this, view));
        // Nested screens return to the previous fragment on the system back press
        if (fragmentManager.getFragments().size() > 1) {
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new Function1<OnBackPressedCallback, Unit>() {
                @Override
                public Unit invoke(OnBackPressedCallback onBackPressedCallback) {
                    fragmentManager.popBackStack();
                    return Unit.INSTANCE;
                }
            });
        }
        // The menu is inflated here with every item. Visibility per product is applied later in
        // bindToolbarMenu.
        MaterialToolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar);
        CoordinatorLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view attaches before the arguments are checked. If EXTRA_KEY_PRODUCT is missing, the
        // method throws with the presenter already attached.
        getPresenter().attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            // On API 33+ the typed getParcelable is used. Older versions use the untyped call, and
            // the instanceof check turns a value of another type into null, which then leads to
            // the exception.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_PRODUCT", ProductSummary.class);
            } else {
                Parcelable argument = arguments.getParcelable("EXTRA_KEY_PRODUCT");
                parcelable = argument instanceof ProductSummary ? argument : null;
            }
            if (parcelable != null) {
                ProductSummary productSummary = (ProductSummary) parcelable;
                View headerBackground = getBinding().headerBackground;
                // Colors the header immediately from the argument product, before the presenter
                // calls openAccount with full styling.
                headerBackground.setBackgroundColor(IconResolver.resolveColor(requireContext(), productSummary.getColorRes()));
                return;
            }
        }
        // Reached when there are no arguments, no parcelable, or one of the wrong type. The
        // message names the missing key.
        throw new IllegalStateException("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT");
    }

    @Override
    public void openAccount(ProductSummary product) {
        // Resolves three colors from the product's resources: text style for the label and
        // selected dot, color for the header, and margin for the unselected dots.
        int resolveColor = IconResolver.resolveColor(requireContext(), product.getTextStyleRes());
        int resolveColor2 = IconResolver.resolveColor(requireContext(), product.getColorRes());
        int resolveColor3 = IconResolver.resolveColor(requireContext(), product.getMarginRes());
        FragmentFeedBinding binding = getBinding();
        TextView tvSum = binding.tvSum;
        tvSum.setText(ProductSummary.getSumToDisplay$default(product, requireContext(), 0, 0, null, 14, null));
        TextView tvLabel = binding.tvLabel;
        tvLabel.setText(product.getLabel(requireContext()));
        binding.tvLabel.setTextColor(resolveColor);
        binding.headerBackground.setBackgroundColor(resolveColor2);
        binding.dotsIndicator.setSelectedDotColor(resolveColor);
        binding.dotsIndicator.setDotColor(resolveColor3);
        Drawable background = binding.headerCard.getBackground();
        // Tints only the layer with id rectangle_id. Nothing happens if the card background is not
        // a LayerDrawable or has no such layer.
        LayerDrawable layerDrawable = background instanceof LayerDrawable ? (LayerDrawable) background : null;
        if (layerDrawable != null) {
            Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.rectangle_id);
            if (findDrawableByLayerId != null) {
                findDrawableByLayerId.setTint(resolveColor2);
            }
        }
        // Menu visibility is recomputed for the newly shown product each time openAccount runs.
        bindToolbarMenu(product);
    }

    private void bindToolbarMenu(ProductSummary product) {
        // Reset because the presenter's selected state may have changed since onCreateView set the
        // first icon.
        getBinding().toolbar.setOverflowIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), getOverflowIconRes()));
        // Each item's visibility is a product type check combined with a per-type condition. A
        // product that matches none of the types hides every item.
        boolean z = product instanceof InvestmentItem;
        getBinding().toolbar.getMenu().findItem(R.id.menuWithdraw).setVisible(z);
        boolean z2 = product instanceof AccountProduct;
        getBinding().toolbar.getMenu().findItem(R.id.menuSetAccountName).setVisible(z2 && ((AccountProduct) product).hasRenameRight());
        boolean z3 = product instanceof SavingsProduct;
        // Close is shown for a SavingsProduct unless its status is METAL or LOAN. A savings
        // product with status METAL therefore gets no Close item.
        getBinding().toolbar.getMenu().findItem(R.id.menuClose).setVisible(z3 && !CollectionsKt.listOf(new AccountType[]{AccountType.METAL, AccountType.LOAN}).contains(((SavingsProduct) product).getStatus()));
        getBinding().toolbar.getMenu().findItem(R.id.menuReplenish).setVisible(z && ((InvestmentItem) product).canReplenish());
        getBinding().toolbar.getMenu().findItem(R.id.menuPayment).setVisible(z3 && ((SavingsProduct) product).getOverdueAmount() != null);
        // XOR with true negates isEmpty, so Documents appears only when the savings product has at
        // least one item.
        getBinding().toolbar.getMenu().findItem(R.id.menuDocument).setVisible(z3 && (((SavingsProduct) product).getItems().isEmpty() ^ true));
        getBinding().toolbar.getMenu().findItem(R.id.menuAnalytics).setVisible(z2 && ((AccountProduct) product).hasAnalyticsRight());
        // Only the rename item switches between in-bar and overflow placement, following the
        // presenter's selected state.
        getBinding().toolbar.getMenu().findItem(R.id.menuSetAccountName).setShowAsAction(getShowAsActionFlag());
    }

    private int getOverflowIconRes() {
        // The white dots variant is used while the presenter reports a selected state, and the
        // default one otherwise.
        return getPresenter().isSelected() ? R.drawable.ic_dots_vertical_white : R.drawable.ic_dots_vertical;
    }

    private int getShowAsActionFlag() {
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM and 0 is SHOW_AS_ACTION_NEVER.
        return getPresenter().isSelected() ? 1 : 0;
    }

    @Override
    public void openCreditFeed(ProductItem product) {
        // Started through registerLauncher, so a RESULT_OK from the credit feed activity reaches
        // presenter.onResultSuccess.
        ActivityResultLauncher<Intent> activityResultLauncher = this.registerLauncher;
        CreditFeedViewActivity.Launcher launcher = CreditFeedViewActivity.Companion;
        Context requireContext = requireContext();
        activityResultLauncher.launch(launcher.createIntent(requireContext, product));
    }

    @Override
    public void openCreditRepayment(ProductItem creditModel) {
        CreditRepaymentActivity.IntentFactory companion = CreditRepaymentActivity.Companion;
        long id = creditModel.getId();
        Context requireContext = requireContext();
        startActivity(companion.createViewIntent(id, requireContext));
    }

    @Override
    public void showAccount(ProductSummary product) {
        // Only account products have a statement. Any other product gets a fixed toast instead of
        // navigation.
        if (product instanceof AccountProduct) {
            StatementActivity.IntentFactory intentFactory = StatementActivity.intentFactory;
            Context requireContext = requireContext();
            startActivity(intentFactory.newInstance(requireContext, ((AccountProduct) product).getProductId()));
            return;
        }
        FragmentExtensions.showToast$default(this, "По выбранному продукту невозможно получить выписку", 0, 2, (Object) null);
    }

    @Override
    public void openProduct(ProductSummary product) {
        // Pure delegation, so presenter calls to openProduct and openProductFeed behave the same.
        openProductFeed(product);
    }

    @Override
    public void showItem(ProductItem product) {
        // showItem, showRequest and openCreditFeed form a chain. All three end in the
        // launcher-based credit feed start.
        showRequest(product);
    }

    @Override
    public void showErrorText(String message) {
        FragmentExtensions.showToast$default(this, message, 0, 2, (Object) null);
    }

    @Override
    public void selectTab(int colorRes) {
        // Sets the status bar color directly on the window. showResultCode does the same through
        // KeyboardUtils.
        requireActivity().getWindow().setStatusBarColor(IconResolver.resolveColor(requireContext(), colorRes));
    }

    @Override
    public void showAttachment(InstallmentProduct creditLineModel) {
        CreditTrancheActivity.IntentFactory companion = CreditTrancheActivity.Companion;
        long id = creditLineModel.getId();
        Context requireContext = requireContext();
        startActivity(companion.newCreditLineIntent(id, requireContext));
    }

    public void openAccountRestrictions(AccountProduct product) {
        AccountRestrictionsActivity.Companion companion = AccountRestrictionsActivity.Companion;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, product.getProductNumber(), product.accountId(), product.getTitle()));
    }

    @Override
    public void showDocument(InvestmentItem investment) {
        InvestmentDetailTabsActivity.Companion companion = InvestmentDetailTabsActivity.Companion;
        Context requireContext = requireContext();
        String number = investment.getNumber();
        long id = investment.getId();
        Context requireContext2 = requireContext();
        // Both contexts come from requireContext. The second one is only used to build the
        // investment's label.
        startActivity(companion.createIntent(requireContext, number, id, investment.getLabel(requireContext2)));
    }

    @Override
    public void showDialog(AccountProduct product) {
        Context context = getContext();
        // getContext is null once the fragment is detached. In that case the broadcast is simply
        // dropped.
        if (context != null) {
            context.sendBroadcast(ProductsFragment.Companion.newIntent(product));
        }
    }

    @Override
    public void showList(List<? extends ProductSummary> productList, int position) {
        ViewPager2 viewPager2 = getBinding().viewPager;
        // Items are set before the adapter is attached, so the pager's first layout already sees
        // the full list.
        getAdapter().setItems(productList);
        viewPager2.setAdapter(getAdapter());
        viewPager2.setPageTransformer(new PageTransformer());
        // The indicator is attached after the adapter is set so it sizes its dots to the item
        // count.
        getBinding().dotsIndicator.attachTo(viewPager2, new DotsIndicatorCallback());
        // False skips the smooth-scroll animation, so the pager opens directly on the presenter's
        // chosen card.
        viewPager2.setCurrentItem(position, false);
        ViewPagerExtensions.addOnPageSelectedListener(viewPager2, new Function2<ViewPager2, Integer, Unit>() {
            @Override
            public Unit invoke(ViewPager2 viewPager22, Integer selectedPosition) {
                // Maps the selected page back to the adapter's item at the same index, which must
                // be an IdentifiedContent for the cast to succeed.
                FeedFragment.this.getPresenter().onItemSelected((IdentifiedContent) FeedFragment.this.getAdapter().getItems().get(selectedPosition));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showResultCode(int colorRes) {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        Window window = requireActivity().getWindow();
        keyboardUtils.setStatusBarColor(window, IconResolver.resolveColor(requireContext(), colorRes));
    }

    @Override
    public void showPicker(int dialogTitleRes, AccountProduct product, Function1<? super String, Unit> callback) {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(dialogTitleRes);
        String name = product.getName();
        String string2 = getString(R.string.label_save);
        // Builds an input dialog with the resource title, the product's current name as the
        // prefilled text, and the label_save string on the confirm button. The given callback
        // receives the entered text.
        DialogFragment createInputDialog$default = DialogFactory.createInputDialog$default(dialogFactory, string, name, string2, null, callback, false, false, null, null, 488, null);
        // Save closes the dialog as it hands the name on (nothing on this screen shows an error in it).
        ((aliasdialog.EditAliasDialog) createInputDialog$default).setOnConfirm(alias -> { createInputDialog$default.dismiss(); return callback.invoke(alias); });
        // Shown on the parent fragment manager under a tag generated from the dialog instance.
        createInputDialog$default.show(getParentFragmentManager(), ActivityResultHelper.generateTag(createInputDialog$default));
    }

    @Override
    public void showStep(int colorRes) {
        int resolveColor = IconResolver.resolveColor(requireContext(), colorRes);
        Toolbar toolbar = getBinding().toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        // Each toolbar icon is tinted only if it exists. A toolbar without a navigation or
        // overflow icon is left unchanged.
        if (navigationIcon != null) {
            DrawableTinter.tint(navigationIcon, resolveColor);
        }
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            DrawableTinter.tint(overflowIcon, resolveColor);
        }
    }

    @Override
    public void showRequest(ProductItem product) {
        openCreditFeed(product);
    }

    @Override
    public void showFields(HashMap<String, String> content, String docType) {
        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        // Opens the payment wizard in SELF_TRANSFER mode, prefilled with the presenter's field map
        // and document type.
        startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(wizardIntentFactory, requireActivity, WizardType.SELF_TRANSFER, content, null, docType, false, 40, null));
    }

    @Override
    public void openProductFeed(final ProductSummary product) {
        // A transaction committed after state is saved would throw IllegalStateException. In that
        // case the request is silently dropped, and the old feed stays.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        FragmentManager manager;
        Function1<FragmentTransaction, FragmentTransaction> transaction;
        // Balance, savings and investment products share the events feed, and this check runs
        // first. A product that falls through to ProductItem gets the credit feed, and any other
        // type leaves the container unchanged.
        if (product instanceof BalanceItem || product instanceof SavingsProduct || product instanceof InvestmentItem) {
            manager = getChildFragmentManager();
            transaction = new Function1<FragmentTransaction, FragmentTransaction>() {
                @Override
                public FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {
                    return fragmentTransaction.replace(FeedFragment.this.getBinding().feedContainer.getId(), ProductEventsFeedFragment.Companion.newInstance(product));
                }
            };
        } else {
            if (!(product instanceof ProductItem)) {
                return;
            }
            manager = getChildFragmentManager();
            transaction = new Function1<FragmentTransaction, FragmentTransaction>() {
                @Override
                public FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {
                    int id = FeedFragment.this.getBinding().feedContainer.getId();
                    ProductItem credit = (ProductItem) product;
                    // The first argument is true only for an InstallmentProduct, so one credit
                    // feed class serves both plain credits and credit lines.
                    return fragmentTransaction.replace(id, CreditFeedFragment.Companion.newInstance(product instanceof InstallmentProduct, credit.getId(), credit.getAccountId(), credit.getContractNumber(), credit.getStatus(), credit.getCurrency(), product.getColorRes(), product.getTextStyleRes()));
                }
            };
        }
        // Replacing into feedContainer means each call swaps out the previous child feed rather
        // than stacking on top of it.
        FragmentManagerExtensions.commitTransaction(manager, transaction);
    }

    @Override
    public void showMessage(String accountId, String accountName, String accountCurrency) {
        AnalyticsActivity.Companion companion = AnalyticsActivity.Companion;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, accountId, accountName, accountCurrency));
    }

    @Override
    public void openCorporateCards(String accountId) {
        RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, accountId));
    }

    @Override
    public void showConfirmation(long transId, String accountId, boolean isCorporate) {
        ObdeDexTransactionsActivity.IntentFactory companion = ObdeDexTransactionsActivity.factory;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, transId, accountId, isCorporate));
    }

    @Override
    public void showCopied(String accountId) {
        RequisitesActivity.Companion companion = RequisitesActivity.companion;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, accountId));
    }

    @Override
    public void hideKeyboard() {
        int themeAttribute = R.style.AppTheme;
        // Reads windowLightStatusBar from AppTheme, defaulting to false when it is unset. The
        // TypedArray is recycled right after the read, as the API requires.
        TypedArray obtainStyledAttributes = requireActivity().getTheme().obtainStyledAttributes(themeAttribute, new int[]{android.R.attr.windowLightStatusBar});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        Window window = requireActivity().getWindow();
        // Applies the opposite of the theme's setting. For example, a theme with light status bar
        // true yields dark status bar icons here.
        keyboardUtils.setLightStatusBar(window, !z);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        LinearLayout content = getBinding().content;
        // True means loading: the content hides and the progress bar shows, and false does the
        // reverse.
        ViewExtensions.setVisible(content, !isEnabled);
        ProgressBar progress = getBinding().progress;
        ViewExtensions.setVisible(progress, isEnabled);
    }

    public final FeedPresenter getPresenter() {
        FeedPresenter feedPresenter = this.presenter;
        if (feedPresenter != null) {
            return feedPresenter;
        }
        // Throws UninitializedPropertyAccessException naming presenter. The return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter never holds a view whose
        // binding is gone.
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                // Same argument read as in onViewCreated, repeated here because injection needs
                // the product before the presenter exists.
                parcelable = arguments.getParcelable("EXTRA_KEY_PRODUCT", ProductSummary.class);
            } else {
                Parcelable argument = arguments.getParcelable("EXTRA_KEY_PRODUCT");
                parcelable = argument instanceof ProductSummary ? argument : null;
            }
            if (parcelable != null) {
                ProductSummary productSummary = (ProductSummary) parcelable;
                // Throws if the year filter key is absent. newInstance always stores it, even as
                // the default empty value.
                String yearFilter = FragmentExtensions.requireString(this, "EXTRA_KEY_CLOSE_YEAR");
                // Builds the feed component from the product and year filter and injects this
                // fragment, which sets presenter and router.
                appComponent.feedComponentBuilder().product(productSummary).yearFilter(yearFilter).build().inject(this);
                return;
            }
        }
        // Reached when the product argument is absent or of the wrong type. The fragment then
        // cannot be injected at all.
        throw new IllegalStateException("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT");
    }
}
