/*
 * Shows an account's requisites with a QR code, and lets the user save the QR image or share the
 * requisites as text, as a link or as a QR file. Arguments written by newInstance supply two
 * things: the account id used to build the injected presenter, and an options flag that decides
 * whether the toolbar with these actions is shown. The presenter is attached in onViewCreated and
 * detached in onDestroyView. In between, it calls back through the RequisitesView methods to show
 * data, the QR bitmap, loading state, share intents and dialogs. Menu and click listeners forward
 * user actions to the presenter.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesPresenter;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.RequisitesBinding;

import di.AppComponent;

import app.email.param.DialogArgs;

import io.reactivex.Observable;
import ui.dialogs.DialogFactory;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.email.dialog.EmailDialogFragment;

import app.payment.util.FragmentExtensions;
import app.payment.util.ViewExtensions;

import app.base.BaseFragment;

import app.util.ActivityResultHelper;

import app.info.InfoSection;

import app.ui.format.IntentHelper;

import java.io.File;

import javax.inject.Inject;


import app.account.RequisiteItem;

import kotlin.TuplesKt;

import requisites.RequisitesScreenModel;

import com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesView;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

public final class RequisitesFragment extends BaseFragment<RequisitesBinding> implements RequisitesView {
    /**
     * Read by injectComponent; it must equal the literal key that newInstance writes.
     */
    private static final String EXTRA_KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";

    /**
     * Read by isOptionsEnabled; the same matching rule applies as for the account id key.
     */
    private static final String EXTRA_KEY_ENABLE_OPTIONS = "EXTRA_KEY_ENABLE_OPTIONS";

    @Inject
    public RequisitesPresenter presenter;

    @Inject
    public RxPermissions rxPermissions;

    public static final RequisitesFragment.Companion companion = new RequisitesFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Holds the dialog from the latest setLoading(true), which is the only one setLoading(false)
     * dismisses.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until showQrCode runs, so taps on the QR image before then do nothing.
     */
    private Bitmap qrBitmap;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fills in defaulted arguments from the mask bits: bit 2 sets enableOptions to FALSE and
         * bit 4 sets infoSection to null. RequisitesActivity passes mask 4 together with TRUE, so
         * only infoSection is defaulted; the marker is not used.
         */
        public static RequisitesFragment newInstance$default(Companion companion, String accountId, Boolean enableOptions, InfoSection infoSection, int mask, Object marker) {
            if ((mask & 2) != 0) {
                enableOptions = Boolean.FALSE;
            }
            if ((mask & 4) != 0) {
                infoSection = null;
            }
            return companion.newInstance(accountId, enableOptions, infoSection);
        }

        public final RequisitesFragment newInstance(String accountId, Boolean enableOptions, InfoSection infoSection) {
            RequisitesFragment requisitesFragment = new RequisitesFragment();
            // The info section is stored as its ordinal Integer, or null when absent.
            requisitesFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId), TuplesKt.to("EXTRA_KEY_ENABLE_OPTIONS", enableOptions), TuplesKt.to("EXTRA_KEY_INVESTMENT_INFO_TAB", infoSection != null ? Integer.valueOf(infoSection.ordinal()) : null)));
            return requisitesFragment;
        }
    }

    public RequisitesFragment() {
        super(RequisitesBindingInflater.INSTANCE);
    }

    private static final boolean onMenuItemClick(RequisitesFragment requisitesFragment, MenuItem menuItem) {
        return requisitesFragment.handleMenuItem(menuItem);
    }

    private static final void onNavigationClick(RequisitesFragment requisitesFragment, View view) {
        requisitesFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onQrClick(RequisitesFragment requisitesFragment, View view) {
        Bitmap bitmap = requisitesFragment.qrBitmap;
        if (bitmap != null) {
            requisitesFragment.showQrDialog(bitmap);
        }
    }

    private final void showQrDialog(Bitmap bitmap) {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        Context context = requireContext();
        dialogFactory.createImageDialog(context, bitmap).show();
    }

    private final void setupToolbar() {
        // With options on, the toolbar gets a back icon, menu handling and the background color,
        // and the share-text item is shown only if the presenter reports isAvailable. With options
        // off, the whole app bar is hidden and the content background is transparent.
        if (isOptionsEnabled()) {
            ((RequisitesBinding) getBinding()).toolbar.setNavigationIcon(DrawableRes.ic_back);
            // findItem returns null when the menu has no such item, and the visibility is then
            // left unchanged.
            MenuItem findItem = ((RequisitesBinding) getBinding()).toolbar.getMenu().findItem(ResourceIds.action_share_text);
            if (findItem != null) {
                findItem.setVisible(getPresenter().isAvailable());
            }
            ((RequisitesBinding) getBinding()).toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
            ((RequisitesBinding) getBinding()).toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
            ((RequisitesBinding) getBinding()).content.setBackground(ContextCompat.getDrawable(requireContext(), ColorRes.background));
            return;
        }
        AppBarLayout appBarLayout = ((RequisitesBinding) getBinding()).appBarLayout;
        ViewExtensions.setVisible(appBarLayout, false);
        ((RequisitesBinding) getBinding()).content.setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent));
    }

    private final boolean isOptionsEnabled() {
        return FragmentExtensions.requireBoolean(this, EXTRA_KEY_ENABLE_OPTIONS);
    }

    /**
     * Returns true for the four handled actions; any other item goes to onOptionsItemSelected, and
     * that result is returned.
     */
    private final boolean handleMenuItem(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == ResourceIds.action_save_qr) {
            getPresenter().onSaveQrClick();
        } else if (itemId == ResourceIds.action_share_link) {
            getPresenter().shareRequisitesLink();
        } else if (itemId == ResourceIds.action_share_text) {
            getPresenter().shareRequisitesText();
        } else if (itemId == ResourceIds.action_share_qr) {
            getPresenter().shareQrFile();
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    public final RequisitesPresenter getPresenter() {
        return this.presenter;
    }

    public final RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the requisites component from the account id argument and an RxPermissions bound
        // to this fragment, then injects presenter and rxPermissions. The arguments must already
        // be set, as newInstance does.
        appComponent.requisitesComponent().accountId(FragmentExtensions.requireString(this, EXTRA_KEY_ACCOUNT_ID)).rxPermissions(new RxPermissions(this)).build().inject(this);
    }

    public final void onShareClick() {
        // Does the same thing as the share-text menu item.
        getPresenter().shareRequisitesText();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // setupToolbar reads the binding, so it comes after super.onCreateView.
        setupToolbar();
        return getBinding().b();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This detach pairs with the onViewAttached call in onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter receives this fragment as its view only once the view exists.
        getPresenter().onViewAttached(this);
        ((RequisitesBinding) getBinding()).qrImage.setOnClickListener(clickedView -> onQrClick(this, clickedView));
    }

    @Override
    public void openFile(File file) {
        IntentHelper intentHelper = IntentHelper.instance;
        Context context = requireContext();
        intentHelper.sharePdf(file, context);
    }

    @Override
    public void setLoading(boolean loading) {
        // Each true call builds and stores a new indeterminate dialog that the user cannot cancel.
        // A false call dismisses the stored dialog, or does nothing if none was ever shown.
        if (loading) {
            ProgressDialog newProgressDialog = new ProgressDialog(requireContext());
            newProgressDialog.setIndeterminate(true);
            newProgressDialog.setMessage(getString(ResourceIds2.loading));
            newProgressDialog.setCancelable(false);
            newProgressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog = newProgressDialog;
            newProgressDialog.show();
            return;
        }
        ProgressDialog currentProgressDialog = this.progressDialog;
        if (currentProgressDialog != null) {
            currentProgressDialog.dismiss();
        }
    }

    @Override
    public void shareText(String data) {
        // Sends plain text with ACTION_SEND, wrapped in a chooser titled with the share string.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", data);
        startActivity(Intent.createChooser(intent, getString(ResourceIds2.share)));
    }

    @Override
    public void showDetailsDialog(RequisiteItem requisiteItem) {
        // The dialog is built from the item's branch id and account number, then shown on the
        // parent fragment manager under a tag derived from the dialog.
        DialogFragment dialog = EmailDialogFragment.factory.newInstance(new DialogArgs(requisiteItem.getBranchId(), requisiteItem.getAccountNumber()));
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        ((RequisitesBinding) getBinding()).qrImage.setImageBitmap(bitmap);
        // Kept so that a tap on the QR image can open it in the image dialog.
        this.qrBitmap = bitmap;
    }

    @Override
    public void showRequisites(RequisitesScreenModel requisitesScreenModel) {
        getBinding().setModel(requisitesScreenModel);
    }

    @Override
    public Observable<Boolean> requestStoragePermissions() {
        // RxPermissions emits true only when both storage permissions are granted.
        Observable<Boolean> permissions = getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return permissions;
    }
}
