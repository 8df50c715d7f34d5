package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_payment_chooser.xml: the payment targets and the recent recipients' section.
 */
public final class FragmentPaymentChooserBinding implements ViewBinding {
    private final ScrollView rootView;
    public final LinearLayout llPaymentTypes;
    public final LinearLayout llLastRecipients;
    public final LinearLayout llLastRecipientsList;

    private FragmentPaymentChooserBinding(ScrollView rootView, LinearLayout llPaymentTypes, LinearLayout llLastRecipients,
            LinearLayout llLastRecipientsList) {
        this.rootView = rootView;
        this.llPaymentTypes = llPaymentTypes;
        this.llLastRecipients = llLastRecipients;
        this.llLastRecipientsList = llLastRecipientsList;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPaymentChooserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_payment_chooser, null, false);
        return new FragmentPaymentChooserBinding((ScrollView) root, root.findViewById(R.id.ll_payment_types),
                root.findViewById(R.id.ll_last_recipients), root.findViewById(R.id.ll_last_recipients_list));
    }
}
