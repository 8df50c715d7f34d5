package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import app.ui.format.AmountFormatter;
import app.ui.format.DocumentTextFormatter;
import models.CardInfoModel;

/**
 * Binding for res/layout/fragment_corporate_card_info.xml, created by the data-binding mapper.
 */
public class FragmentCorporateCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    private Object cardInfo;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView cardNumberRow;
    @NonNull
    private final RowDocumentValueView cardHolderRow;
    @NonNull
    private final RowDocumentValueView cardExpireDateRow;
    @NonNull
    private final RowDocumentValueView cardAccountRow;
    @NonNull
    private final RowDocumentValueView cardBalanceRow;
    /** 0x1 cardInfo, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentCorporateCardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.cardNumberRow = root.findViewById(R.id.card_number_row);
        this.cardHolderRow = root.findViewById(R.id.card_holder_row);
        this.cardExpireDateRow = root.findViewById(R.id.card_expire_date_row);
        this.cardAccountRow = root.findViewById(R.id.card_account_row);
        this.cardBalanceRow = root.findViewById(R.id.card_balance_row);
        setRootTag(root);
        invalidateAll();
    }

    public void setCardInfo(@Nullable Object cardInfo) {
        this.cardInfo = cardInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_corporate_card_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding bind(@NonNull View view) {
        return (FragmentCorporateCardInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_corporate_card_info);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardInfoModel vModel = this.cardInfo instanceof CardInfoModel ? (CardInfoModel) this.cardInfo : null;
        CharSequence cardNumberRowValue = null;
        CharSequence cardHolderRowValue = null;
        CharSequence cardExpireDateRowValue = null;
        CharSequence cardAccountRowValue = null;
        CharSequence cardBalanceRowValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vModel != null) {
                cardNumberRowValue = vModel.getNumber();
                cardHolderRowValue = vModel.getHolder();
                cardExpireDateRowValue = vModel.getExpireDate();
                cardAccountRowValue = vModel.getAccountNumber();
                cardBalanceRowValue = vModel.getBalance() == null ? null : AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, getRoot().getContext(), vModel.getBalance(), vModel.getCurrency() == null ? "" : vModel.getCurrency(), 0, 0, null, 56, null);
            }
            this.cardNumberRow.setValue(cardNumberRowValue);
            this.cardNumberRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(cardNumberRowValue));
            this.cardHolderRow.setValue(cardHolderRowValue);
            this.cardHolderRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(cardHolderRowValue));
            this.cardExpireDateRow.setValue(cardExpireDateRowValue);
            this.cardExpireDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(cardExpireDateRowValue));
            this.cardAccountRow.setValue(cardAccountRowValue);
            this.cardAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(cardAccountRowValue));
            this.cardBalanceRow.setValue(cardBalanceRowValue);
            this.cardBalanceRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(cardBalanceRowValue));
            // The card's name (its alias, else its number) is the toolbar's title.
            this.toolbar.setTitle(vModel == null ? null : vModel.getTitle());
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardNumberRow.setLabel(getRoot().getResources().getString(R.string.display_card_number));
            this.cardHolderRow.setLabel(getRoot().getResources().getString(R.string.display_card_holder));
            this.cardExpireDateRow.setLabel(getRoot().getResources().getString(R.string.display_card_expire_date));
            this.cardAccountRow.setLabel(getRoot().getResources().getString(R.string.display_card_account));
            this.cardBalanceRow.setLabel(getRoot().getResources().getString(R.string.display_card_balance));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
