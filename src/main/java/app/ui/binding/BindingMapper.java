package app.ui.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentNotificationMenuDialogBinding;
import com.melrinia.mobile.databinding.FragmentNotificationReportBinding;
import com.melrinia.mobile.databinding.FragmentTormeVoViewBinding;
import com.melrinia.mobile.databinding.ItemImageBinding;
import com.melrinia.mobile.databinding.ItemMessageBinding;
import com.melrinia.mobile.databinding.NdsButtonBinding;
import com.melrinia.mobile.databinding.SingleLineNdsButtonsBinding;
import com.melrinia.mobile.databinding.TextQuoteBinding;

import java.util.HashMap;

/**
 * Maps the data-bound layouts that com.melrinia.mobile.DataBinderMapperImpl does not list to their
 * binding classes. Each layout's root carries the tag "layout/<name>_0"; getDataBinder builds the
 * binding for a root with that tag and returns null for layouts that it does not know.
 */
public class BindingMapper extends DataBinderMapper {
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        put(R.layout.activity_notification_image, "layout/activity_notification_image_0");
        put(R.layout.bank_details_view, "layout/bank_details_view_0");
        put(R.layout.fragment_dorta_nia_wizard_create_qr_step, "layout/fragment_dorta_nia_wizard_create_qr_step_0");
        put(R.layout.fragment_employee_personal_data, "layout/fragment_employee_personal_data_0");
        put(R.layout.fragment_notification_menu_dialog, "layout/fragment_notification_menu_dialog_0");
        put(R.layout.fragment_notification_report, "layout/fragment_notification_report_0");
        put(R.layout.fragment_talle_dor, "layout/fragment_talle_dor_0");
        put(R.layout.fragment_talle_dor_view, "layout/fragment_talle_dor_view_0");
        put(R.layout.fragment_torme_vo_view, "layout/fragment_torme_vo_view_0");
        put(R.layout.item_attachment, "layout/item_attachment_0");
        put(R.layout.item_checkbox, "layout/item_checkbox_0");
        put(R.layout.item_date, "layout/item_date_0");
        put(R.layout.item_image, "layout/item_image_0");
        put(R.layout.item_message, "layout/item_message_0");
        put(R.layout.item_quote_file, "layout/item_quote_file_0");
        put(R.layout.item_quote_text, "layout/item_quote_text_0");
        put(R.layout.list_footer, "layout/list_footer_0");
        put(R.layout.nds_button_view, "layout/nds_button_view_0");
        put(R.layout.notification, "layout/notification_0");
        put(R.layout.notification_image, "layout/notification_image_0");
        put(R.layout.recycler_list, "layout/recycler_list_0");
        put(R.layout.single_line_nds_buttons_view, "layout/single_line_nds_buttons_view_0");
        put(R.layout.view_bank_account_fields, "layout/view_bank_account_fields_0");
        put(R.layout.view_constructor_root, "layout/view_constructor_root_0");
        put(R.layout.view_radio_options, "layout/view_radio_options_0");
    }

    private static void put(int layoutId, String tag) {
        TAGS.put(layoutId, tag);
        LAYOUT_IDS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String tag = TAGS.get(layoutId);
        if (tag == null) {
            return null;
        }
        Object viewTag = view.getTag();
        if (viewTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!tag.equals(viewTag)) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + viewTag);
        }
        if (layoutId == R.layout.activity_notification_image) {
            return new ActivityNotificationBinding(bindingComponent, view);
        } else if (layoutId == R.layout.bank_details_view) {
            return new BankDetailsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_dorta_nia_wizard_create_qr_step) {
            return new FragmentDortaNiaWizardCreateQrStepBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_employee_personal_data) {
            return new FragmentEmployeePersonalDataBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_notification_menu_dialog) {
            return new FragmentNotificationMenuDialogBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_notification_report) {
            return new FragmentNotificationReportBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_talle_dor) {
            return new FragmentTalleDorBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_talle_dor_view) {
            return new TalleDorBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_torme_vo_view) {
            return new FragmentTormeVoViewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_attachment) {
            return new CardTextBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_checkbox) {
            return new ItemCheckboxBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_date) {
            return new DateItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_image) {
            return new ItemImageBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_message) {
            return new ItemMessageBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_quote_file) {
            return new ItemConstraintBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_quote_text) {
            return new TextQuoteBinding(bindingComponent, view);
        } else if (layoutId == R.layout.list_footer) {
            return new ListFooterBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.nds_button_view) {
            return new NdsButtonBinding(bindingComponent, view);
        } else if (layoutId == R.layout.notification) {
            return new NotificationBinding(bindingComponent, view);
        } else if (layoutId == R.layout.notification_image) {
            return new NotificationImageBinding(bindingComponent, view);
        } else if (layoutId == R.layout.recycler_list) {
            return new RecyclerBinding2Impl(bindingComponent, view);
        } else if (layoutId == R.layout.single_line_nds_buttons_view) {
            return new SingleLineNdsButtonsBinding(bindingComponent, view);
        } else if (layoutId == R.layout.view_bank_account_fields) {
            return new TextInputFormBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.view_constructor_root) {
            return new SingleLayoutBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.view_radio_options) {
            return new OptionsBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
