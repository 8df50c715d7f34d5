package com.melrinia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.binding.TextViewBindings;
import app.ui.binding.DocumentCheckRowBinding;
import app.ui.format.DocumentTextFormatter;

/**
 * Concrete binding for res/layout/row_document_double_value.xml, created by the data-binding mapper.
 */
public class RowDocumentDoubleValueBinding extends DocumentCheckRowBinding {
    // views: each value under its label; a pair without a value is hidden, the row without either
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView firstLabel;
    @NonNull
    private final TextView secondLabel;
    /** 0x1 first text, 0x2 second, 0x4 third, 0x8 fourth, 0x10 a full invalidation. */
    private long mDirtyFlags = -1L;

    public RowDocumentDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.first_view),
                root.findViewById(R.id.second_view));
        this.mboundView0 = root;
        this.firstLabel = root.findViewById(R.id.first_label);
        this.secondLabel = root.findViewById(R.id.second_label);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirstText(@Nullable CharSequence firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable CharSequence secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setThirdText(@Nullable CharSequence thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setFourthText(@Nullable CharSequence fourthText) {
        this.fourthText = fourthText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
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
        CharSequence first = this.firstText;
        CharSequence second = this.secondText;
        CharSequence third = this.thirdText;
        CharSequence fourth = this.fourthText;
        if ((dirtyFlags & 0x1fL) != 0) {
            int firstVisibility = DocumentTextFormatter.getEmptyVisibility(second);
            int secondVisibility = DocumentTextFormatter.getEmptyVisibility(fourth);
            TextViewBindings.setTextIfChanged(this.firstLabel, first);
            TextViewBindings.setTextIfChanged(this.firstView, second);
            TextViewBindings.setTextIfChanged(this.secondLabel, third);
            TextViewBindings.setTextIfChanged(this.secondView, fourth);
            this.firstLabel.setVisibility(firstVisibility);
            this.firstView.setVisibility(firstVisibility);
            this.secondLabel.setVisibility(secondVisibility);
            this.secondView.setVisibility(secondVisibility);
            this.mboundView0.setVisibility(DocumentTextFormatter.getEmptyVisibility(second, fourth));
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
