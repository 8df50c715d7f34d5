package com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;

import com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts.model.ContractorAccountItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account cells of a counterparty: number, bank and BIC. A tap starts a payment to the account when
 * payments may be made, else edits it when the counterparty may be edited; a long tap edits it then too.
 */
public final class AccountsSectionModel extends BaseAdapter<ContractorAccountItemModel, ThreeTextRowBinding> {
    private final boolean canPay;
    private final boolean canEdit;
    private Function1 onEditClick = item -> Unit.INSTANCE;
    private Function1 onPaymentClick = item -> Unit.INSTANCE;

    public AccountsSectionModel(boolean canPay, boolean canEdit) {
        super(ThreeTextRowBinding::inflate);
        this.canPay = canPay;
        this.canEdit = canEdit;
    }

    public final void setOnEditClick(Function1 onEditClick) {
        this.onEditClick = onEditClick;
    }

    public final void setOnPaymentClick(Function1 onPaymentClick) {
        this.onPaymentClick = onPaymentClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof ContractorAccountItemModel;
    }

    @Override
    protected void bind(View view, ContractorAccountItemModel item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getAccount());
        binding.valueText.setText(item.getBankName());
        binding.noteText.setText(item.getBic());
        view.setOnClickListener(v -> {
            if (canPay) {
                onPaymentClick.invoke(item);
            } else if (canEdit) {
                onEditClick.invoke(item);
            }
        });
        view.setOnLongClickListener(v -> {
            if (canEdit) {
                onEditClick.invoke(item);
            }
            return canEdit;
        });
    }
}
