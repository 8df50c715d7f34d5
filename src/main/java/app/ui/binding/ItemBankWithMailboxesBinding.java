package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.expandable.ExpandableLayout;

/**
 * Binding for res/layout/item_bank_with_mailboxes.xml.
 */
public final class ItemBankWithMailboxesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ExpandableLayout mailboxesContent;

    @NonNull
    public final RecyclerView mailboxesList;

    private ItemBankWithMailboxesBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName, @NonNull LinearLayout headerLayout, @NonNull ExpandableLayout mailboxesContent, @NonNull RecyclerView mailboxesList) {
        this.rootView = rootView;
        this.bankName = bankName;
        this.headerLayout = headerLayout;
        this.mailboxesContent = mailboxesContent;
        this.mailboxesList = mailboxesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankWithMailboxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankWithMailboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bank_with_mailboxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankWithMailboxesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.mailboxes_content;
            ExpandableLayout mailboxesContent = ViewBindings.findChildViewById(rootView, id);
            if (mailboxesContent == null) {
                break missingId;
            }
            id = R.id.mailboxes_list;
            RecyclerView mailboxesList = ViewBindings.findChildViewById(rootView, id);
            if (mailboxesList == null) {
                break missingId;
            }

            return new ItemBankWithMailboxesBinding((LinearLayout) rootView, bankName, headerLayout, mailboxesContent, mailboxesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
