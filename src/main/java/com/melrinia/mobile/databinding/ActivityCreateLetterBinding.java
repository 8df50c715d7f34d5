package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_create_letter.xml, created by the data-binding mapper.
 */
public class ActivityCreateLetterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbUseAccount;
    @NonNull
    public final EditFieldView efLetterAccounts;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditFieldView efLetterReceivers;
    @NonNull
    public final EditFieldView efLetterTitle;
    @NonNull
    public final EditFieldView efLetterText;
    @NonNull
    public final MaterialButton buttonSave;
    @NonNull
    public final MaterialButton buttonSend;
    @Nullable
    private Object letter;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateLetterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cbUseAccount = root.findViewById(R.id.cb_use_account);
        this.efLetterAccounts = root.findViewById(R.id.ef_letter_accounts);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.efLetterReceivers = root.findViewById(R.id.ef_letter_receivers);
        this.efLetterTitle = root.findViewById(R.id.ef_letter_title);
        this.efLetterText = root.findViewById(R.id.ef_letter_text);
        this.buttonSave = root.findViewById(R.id.button_save);
        this.buttonSend = root.findViewById(R.id.button_send);
        setRootTag(root);
    }

    public void setLetter(@Nullable Object letter) {
        this.letter = letter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_create_letter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateLetterBinding bind(@NonNull View view) {
        return (ActivityCreateLetterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_letter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The letter's subject and text in their fields (app:text="@{letter.subject}", "@{letter.body}"). */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && letter instanceof com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel) {
            com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel model =
                    (com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel) letter;
            efLetterTitle.setText(model.getSubject() == null ? "" : model.getSubject());
            efLetterText.setText(model.getBody() == null ? "" : model.getBody());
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
