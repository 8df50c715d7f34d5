package com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;

import com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts.model.ContractorContactItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The contact cells of a counterparty: name, position and phone or e-mail. When the counterparty may be
 * edited, a tap edits the contact and a long tap deletes it.
 */
public final class ContactsSectionModel extends BaseAdapter<ContractorContactItemModel, ThreeTextRowBinding> {
    private final boolean canEdit;
    private Function1 onEditClick = item -> Unit.INSTANCE;
    private Function1 onDeleteClick = item -> Unit.INSTANCE;

    public ContactsSectionModel(boolean canEdit) {
        super(ThreeTextRowBinding::inflate);
        this.canEdit = canEdit;
    }

    public final void setOnEditClick(Function1 onEditClick) {
        this.onEditClick = onEditClick;
    }

    public final void setOnDeleteClick(Function1 onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof ContractorContactItemModel;
    }

    @Override
    protected void bind(View view, ContractorContactItemModel item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getFio());
        binding.valueText.setText(item.getPosition());
        binding.noteText.setText(item.getPhone() == null || item.getPhone().isEmpty() ? item.getEmail() : item.getPhone());
        view.setOnClickListener(v -> {
            if (canEdit) {
                onEditClick.invoke(item);
            }
        });
        view.setOnLongClickListener(v -> {
            if (canEdit) {
                onDeleteClick.invoke(item);
            }
            return canEdit;
        });
    }
}
