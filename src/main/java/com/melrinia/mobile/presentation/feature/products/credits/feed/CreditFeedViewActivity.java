/*
 * Shows the feed screen for one product that arrives in the launching Intent: a colored header
 * with amount, title and status, a toolbar menu, and a container that holds the product's feed
 * fragment. injectComponent reads the product from the Intent and builds the injection graph that
 * supplies the presenter. onPostCreate attaches this view to the presenter and onDestroy detaches
 * it. Toolbar clicks and the header button are forwarded to the presenter, which answers through
 * the view methods here. bindProduct recolors the header and window and picks which header views
 * show, and showProductFragment fills the container.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.types.ContractStatus;
import app.base.BaseActivity;
import app.payment.util.ActivityArgs;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.product.AccountProduct;
import app.product.BalanceItem;
import app.product.CardProduct;
import app.product.InstallmentProduct;
import app.product.InvestmentItem;
import app.product.LoanProduct;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.product.SavingsProduct;
import app.ui.format.AmountFormatter;
import app.ui.format.KeyboardUtils;
import app.ui.format.ViewAnimations;
import app.feed.ProductFeedView;
import com.melrinia.mobile.databinding.ActivityProductFeedViewBinding;
import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.products.credits.feed.mvp.CreditFeedViewPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import credits.feed.CreditFeedFragment;
import di.AppComponent;
import app.util.ActivityResultHelper;
import app.util.DrawableTinter;
import app.util.StringUtils;
import feed.ProductEventsFeedFragment;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import products.ProductsFragment;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;
import ui.dialogs.DialogFactory;

public final class CreditFeedViewActivity
extends BaseActivity<ActivityProductFeedViewBinding>
implements ProductFeedView {
    /**
     * Builds the Intent that starts this screen; the "EXTRA_KEY_PRODUCT" key it writes must match
     * the key injectComponent reads, or the screen fails at injection.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Only the static initializer below calls this constructor, and the marker argument is
         * ignored.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The product is stored as a Parcelable extra, so it must also be a ProductItem for
         * injectComponent to accept it on any API level.
         */
        public final Intent createIntent(Context ctx, ProductItem product) {
            Intrinsics.checkNotNullParameter((Object)ctx, (String)"ctx");
            Intrinsics.checkNotNullParameter((Object)product, (String)"product");
            return new Intent(ctx, CreditFeedViewActivity.class).putExtra("EXTRA_KEY_PRODUCT", (Parcelable)product);
        }
    }

    /**
     * Single shared Launcher instance, created once in the static block.
     */
    public static final Launcher Companion;
    /**
     * Set by the injection in injectComponent; read it only through getPresenter, which fails fast
     * while it is still unset.
     */
    @Inject
    public CreditFeedViewPresenter presenter;

    static {
        Companion = new Launcher(null);
    }

    public CreditFeedViewActivity() {
        // Hands BaseActivity the function that inflates ActivityProductFeedViewBinding, so
        // getBinding returns that binding type throughout this class.
        super(FeedBindingInflater.INSTANCE);
    }

    /**
     * Colors the status bar with the given color and passes the icon color on so the system bar
     * icons match the header; bindProduct calls it with the accent and primary colors.
     */
    private final void applyWindowColors(int statusBarColor, int iconColor) {
        Window window = this.getWindow();
        window.setStatusBarColor(statusBarColor);
        KeyboardUtils.INSTANCE.applySystemBarIcons(window, iconColor);
    }

    /* Moves the toolbar content and the client layout along with the app bar offset. */
    private final void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        ViewAnimations viewAnimations = ViewAnimations.INSTANCE;
        android.view.View toolbarContent = this.getBinding().toolbarContent;
        Intrinsics.checkNotNullExpressionValue(toolbarContent, "toolbarContent");
        // Both views are driven by the same layout and offset on every offset change, so the
        // toolbar content and the client block switch over at the same scroll position.
        viewAnimations.fadeInOnScroll(toolbarContent, layout, offset);
        android.view.View layoutClient = this.getBinding().layoutClient;
        Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");
        viewAnimations.fadeOutOnScroll(layoutClient, layout, offset);
    }

    /**
     * Returns the injected presenter, or throws through the Kotlin intrinsic when injection has
     * not run yet; the return null after it is never reached.
     */
    public final CreditFeedViewPresenter getPresenter() {
        CreditFeedViewPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Consumes the rename and feed items by calling the presenter and returning true; any other
     * item id falls through to the superclass result.
     */
    private final boolean handleMenuItem(MenuItem menuItem) {
        int n = menuItem.getItemId();
        if (n == ResourceIds.actionRename) {
            ((CreditFeedViewPresenter)this.getPresenter()).showRenameDialog();
            return true;
        }
        if (n == ResourceIds.actionFeed) {
            ((CreditFeedViewPresenter)this.getPresenter()).loadProductFeed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Puts the status bar back to the default theme color after bindProduct recolored it;
     * onDestroy calls it.
     */
    private final void resetWindowTheme() {
        KeyboardUtils.INSTANCE.applyStatusBarTheme(ActivityArgs.contextOf(this), this.getWindow(), ThemeColors.defaultStatusBar);
    }

    /**
     * Items missing from the toolbar menu are skipped, so this is safe to call before the menu
     * holds them.
     */
    private final void updateMenuItemVisibility(ProductSummary productSummary) {
        ActivityProductFeedViewBinding activityProductFeedViewBinding = this.getBinding();
        MenuItem menuItem = activityProductFeedViewBinding.toolbar.getMenu().findItem(ResourceIds.actionRename);
        if (menuItem != null) {
            // Rename shows only when all three hold: the presenter reports a boss account, the
            // product is an AccountProduct, and that product allows renaming; any other product
            // type hides it.
            menuItem.setVisible(((CreditFeedViewPresenter)this.getPresenter()).isBossAccount() && productSummary instanceof AccountProduct && ((AccountProduct)productSummary).isRenameAllowed());
        }
        MenuItem menuItem2 = activityProductFeedViewBinding.toolbar.getMenu().findItem(ResourceIds.actionFeed);
        if (menuItem2 != null) {
            // The feed item shows only for an AccountProduct whose archived flag is set.
            menuItem2.setVisible(productSummary instanceof AccountProduct && ((AccountProduct)productSummary).getArchived());
        }
    }

    @Override
    public void openRepayment(ProductItem creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        // The repayment screen receives only the product's contract id.
        this.startActivity(CreditRepaymentActivity.Companion.createIntent(creditModel.getContractId(), ActivityArgs.contextOf(this)));
    }

    @Override
    public void bindProduct(ProductSummary product) {
        Intrinsics.checkNotNullParameter((Object)product, "product");
        // Four colors are resolved from the product: the text style resource gives the label and
        // icon color, the color resource gives the header and status bar, the background resource
        // gives the button text and icon, and the amount color resource gives the button
        // background.
        int primaryColor = IconResolver.resolveColor(ActivityArgs.contextOf(this), product.getTextStyleRes());
        int accentColor = IconResolver.resolveColor(ActivityArgs.contextOf(this), product.getColorRes());
        int buttonTextColor = IconResolver.resolveColor(ActivityArgs.contextOf(this), product.getBackgroundRes());
        int buttonBgColor = IconResolver.resolveColor(ActivityArgs.contextOf(this), product.getAmountColorRes());
        ActivityProductFeedViewBinding activityProductFeedViewBinding = this.getBinding();
        activityProductFeedViewBinding.tvAmount.setText(ProductSummary.getSumToDisplay$default(product, ActivityArgs.contextOf(this), 0, 0, null, 14, null));
        activityProductFeedViewBinding.tvLabel.setText((CharSequence)product.getLabel(ActivityArgs.contextOf(this)));
        activityProductFeedViewBinding.tvLabel.setTextColor(primaryColor);
        activityProductFeedViewBinding.tvInfo.setTextColor(primaryColor);
        activityProductFeedViewBinding.headerBackground.setBackgroundColor(accentColor);
        Drawable icon = activityProductFeedViewBinding.toolbar.getNavigationIcon();
        // The navigation and overflow icons are tinted only when present, so a toolbar without one
        // is left alone.
        if (icon != null) {
            DrawableTinter.tint(icon, primaryColor);
        }
        if ((icon = activityProductFeedViewBinding.toolbar.getOverflowIcon()) != null) {
            DrawableTinter.tint(icon, primaryColor);
        }
        // Card, loan and credit checks are separate ifs run in order, so a product matching more
        // than one gets each block, and later blocks overwrite the button settings of earlier
        // ones.
        if (product instanceof CardProduct) {
            MaterialButton materialButton = activityProductFeedViewBinding.btnReplenish;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
            // Pressing the header button on a card asks the presenter for the tranche details of
            // this card.
            ViewExtensions.setClickAction(materialButton, () -> {
                this.getPresenter().showTrancheDetails((CardProduct)product);
                return Unit.INSTANCE;
            });
            activityProductFeedViewBinding.tvTitle.setText((CharSequence)StringUtils.formatTitle(((CardProduct)product).getBankCode(), ((CardProduct)product).getName()));
            activityProductFeedViewBinding.tvTitle.setTextColor(primaryColor);
            activityProductFeedViewBinding.tvDetails.setText((CharSequence)AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ActivityArgs.contextOf(this), product.getAmount(), product.getTitle(), product.getTextStyleRes(), Defaults.amountStyle, null, 32, null));
            activityProductFeedViewBinding.tvInfo.setText((CharSequence)((CardProduct)product).buildStatusText(ActivityArgs.contextOf(this)));
            TextView textView = activityProductFeedViewBinding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(textView, "tvInfo");
            // For a card the info line shows only when the status text is non-empty and the card
            // is not overdue; for example, an overdue card with status text hides it and shows the
            // overdue card instead.
            ViewExtensions.setVisible(textView, ((CardProduct)product).buildStatusText(ActivityArgs.contextOf(this)).length() > 0 && !((CardProduct)product).isOverdue());
            MaterialCardView materialCardView = activityProductFeedViewBinding.cvOverdue;
            Intrinsics.checkNotNullExpressionValue((Object)materialCardView, "cvOverdue");
            ViewExtensions.setVisible(materialCardView, ((CardProduct)product).isOverdue());
            Context context = ActivityArgs.contextOf(this);
            TextView textView2 = activityProductFeedViewBinding.tvOverdue;
            Intrinsics.checkNotNullExpressionValue((Object)textView2, "tvOverdue");
            ((CardProduct)product).dispatchTitle(context, new OverdueDebtBinderCredit(textView2));
            activityProductFeedViewBinding.btnReplenish.setTextColor(buttonTextColor);
            activityProductFeedViewBinding.btnReplenish.setIconTint(ColorStateList.valueOf((int)buttonTextColor));
            activityProductFeedViewBinding.btnReplenish.setBackgroundTintList(ColorStateList.valueOf((int)buttonBgColor));
            MaterialButton materialButton2 = activityProductFeedViewBinding.btnReplenish;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnReplenish");
            // The button shows only when replenishing is allowed and the contract status is not
            // CLOSED; a closed card hides it even when replenishing is allowed.
            ViewExtensions.setVisible(materialButton2, ((CardProduct)product).isReplenishAllowed() && ((CardProduct)product).getStatus() != ContractStatus.CLOSED);
            activityProductFeedViewBinding.btnReplenish.setRippleColorResource(product.getIconRes());
        }
        if (product instanceof LoanProduct) {
            activityProductFeedViewBinding.tvTitle.setText((CharSequence)StringUtils.formatTitle(((LoanProduct)product).getBankCode(), ((LoanProduct)product).getName()));
            activityProductFeedViewBinding.tvTitle.setTextColor(primaryColor);
            activityProductFeedViewBinding.tvDetails.setText((CharSequence)AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ActivityArgs.contextOf(this), product.getAmount(), product.getTitle(), product.getTextStyleRes(), Defaults.amountStyle, null, 32, null));
            activityProductFeedViewBinding.tvInfo.setText((CharSequence)((LoanProduct)product).buildStatusText(ActivityArgs.contextOf(this)));
            TextView textView = activityProductFeedViewBinding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(textView, "tvInfo");
            // Unlike the card case, a loan's info line depends only on non-empty status text, so
            // it can show together with the overdue card.
            ViewExtensions.setVisible(textView, ((LoanProduct)product).buildStatusText(ActivityArgs.contextOf(this)).length() > 0);
            MaterialCardView materialCardView = activityProductFeedViewBinding.cvOverdue;
            Intrinsics.checkNotNullExpressionValue((Object)materialCardView, "cvOverdue");
            ViewExtensions.setVisible(materialCardView, ((LoanProduct)product).isOverdue());
            Context context = ActivityArgs.contextOf(this);
            TextView textView3 = activityProductFeedViewBinding.tvOverdue;
            Intrinsics.checkNotNullExpressionValue((Object)textView3, "tvOverdue");
            ((LoanProduct)product).dispatchTitle(context, new OverdueDebtBinderLoan(textView3));
            MaterialButton materialButton = activityProductFeedViewBinding.btnReplenish;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
            // Loans hide the header button; the credit block below can show it again when the
            // product also matches that type.
            ViewExtensions.setVisible(materialButton, false);
        }
        if (product instanceof app.product.ProductCreditItemModel) {
            // A credit's early repayment opens the repayment form, shown as the feed's card shows it (the right, not closed).
            ViewExtensions.setClickAction(activityProductFeedViewBinding.btnReplenish, () -> { this.openRepayment((ProductItem) product); return Unit.INSTANCE; });
            // Visible only when the product carries the early repayment right and its status is
            // not CLOSED; this overrides any visibility set by the card or loan block.
            ViewExtensions.setVisible(activityProductFeedViewBinding.btnReplenish, ((app.product.ProductCreditItemModel) product).getHasCreateCreditAdvancedRepaymentRight() && ((ProductItem) product).getStatus() != ContractStatus.CLOSED);
        }
        // Window and menu updates run last and for every product type, including ones that match
        // none of the blocks above.
        this.applyWindowColors(accentColor, primaryColor);
        this.updateMenuItemVisibility(product);
    }

    @Override
    public void openAnalytics(String accountId, String accountName, String accountCurrency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        this.startActivity(AnalyticsActivity.Companion.createIntent(ActivityArgs.contextOf(this), accountId, accountName, accountCurrency));
    }

    @Override
    public void showConfirmDialog(int titleRes, AccountProduct product, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter((Object)product, "product");
        Intrinsics.checkNotNullParameter(callback, "callback");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = this.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The title comes from the given resource, the input is pre-filled with the product's
        // current alias, and the same callback is handed to the factory as well as to the confirm
        // handler set next.
        DialogFragment dialog = DialogFactory.createInputDialog$default(dialogFactory, string, product.getAlias(), this.getString(ResourceIds2.inputHint), null, callback, false, false, null, null, 488, null);
        // Save closes the dialog as it hands the name on (nothing on this screen shows an error in it).
        ((aliasdialog.EditAliasDialog) dialog).setOnConfirm(alias -> { dialog.dismiss(); return callback.invoke(alias); });
        // Tagged by the dialog's own tag and shown through the support fragment manager, so it is
        // restored with that manager.
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void returnProductResult(AccountProduct product) {
        Intrinsics.checkNotNullParameter((Object)product, "product");
        // Broadcasts the product through the intent built by ProductsFragment, then sets result
        // -1, which is Activity.RESULT_OK.
        this.sendBroadcast(ProductsFragment.Companion.newIntent(product));
        this.setResult(-1);
    }

    @Override
    public void showProductFragment(ProductSummary product) {
        Intrinsics.checkNotNullParameter((Object)product, "product");
        FragmentManager fragmentManager;
        Function1<FragmentTransaction, FragmentTransaction> function1;
        // Balance, savings and investment products get the events feed; every other ProductItem
        // gets the credit feed; a product of neither kind shows nothing.
        if (product instanceof BalanceItem || product instanceof SavingsProduct || product instanceof InvestmentItem) {
            // Returns early when a fragment is already registered under the events feed tag, so
            // repeated calls do not replace it.
            if (this.getSupportFragmentManager().findFragmentByTag(ActivityResultHelper.tagOf(ProductEventsFeedFragment.Companion)) != null) {
                return;
            }
            fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)fragmentManager, "getSupportFragmentManager(...)");
            function1 = receiver -> {
                Intrinsics.checkNotNullParameter(receiver, "$this$inTransaction");
                FragmentTransaction fragmentTransaction = receiver.replace(this.getBinding().fragmentContainer.getId(), ProductEventsFeedFragment.Companion.newInstance(product));
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "replace(...)");
                return fragmentTransaction;
            };
        } else {
            // Returns early for products that are not ProductItem, or when a fragment is already
            // registered under the credit feed tag.
            if (!(product instanceof ProductItem) || this.getSupportFragmentManager().findFragmentByTag(ActivityResultHelper.tagOf(CreditFeedFragment.Companion)) != null) {
                return;
            }
            fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)fragmentManager, "getSupportFragmentManager(...)");
            function1 = receiver -> {
                Intrinsics.checkNotNullParameter(receiver, "$this$inTransaction");
                int id = this.getBinding().fragmentContainer.getId();
                // Passes whether the product is an installment product, then its contract id,
                // account id, product number, status, title and two color resources.
                FragmentTransaction fragmentTransaction = receiver.replace(id, CreditFeedFragment.Companion.newInstance(product instanceof InstallmentProduct, ((ProductItem)product).getContractId(), ((ProductItem)product).getAccountId(), ((ProductItem)product).getProductNumber(), ((ProductItem)product).getStatus(), product.getTitle(), product.getColorRes(), product.getTextStyleRes()));
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "replace(...)");
                return fragmentTransaction;
            };
        }
        // Both branches only build the transaction; this single call commits whichever one was
        // chosen.
        FragmentManagerExtensions.commitTransaction(fragmentManager, function1);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        // From API 33 the typed lookup returns null for a value of the wrong class; older levels
        // use the untyped lookup plus an instanceof check, so both paths treat a non-ProductItem
        // as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PRODUCT", ProductItem.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PRODUCT");
            parcelableExtra = extra instanceof ProductItem ? extra : null;
        }
        if (parcelableExtra == null) {
            // A missing or wrong-typed product stops the screen here, before any injection
            // happens.
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_PRODUCT");
        }
        ProductItem productItem = (ProductItem)parcelableExtra;
        // The product is bound into the feed subcomponent, which then fills the presenter field of
        // this activity.
        component.feedComponent().product(productItem).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(StringUtils.getStringRes(StringCompanionObject.INSTANCE));
        ((ActivityProductFeedViewBinding)this.getBinding()).toolbar.setNavigationIcon(ColorRes.NAVIGATION_ICON);
        ((ActivityProductFeedViewBinding)this.getBinding()).appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(layout, offset) -> this.onAppBarOffsetChanged(layout, offset));
        ((ActivityProductFeedViewBinding)this.getBinding()).toolbar.setOnMenuItemClickListener(item -> this.handleMenuItem(item));
        ((ActivityProductFeedViewBinding)this.getBinding()).toolbar.setNavigationOnClickListener(view -> this.getPresenter().onNavigationClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((CreditFeedViewPresenter)this.getPresenter()).detachView();
        // Runs after the presenter is detached, so the presenter no longer sees this view while
        // the default status bar is restored.
        this.resetWindowTheme();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The presenter is attached only after onCreate has set up the toolbar listeners, which
        // themselves reach the presenter through getPresenter.
        super.onPostCreate(savedInstanceState);
        ((CreditFeedViewPresenter)this.getPresenter()).attachView(this);
    }
}
