package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

/**
 * Binding for res/layout/activity_letter_view.xml, created by the data-binding mapper.
 */
public class ActivityLetterViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReply;
    @NonNull
    public final MaterialButton btnSign;
    @NonNull
    public final ImageView delimiter;
    @NonNull
    public final ImageView delimiter3;
    @NonNull
    public final ExpandableListFrameLayout expListAttachments;
    @NonNull
    public final View inboxDelimiter;
    @NonNull
    public final View inboxField;
    @NonNull
    public final TextView inboxFieldTitle;
    @NonNull
    public final TextView letterAccount;
    @NonNull
    public final TextView letterAccountTitle;
    @NonNull
    public final TextView letterStatus;
    @NonNull
    public final PopupImageButton letterStatusInfo;
    @NonNull
    public final TextView letterStatusTitle;
    @NonNull
    public final TextView letterText;
    @NonNull
    public final View outboxDelimiter;
    @NonNull
    public final View outboxField;
    @NonNull
    public final TextView outboxFieldTitle;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    private Object context;
    @Nullable
    private Object letter;

    public ActivityLetterViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnReply = root.findViewById(R.id.btn_reply);
        this.btnSign = root.findViewById(R.id.btn_sign);
        this.delimiter = root.findViewById(R.id.delimiter);
        this.delimiter3 = root.findViewById(R.id.delimiter3);
        this.expListAttachments = root.findViewById(R.id.exp_list_attachments);
        this.inboxDelimiter = root.findViewById(R.id.inbox_delimiter);
        this.inboxField = root.findViewById(R.id.inbox_field);
        this.inboxFieldTitle = root.findViewById(R.id.inbox_field_title);
        this.letterAccount = root.findViewById(R.id.letter_account);
        this.letterAccountTitle = root.findViewById(R.id.letter_account_title);
        this.letterStatus = root.findViewById(R.id.letter_status);
        this.letterStatusInfo = root.findViewById(R.id.letter_status_info);
        this.letterStatusTitle = root.findViewById(R.id.letter_status_title);
        this.letterText = root.findViewById(R.id.letter_text);
        this.outboxDelimiter = root.findViewById(R.id.outbox_delimiter);
        this.outboxField = root.findViewById(R.id.outbox_field);
        this.outboxFieldTitle = root.findViewById(R.id.outbox_field_title);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
    }

    public void setLetter(@Nullable Object letter) {
        this.letter = letter;
        // The layout's expressions: the subject in the toolbar, the text, the sender, the recipient and the account.
        if (letter instanceof LetterScreenModel) {
            LetterScreenModel model = (LetterScreenModel) letter;
            toolbar.setTitle(model.getSubject());
            letterText.setText(model.getBody());
            inboxFieldTitle.setText(model.getSenderName());
            outboxFieldTitle.setText(model.getRecipientName());
            letterAccount.setText(model.getAccountNumber());
        }
    }

    @NonNull
    public static ActivityLetterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLetterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_letter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLetterViewBinding bind(@NonNull View view) {
        return (ActivityLetterViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_letter_view);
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
