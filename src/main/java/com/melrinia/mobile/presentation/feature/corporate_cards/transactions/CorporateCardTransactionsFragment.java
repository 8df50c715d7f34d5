package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp.CorporateCardTransactionsPresenter;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.list.delegates.CompositeListAdapter;

import app.base.BaseFragment;

import broadcast.Actions;

import com.melrinia.mobile.databinding.FragmentCorporateCardBinding;

import delegate.CorpCardDelegate;


import di.AppComponent;

import ui.dialogs.DialogFactory;

import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.util.ViewPagerExtensions;

import indicator.IndicatorScrollListener;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.obdedex.model.CorporateCardItemModel;

import pager.PageTransformer;

import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.DrawableRes;
import com.melrinia.mobile.R;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;

import app.util.DelayedRunner;

import app.ui.format.KeyboardUtils;
import app.ui.format.ViewAnimations;

import app.util.ActivityResultHelper;
import app.util.DrawableTinter;
import app.util.StringUtils;

import views.CorpCardTransactionsView;

import wizard.WizardType;

/**
 * Shows corporate cards in a pager under a collapsing header. User actions go to the presenter,
 * and the presenter calls back through the view methods.
 */
public final class CorporateCardTransactionsFragment extends BaseFragment<FragmentCorporateCardBinding> implements CorpCardTransactionsView {

    /**
     * Set by injectComponent. Read it only through getPresenter, which throws if the field is
     * still unset.
     */
    public CorporateCardTransactionsPresenter presenter;

    /**
     * Built on first use. The click handler captures getPresenter() at that moment, so the first
     * access must come after injection or it throws.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<CompositeListAdapter>() {
        @Override
        public CompositeListAdapter invoke() {
            CorpCardDelegate adapter = new CorpCardDelegate();
            adapter.setClickHandler(new CardInfoClickHandler(getPresenter()));
            return new CompositeListAdapter.Builder().addDelegate(adapter).build();
        }
    });

    public static final Factory Companion = new Factory();

    /**
     * The base class gets a reference to FragmentCorporateCardBinding.inflate to create the
     * binding.
     */
    public CorporateCardTransactionsFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void openCard(CorporateCardItemModel item) {
        ObdeDexInfoActivity.Launcher launcher = ObdeDexInfoActivity.LAUNCHER;
        Context requireContext = requireContext();
        // The card id is passed on as its decimal string form.
        startActivity(launcher.createIntent(requireContext, String.valueOf(item.getCardId())));
    }

    @Override
    public void openStatement(CorporateCardItemModel item) {
        ObdeDexStatementActivity.ObdeDexStatementActivityCompanion statementActivity = ObdeDexStatementActivity.Companion;
        Context requireContext = requireContext();
        startActivity(statementActivity.createIntent(requireContext, String.valueOf(item.getCardId()), item.getOpenDate()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar takes the card header colors here; Th puts back the default through
        // updateStatusBar.
        super.onCreate(savedInstanceState);

        Context requireContext = requireContext();
        int color = IconResolver.resolve(requireContext, Defaults.colorCardHeaderBackground);

        Context requireContext1 = requireContext();
        setStatusBarColors(color, IconResolver.resolve(requireContext1, Defaults.colorCardHeaderContent));
    }

    @Override
    public void showCards(List<CorporateCardItemModel> cards, int position) {
        getAdapter().setItems(cards);

        // The indicator is re-attached to the pager on every call, after the new items are set.
        getBinding().pageIndicator.attachToPager(getBinding().viewPager, new IndicatorScrollListener());

        // The jump to position runs 100 ms later and without animation. requireBinding is read
        // when the task fires, not when it is scheduled.
        DelayedRunner.runDelayed(100L, new Function0<Unit>() {
            public void scroll() {
                getBinding(CorporateCardTransactionsFragment.this).viewPager.setCurrentItem(position, false);
            }

            @Override
            public Unit invoke() {
                scroll();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is read only after the base call.
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentCorporateCardBinding viewBinding = getBinding();
        viewBinding.toolbar.setOverflowIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), ColorRes.ic_overflow));
        // The header fades with the app bar offset on every scroll step.
        viewBinding.appBar.addOnOffsetChangedListener((appBarLayout, offset) -> onAppBarOffsetChanged(viewBinding, appBarLayout, offset));
        viewBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        MaterialToolbar materialToolbar = getBinding().toolbar;
        setupToolbar(materialToolbar);

        // The base call's return value is dropped; the binding root is the view returned.
        CoordinatorLayout binding = getBinding().getRoot();
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with attachView in onViewCreated.
        getPresenter().detachView();
        updateStatusBar();
    }

    @Override
    public void setCloseEnabled(boolean isVisible) {
        // findItem gives null when the menu has no such item; then nothing changes.
        MenuItem findItem = getBinding().toolbar.getMenu().findItem(R.id.corp_card_cancel);
        if (findItem != null) {
            findItem.setVisible(isVisible);
        }
    }

    @Override
    public void showCardDetails(HashMap<String, String> content) {
        WizardActivity.WizardIntentFactory wizardActivity = WizardActivity.COMPANION;
        Context requireContext = requireContext();
        // mask 32: the last flag takes the callee's default
        startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(wizardActivity, requireContext,
                WizardType.CORP_CARD_BLOCK, content, new HashMap<>(), "corp_card_block", false, 32, null));
    }

    @Override
    public void showCard(CorporateCardItemModel item) {
        FragmentCorporateCardBinding binding = getBinding();
        // A null balance hides the field. Otherwise the text is set and the field is shown.
        if (item.getAvailableBalance() != null) {
            TextView textView = binding.tvCardBalance;
            Context requireContext = requireContext();
            // mask 2: the second argument takes the callee's default
            textView.setText(CorporateCardItemModel.formatBalance$default(item, requireContext, null, 2, null));
            ViewExtensions.setVisible(textView, true);
        } else {
            TextView tvCardBalance = binding.tvCardBalance;
            ViewExtensions.setVisible(tvCardBalance, false);
        }
        binding.tvCardDescription.setText(item.getTitle());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Toolbar icons take the header content color.
        applyToolbarTint(Defaults.colorCardHeaderContent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager gets its adapter before the presenter attaches, so any cards pushed during
        // attach land in an adapter the pager already uses.
        setupViewPager();
        getPresenter().attachView(this);
    }

    @Override
    public void showTransactions(CorporateCardItemModel card) {
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentManagerExtensions.commitTransaction(childFragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public FragmentTransaction invoke(FragmentTransaction transaction) {
                // Replacing in detailsContainer leaves at most one details fragment there. Null
                // open and expire dates are passed as empty strings.
                FragmentTransaction fragmentTransactionReplace = transaction.replace(getBinding(CorporateCardTransactionsFragment.this).detailsContainer.getId(), feature.corporatecards.transactions.CorporateCardTransactionsFragment.Companion.createArguments(
                        card.getCardId(),
                        card.getMaskCardNumber(),
                        dateOr(StringUtils.orEmpty$default(card.getOpenDate(), null, 1, null), new java.util.Date(0L)),
                        card.getCurrency(),
                        dateOr(StringUtils.orEmpty$default(card.getExpireDate(), null, 1, null), new java.util.Date())));
                return fragmentTransactionReplace;
            }
        });
    }

    @Override
    public void showRenameDialog(String alias, Function1<? super String, Unit> onAliasChanged) {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String title = getString(ResourceIds2.corp_card_edit_alias_title);
        // mask 488: the arguments passed as null/false take the callee's defaults
        DialogFragment dialogFragmentCreateInputDialog = DialogFactory.createInputDialog$default(dialogFactory, title, alias,
                getString(ResourceIds2.corp_card_edit_alias_hint), null, onAliasChanged, false, false, null, null, 488, null);
        // Rename closes the dialog as it hands the name on (this screen shows a rename's error itself, not in the dialog).
        ((aliasdialog.EditAliasDialog) dialogFragmentCreateInputDialog).setOnConfirm(name -> { dialogFragmentCreateInputDialog.dismiss(); return onAliasChanged.invoke(name); });
        // The tag comes from the dialog itself.
        dialogFragmentCreateInputDialog.show(getParentFragmentManager(), ActivityResultHelper.dialogTag(dialogFragmentCreateInputDialog));
    }

    @Override
    public void resetAlias() {
        // Each step is skipped when the lookup returns null.
        Context context = getActivity();
        if (context != null) {
            context.sendBroadcast(Actions.CARDS_UPDATED.createIntent());
        }
        Activity activity = getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // These keys must match the ones written in Factory.newInstance.
        appComponent.corporateCardComponent()
                .cardId(FragmentExtensions.requireLong(this, "EXTRA_KEY_CARD_ID"))
                .accountId(FragmentExtensions.requireString(this, "EXTRA_KEY_CARD_ACCOUNT"))
                .status(FragmentExtensions.requireBoolean(this, "EXTRA_KEY_CARD_STATUS"))
                .build()
                .inject(this);
    }

    @Override
    public void setBlockEnabled(boolean isVisible) {
        MenuItem findItem = getBinding().toolbar.getMenu().findItem(R.id.corp_card_block);
        if (findItem != null) {
            findItem.setVisible(isVisible);
        }
    }

    /**
     * Restores the default status bar color that Mh replaced.
     */
    private final void updateStatusBar() {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        Context requireContext = requireContext();
        Window window = requireActivity().getWindow();
        keyboardUtils.applyStatusBar(requireContext, window, ThemeColors.colorStatusBarDefault);
    }

    /**
     * attrRes is a theme attribute, resolved to a color first. Missing icons are skipped, and
     * present ones are tinted in place.
     */
    private final void applyToolbarTint(int attrRes) {
        Context requireContext = requireContext();
        int iResolve = IconResolver.resolve(requireContext, attrRes);
        Toolbar toolbar = getBinding().toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            DrawableTinter.tint(navigationIcon, iResolve);
        }
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            DrawableTinter.tint(overflowIcon, iResolve);
        }
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) adapter.getValue();
    }

    /**
     * Unknown ids do nothing but still return true, so every click counts as handled.
     */
    private static final boolean onMenuItemSelected(CorporateCardTransactionsFragment target, MenuItem menuItem) {
        int position = menuItem.getItemId();
        if (position == R.id.corp_card_block) {
            target.getPresenter().showSelectedCardInfo();
        } else if (position == R.id.corp_card_rename) {
            target.getPresenter().renameCard();
        } else if (position == R.id.corp_card_cancel) {
            target.getPresenter().onStatementClick();
        }
        return true;
    }

    /**
     * The second argument is a resolved color, not a flag; Mh passes the header content color.
     */
    private final void setStatusBarColors(int statusBarColor, int lightIcons) {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(statusBarColor);

        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        keyboardUtils.applyStatusBarStyle(window, lightIcons);
    }

    private final void setupViewPager() {
        ViewPager2 binding = getBinding().viewPager;
        binding.setAdapter(getAdapter());
        binding.setPageTransformer(new PageTransformer());
        // Every page selection reports its index to the presenter.
        ViewPagerExtensions.addOnPageSelectedListener(binding, new Function2() {
            public final void invoke(ViewPager2 addOnPageSelectedListener, int position) {
                getPresenter().selectCardDebounced(position);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((ViewPager2) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    private final void setupToolbar(MaterialToolbar materialToolbar) {
        // Clearing first keeps repeated onCreateView calls from adding the menu items twice.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(DrawableRes.menu_corp_card);
        materialToolbar.setOnMenuItemClickListener((MenuItem it) -> onMenuItemSelected(this, it));
    }

    /**
     * As the app bar collapses, the toolbar content fades in and the card header fades out.
     */
    private static final void onAppBarOffsetChanged(FragmentCorporateCardBinding this_with, AppBarLayout appBarLayout, int offset) {
        ViewAnimations viewAnimations = ViewAnimations.INSTANCE;
        LinearLayout toolbarContent = this_with.toolbarContent;
        viewAnimations.fadeInOnScroll(toolbarContent, appBarLayout, offset);
        FrameLayout layoutCard = this_with.layoutCard;
        viewAnimations.fadeOutOnScroll(layoutCard, appBarLayout, offset);
    }

    private static final void onNavigationClick(CorporateCardTransactionsFragment target, View view) {
        target.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static access to the binding for the anonymous classes above.
     */
    public static final FragmentCorporateCardBinding getBinding(CorporateCardTransactionsFragment target) {
        return target.getBinding();
    }

    public final CorporateCardTransactionsPresenter getPresenter() {
        CorporateCardTransactionsPresenter corporateCardTransactionsPresenter = this.presenter;
        if (corporateCardTransactionsPresenter != null) {
            return corporateCardTransactionsPresenter;
        }
        // This throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Only instance is Companion; the private constructor blocks others.
     */
    public static final class Factory {
        private Factory() {
        }

        public final CorporateCardTransactionsFragment newInstance(long cardId, String accountId, boolean isActive) {
            CorporateCardTransactionsFragment corporateCardTransactionsFragment = new CorporateCardTransactionsFragment();
            // Key names must match the reads in injectComponent. isActive is stored under
            // EXTRA_KEY_CARD_STATUS.
            corporateCardTransactionsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CARD_ID", cardId), TuplesKt.to("EXTRA_KEY_CARD_ACCOUNT", accountId), TuplesKt.to("EXTRA_KEY_CARD_STATUS", isActive)));
            return corporateCardTransactionsFragment;
        }
    }

    /** The card's date (dd.MM.yyyy) for the transactions list; the fallback where the card gives none. */
    private static java.util.Date dateOr(String text, java.util.Date fallback) {
        java.util.Date date = app.util.DateFormatter.parse(app.util.DateFormatter.INSTANCE, text, null, 2, null);
        return date != null ? date : fallback;
    }
}
