package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

import app.ui.binding.IndicatorBinding;

/**
 * Binding for res/layout/activity_contractor_view.xml, created by the data-binding mapper.
 */
public class ActivityContractorViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText etComment;
    @NonNull
    public final EditText etName;
    @NonNull
    public final FrameLayout eventsContainer;
    @NonNull
    public final ImageButton ibCancelComment;
    @NonNull
    public final ImageButton ibCancelName;
    @NonNull
    public final ImageButton ibEditName;
    @NonNull
    public final ImageButton ibSaveComment;
    @NonNull
    public final ImageButton ibSaveName;
    @NonNull
    public final IndicatorBinding indicator;
    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final CoordinatorLayout layoutEvents;
    @NonNull
    public final LinearLayout layoutEventsSheet;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final FrameLayout layoutSheetForward;
    @NonNull
    public final LinearLayout llCommentEdit;
    @NonNull
    public final RecyclerView rvAccounts;
    @NonNull
    public final RecyclerView rvContacts;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvIndicatorError;
    @NonNull
    public final TextView tvToolbarDescription;
    @NonNull
    public final TextView tvToolbarTitle;
    @Nullable
    private Object context;
    @Nullable
    private Object contractor;

    public ActivityContractorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.etComment = root.findViewById(R.id.et_comment);
        this.etName = root.findViewById(R.id.et_name);
        this.eventsContainer = root.findViewById(R.id.events_container);
        this.ibCancelComment = root.findViewById(R.id.ib_cancel_comment);
        this.ibCancelName = root.findViewById(R.id.ib_cancel_name);
        this.ibEditName = root.findViewById(R.id.ib_edit_name);
        this.ibSaveComment = root.findViewById(R.id.ib_save_comment);
        this.ibSaveName = root.findViewById(R.id.ib_save_name);
        this.indicator = IndicatorBinding.bind(root.findViewById(R.id.indicator));
        this.indicatorContainer = root.findViewById(R.id.indicator_container);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.layoutEvents = root.findViewById(R.id.layout_events);
        this.layoutEventsSheet = root.findViewById(R.id.layout_events_sheet);
        this.layoutLoading = root.findViewById(R.id.layout_loading);
        this.layoutSheetForward = root.findViewById(R.id.layout_sheet_forward);
        this.llCommentEdit = root.findViewById(R.id.ll_comment_edit);
        this.rvAccounts = root.findViewById(R.id.rv_accounts);
        this.rvContacts = root.findViewById(R.id.rv_contacts);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvComment = root.findViewById(R.id.tv_comment);
        this.tvIndicator = root.findViewById(R.id.tv_indicator);
        this.tvIndicatorError = root.findViewById(R.id.tv_indicator_error);
        this.tvToolbarDescription = root.findViewById(R.id.tv_toolbar_description);
        this.tvToolbarTitle = root.findViewById(R.id.tv_toolbar_title);
        setRootTag(root);
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
    }

    public void setContractor(@Nullable Object contractor) {
        this.contractor = contractor;
        if (contractor instanceof app.account.ContractorModel) {
            etName.setText(((app.account.ContractorModel) contractor).getName());
            tvComment.setText(((app.account.ContractorModel) contractor).getComment());
        }
    }

    @NonNull
    public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_contractor_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractorViewBinding bind(@NonNull View view) {
        return (ActivityContractorViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contractor_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
