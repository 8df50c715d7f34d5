package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_notification_settings_sms.xml.
 */
public final class SmsSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAddPhone;

    @NonNull
    public final MaterialCheckBox cbCredit;

    @NonNull
    public final MaterialCheckBox cbDebit;

    @NonNull
    public final MaterialCheckBox cbEnterSystem;

    @NonNull
    public final MaterialCheckBox cbNewLetter;

    @NonNull
    public final LinearLayout layoutChannelSettings;

    @NonNull
    public final FrameLayout notificationIndicator;

    @NonNull
    public final ScrollingPagerIndicator pageIndicator;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final ViewPager vpPhoneNumbers;

    private SmsSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddPhone, @NonNull MaterialCheckBox cbCredit, @NonNull MaterialCheckBox cbDebit, @NonNull MaterialCheckBox cbEnterSystem, @NonNull MaterialCheckBox cbNewLetter, @NonNull LinearLayout layoutChannelSettings, @NonNull FrameLayout notificationIndicator, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull TextView tvEmptyMessage, @NonNull ViewPager vpPhoneNumbers) {
        this.rootView = rootView;
        this.btnAddPhone = btnAddPhone;
        this.cbCredit = cbCredit;
        this.cbDebit = cbDebit;
        this.cbEnterSystem = cbEnterSystem;
        this.cbNewLetter = cbNewLetter;
        this.layoutChannelSettings = layoutChannelSettings;
        this.notificationIndicator = notificationIndicator;
        this.pageIndicator = pageIndicator;
        this.tvEmptyMessage = tvEmptyMessage;
        this.vpPhoneNumbers = vpPhoneNumbers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_settings_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_phone;
            MaterialButton btnAddPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhone == null) {
                break missingId;
            }
            id = R.id.cb_credit;
            MaterialCheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
            if (cbCredit == null) {
                break missingId;
            }
            id = R.id.cb_debit;
            MaterialCheckBox cbDebit = ViewBindings.findChildViewById(rootView, id);
            if (cbDebit == null) {
                break missingId;
            }
            id = R.id.cb_enter_system;
            MaterialCheckBox cbEnterSystem = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterSystem == null) {
                break missingId;
            }
            id = R.id.cb_new_letter;
            MaterialCheckBox cbNewLetter = ViewBindings.findChildViewById(rootView, id);
            if (cbNewLetter == null) {
                break missingId;
            }
            id = R.id.layout_channel_settings;
            LinearLayout layoutChannelSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutChannelSettings == null) {
                break missingId;
            }
            id = R.id.notification_indicator;
            FrameLayout notificationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (notificationIndicator == null) {
                break missingId;
            }
            id = R.id.page_indicator;
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }
            id = R.id.vp_phone_numbers;
            ViewPager vpPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNumbers == null) {
                break missingId;
            }

            return new SmsSettingsBinding((LinearLayout) rootView, btnAddPhone, cbCredit, cbDebit, cbEnterSystem, cbNewLetter, layoutChannelSettings, notificationIndicator, pageIndicator, tvEmptyMessage, vpPhoneNumbers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
