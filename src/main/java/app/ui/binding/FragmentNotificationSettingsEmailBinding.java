package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_notification_settings_email.xml.
 */
public final class FragmentNotificationSettingsEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAddMailFrame;

    @NonNull
    public final CheckBox cbCredit;

    @NonNull
    public final CheckBox cbDebit;

    @NonNull
    public final CheckBox cbEnterSystem;

    @NonNull
    public final CheckBox cbNewLetter;

    @NonNull
    public final LinearLayout layoutChannelSettings;

    @NonNull
    public final LinearLayoutCompat layoutEmailConfirmation;

    @NonNull
    public final FrameLayout notificationIndicator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvConfirmEmail;

    @NonNull
    public final TextView tvEmailConfirmationDescription;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final ViewPager viewPager;

    private FragmentNotificationSettingsEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddMailFrame, @NonNull CheckBox cbCredit, @NonNull CheckBox cbDebit, @NonNull CheckBox cbEnterSystem, @NonNull CheckBox cbNewLetter, @NonNull LinearLayout layoutChannelSettings, @NonNull LinearLayoutCompat layoutEmailConfirmation, @NonNull FrameLayout notificationIndicator, @NonNull TabLayout tabLayout, @NonNull TextView tvConfirmEmail, @NonNull TextView tvEmailConfirmationDescription, @NonNull TextView tvEmptyMessage, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnAddMailFrame = btnAddMailFrame;
        this.cbCredit = cbCredit;
        this.cbDebit = cbDebit;
        this.cbEnterSystem = cbEnterSystem;
        this.cbNewLetter = cbNewLetter;
        this.layoutChannelSettings = layoutChannelSettings;
        this.layoutEmailConfirmation = layoutEmailConfirmation;
        this.notificationIndicator = notificationIndicator;
        this.tabLayout = tabLayout;
        this.tvConfirmEmail = tvConfirmEmail;
        this.tvEmailConfirmationDescription = tvEmailConfirmationDescription;
        this.tvEmptyMessage = tvEmptyMessage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_settings_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationSettingsEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_mail_frame;
            MaterialButton btnAddMailFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMailFrame == null) {
                break missingId;
            }
            id = R.id.cb_credit;
            CheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
            if (cbCredit == null) {
                break missingId;
            }
            id = R.id.cb_debit;
            CheckBox cbDebit = ViewBindings.findChildViewById(rootView, id);
            if (cbDebit == null) {
                break missingId;
            }
            id = R.id.cb_enter_system;
            CheckBox cbEnterSystem = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterSystem == null) {
                break missingId;
            }
            id = R.id.cb_new_letter;
            CheckBox cbNewLetter = ViewBindings.findChildViewById(rootView, id);
            if (cbNewLetter == null) {
                break missingId;
            }
            id = R.id.layout_channel_settings;
            LinearLayout layoutChannelSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutChannelSettings == null) {
                break missingId;
            }
            id = R.id.layout_email_confirmation;
            LinearLayoutCompat layoutEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailConfirmation == null) {
                break missingId;
            }
            id = R.id.notification_indicator;
            FrameLayout notificationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (notificationIndicator == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tv_confirm_email;
            TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmEmail == null) {
                break missingId;
            }
            id = R.id.tv_email_confirmation_description;
            TextView tvEmailConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailConfirmationDescription == null) {
                break missingId;
            }
            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentNotificationSettingsEmailBinding((LinearLayout) rootView, btnAddMailFrame, cbCredit, cbDebit, cbEnterSystem, cbNewLetter, layoutChannelSettings, layoutEmailConfirmation, notificationIndicator, tabLayout, tvConfirmEmail, tvEmailConfirmationDescription, tvEmptyMessage, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
