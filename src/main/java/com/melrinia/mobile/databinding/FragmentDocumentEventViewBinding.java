package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * View binding for res/layout/fragment_document_event_view.xml (a document shown without a screen of its own:
 * generic.GenericEventFragment, transfer.TransferViewFragment).
 */
public final class FragmentDocumentEventViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DocumentButtonsBinding buttons;
    @NonNull
    public final PaymentSumBinding header;
    @NonNull
    public final TextView tvDetails;

    private FragmentDocumentEventViewBinding(@NonNull LinearLayout rootView, @NonNull DocumentButtonsBinding buttons,
            @NonNull PaymentSumBinding header, @NonNull TextView tvDetails) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.header = header;
        this.tvDetails = tvDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentEventViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_document_event_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentEventViewBinding bind(@NonNull View rootView) {
        return new FragmentDocumentEventViewBinding((LinearLayout) rootView,
                DocumentButtonsBinding.bind(rootView.findViewById(R.id.buttons)),
                PaymentSumBinding.bind(rootView.findViewById(R.id.header)),
                rootView.findViewById(R.id.tv_details));
    }
}
