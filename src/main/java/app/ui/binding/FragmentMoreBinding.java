package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView;

/**
 * Binding for res/layout/fragment_more.xml.
 */
public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btChangeOrganization;

    @NonNull
    public final MaterialButton btNotifications;

    @NonNull
    public final ConstraintLayout containerNotifications;

    @NonNull
    public final NotificationIndicatorView notificationsCounter;

    @NonNull
    public final TextView tvAuthorityEnding;

    @NonNull
    public final TextView tvBankContact;

    @NonNull
    public final TextView tvBrandBook;

    @NonNull
    public final TextView tvCashRequest;

    @NonNull
    public final TextView tvChatWebim;

    @NonNull
    public final TextView tvClientName;

    @NonNull
    public final TextView tvConstructorDocuments;

    @NonNull
    public final TextView tvCurrencyRates;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvJalneVel;

    @NonNull
    public final TextView tvLetters;

    @NonNull
    public final TextView tvObdeDex;

    @NonNull
    public final TextView tvOnlineCurrencyConversion;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvTemplates;

    @NonNull
    public final View warningSeparator;

    private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton btChangeOrganization, @NonNull MaterialButton btNotifications, @NonNull ConstraintLayout containerNotifications, @NonNull NotificationIndicatorView notificationsCounter, @NonNull TextView tvAuthorityEnding, @NonNull TextView tvBankContact, @NonNull TextView tvBrandBook, @NonNull TextView tvCashRequest, @NonNull TextView tvChatWebim, @NonNull TextView tvClientName, @NonNull TextView tvConstructorDocuments, @NonNull TextView tvCurrencyRates, @NonNull TextView tvExit, @NonNull TextView tvHelp, @NonNull TextView tvJalneVel, @NonNull TextView tvLetters, @NonNull TextView tvObdeDex, @NonNull TextView tvOnlineCurrencyConversion, @NonNull TextView tvSettings, @NonNull TextView tvTemplates, @NonNull View warningSeparator) {
        this.rootView = rootView;
        this.btChangeOrganization = btChangeOrganization;
        this.btNotifications = btNotifications;
        this.containerNotifications = containerNotifications;
        this.notificationsCounter = notificationsCounter;
        this.tvAuthorityEnding = tvAuthorityEnding;
        this.tvBankContact = tvBankContact;
        this.tvBrandBook = tvBrandBook;
        this.tvCashRequest = tvCashRequest;
        this.tvChatWebim = tvChatWebim;
        this.tvClientName = tvClientName;
        this.tvConstructorDocuments = tvConstructorDocuments;
        this.tvCurrencyRates = tvCurrencyRates;
        this.tvExit = tvExit;
        this.tvHelp = tvHelp;
        this.tvJalneVel = tvJalneVel;
        this.tvLetters = tvLetters;
        this.tvObdeDex = tvObdeDex;
        this.tvOnlineCurrencyConversion = tvOnlineCurrencyConversion;
        this.tvSettings = tvSettings;
        this.tvTemplates = tvTemplates;
        this.warningSeparator = warningSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_change_organization;
            AppCompatImageButton btChangeOrganization = ViewBindings.findChildViewById(rootView, id);
            if (btChangeOrganization == null) {
                break missingId;
            }
            id = R.id.bt_notifications;
            MaterialButton btNotifications = ViewBindings.findChildViewById(rootView, id);
            if (btNotifications == null) {
                break missingId;
            }
            id = R.id.container_notifications;
            ConstraintLayout containerNotifications = ViewBindings.findChildViewById(rootView, id);
            if (containerNotifications == null) {
                break missingId;
            }
            id = R.id.notifications_counter;
            NotificationIndicatorView notificationsCounter = ViewBindings.findChildViewById(rootView, id);
            if (notificationsCounter == null) {
                break missingId;
            }
            id = R.id.tv_authority_ending;
            TextView tvAuthorityEnding = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorityEnding == null) {
                break missingId;
            }
            id = R.id.tv_bank_contact;
            TextView tvBankContact = ViewBindings.findChildViewById(rootView, id);
            if (tvBankContact == null) {
                break missingId;
            }
            id = R.id.tv_brand_book;
            TextView tvBrandBook = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandBook == null) {
                break missingId;
            }
            id = R.id.tv_cash_request;
            TextView tvCashRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvCashRequest == null) {
                break missingId;
            }
            id = R.id.tv_chat_webim;
            TextView tvChatWebim = ViewBindings.findChildViewById(rootView, id);
            if (tvChatWebim == null) {
                break missingId;
            }
            id = R.id.tv_client_name;
            TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missingId;
            }
            id = R.id.tv_constructor_documents;
            TextView tvConstructorDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructorDocuments == null) {
                break missingId;
            }
            id = R.id.tv_currency_rates;
            TextView tvCurrencyRates = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyRates == null) {
                break missingId;
            }
            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }
            id = R.id.tv_jalne_vel;
            TextView tvJalneVel = ViewBindings.findChildViewById(rootView, id);
            if (tvJalneVel == null) {
                break missingId;
            }
            id = R.id.tv_letters;
            TextView tvLetters = ViewBindings.findChildViewById(rootView, id);
            if (tvLetters == null) {
                break missingId;
            }
            id = R.id.tv_obde_dex;
            TextView tvObdeDex = ViewBindings.findChildViewById(rootView, id);
            if (tvObdeDex == null) {
                break missingId;
            }
            id = R.id.tv_online_currency_conversion;
            TextView tvOnlineCurrencyConversion = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineCurrencyConversion == null) {
                break missingId;
            }
            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }
            id = R.id.tv_templates;
            TextView tvTemplates = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplates == null) {
                break missingId;
            }
            id = R.id.warning_separator;
            View warningSeparator = ViewBindings.findChildViewById(rootView, id);
            if (warningSeparator == null) {
                break missingId;
            }

            return new FragmentMoreBinding((LinearLayout) rootView, btChangeOrganization, btNotifications, containerNotifications, notificationsCounter, tvAuthorityEnding, tvBankContact, tvBrandBook, tvCashRequest, tvChatWebim, tvClientName, tvConstructorDocuments, tvCurrencyRates, tvExit, tvHelp, tvJalneVel, tvLetters, tvObdeDex, tvOnlineCurrencyConversion, tvSettings, tvTemplates, warningSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
