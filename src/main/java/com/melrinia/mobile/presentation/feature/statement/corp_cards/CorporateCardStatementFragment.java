package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp.CorporateCardStatementPresenter;

import com.melrinia.mobile.databinding.FragmentCorpCardStatementBinding;

import app.log.DateRange;

import di.AppComponent;

import app.email.param.StatementItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.email.dialog.EmailDialogFragment;

import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;

import app.obdedex.CardFilter;

import app.ui.format.IntentHelper;

import io.reactivex.Observable;
import java.io.File;

import javax.inject.Inject;


import periodfilter.PeriodFilterFragment;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.resources.ResourceIds;

import app.util.ActivityResultHelper;

import file.attachment.FileAttachmentView;

public final class CorporateCardStatementFragment
extends BaseFragment<FragmentCorpCardStatementBinding>
implements FileAttachmentView, PeriodFilterFragment.DatesListener {

    public static final CorporateCardStatementFragmentCompanion Companion = new CorporateCardStatementFragmentCompanion();

    @Inject public CorporateCardStatementPresenter presenter;
    @Inject public RxPermissions rxPermissions;

    public CorporateCardStatementFragment() {
        super(LayoutBindingInflater.instance);
    }

    private static void onNavigationClick(CorporateCardStatementFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static void onFormatChanged(CorporateCardStatementFragment fragment, RadioGroup group, int checkedId) {
        fragment.getPresenter().onFormatSelected(checkedId);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.action_send) {
            getPresenter().onSelectCardClicked();
        } else if (item.getItemId() == ResourceIds.action_share) {
            getPresenter().onDownloadMenuClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private static boolean onToolbarMenuItem(CorporateCardStatementFragment fragment, MenuItem it) {
        return fragment.onMenuItemSelected(it);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        getPresenter().setDates(dates);
    }

    @Override
    public void showDocument(final CardFilter filter) {
        FragmentManager fragmentManager = getChildFragmentManager();
        
        FragmentManagerExtensions.commitTransaction(
            fragmentManager,
            new Function1<FragmentTransaction, FragmentTransaction>() {
                @Override
                public FragmentTransaction invoke(FragmentTransaction transaction) {
                    FragmentTransaction fragmentTransactionReplace = transaction
                            .replace(getBinding().filterContainer.getId(), PeriodFilterFragment.Factory.newInstance(filter));
                    return fragmentTransactionReplace;
                }
            }
        );
        
        switch (filter.getStatementFileType()) {
            case CSV:
                getBinding().rbCsv.setChecked(true);
                break;
            case PDF:
                getBinding().rbPdf.setChecked(true);
                break;
        }
    }

    @Override
    public void showDocumentFor(String corporateCardId, CardFilter filter) {
        DialogFragment dialog = EmailDialogFragment.factory.create(new StatementItem(corporateCardId, filter));
        String dialogTag = ActivityResultHelper.tagOf(dialog);
        dialog.show(getParentFragmentManager(), dialogTag);
    }

    @Override
    public void shareFile(File file) {
        IntentHelper intentHelper = IntentHelper.instance;
        Context context = requireContext();
        intentHelper.sharePdf(file, context);
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        Observable<Boolean> request = getRxPermissions().request(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        );
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        getPresenter().attach(this);
        
        FragmentCorpCardStatementBinding binding = getBinding();
        
        binding.toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItem(this, item));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        
        Button btnDownload = binding.btnDownload;
        ViewExtensions.setDebouncedClickListener(
            btnDownload,
            new Function0() {
                @Override
                public Object invoke() {
                    getPresenter().onDownloadClicked();
                    return Unit.INSTANCE;
                }
            }
        );
        
        binding.rgFormat.setOnCheckedChangeListener((group, checkedId) -> onFormatChanged(this, group, checkedId));
    }

    @Override
    public void injectComponent(AppComponent component) {
        String accountId = FragmentExtensions.requireString(this, "EXTRA_KEY_ACCOUNT_ID");
        String openDate = FragmentExtensions.requireString(this, "EXTRA_KEY_OPEN_DATE");
        
        component.corporateCardsNavigatorBuilder()
            .withTitle(accountId)
            .withSubtitle(openDate)
            .withParams(new RxPermissions(this))
            .build()
            .openCardStatement(this);
    }

    @Override
    public void setSendMenuVisible(boolean loading) {
        // With sending available, the share item moves to the overflow menu
        MenuItem btnDownloadMenu = getBinding().toolbar.getMenu().findItem(ResourceIds.action_share);
        if (btnDownloadMenu != null) {
            btnDownloadMenu.setShowAsAction(loading 
                ? MenuItem.SHOW_AS_ACTION_NEVER 
                : MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        
        MenuItem btnProgressMenu = getBinding().toolbar.getMenu().findItem(ResourceIds.action_send);
        if (btnProgressMenu != null) {
            btnProgressMenu.setVisible(loading);
        }
    }

    public final CorporateCardStatementPresenter getPresenter() {
        return presenter;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public static final class CorporateCardStatementFragmentCompanion {
        private CorporateCardStatementFragmentCompanion() {
        }

        public CorporateCardStatementFragment newInstance(String accountId, String openDate) {
            CorporateCardStatementFragment fragment = new CorporateCardStatementFragment();
            fragment.setArguments(BundleKt.bundleOf(
                TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId),
                TuplesKt.to("EXTRA_KEY_OPEN_DATE", openDate)
            ));
            return fragment;
        }
    }
}
