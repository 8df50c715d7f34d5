package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

/**
 * Binding for res/layout/item_account_restriction.xml.
 */
public final class ItemAccountRestrictionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListFrameLayout expListRestriction;

    @NonNull
    public final Group groupAuthority;

    @NonNull
    public final Group groupBeginDate;

    @NonNull
    public final Group groupCircumstances;

    @NonNull
    public final Group groupDate;

    @NonNull
    public final Group groupEndDate;

    @NonNull
    public final Group groupNumber;

    @NonNull
    public final Group groupPhone;

    @NonNull
    public final Group groupPosition;

    @NonNull
    public final Group groupReason;

    @NonNull
    public final Group groupSender;

    @NonNull
    public final TextView tvAuthority;

    @NonNull
    public final TextView tvBeginDate;

    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final TextView tvCircumstances;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvInfoValue;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSender;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemAccountRestrictionBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListFrameLayout expListRestriction, @NonNull Group groupAuthority, @NonNull Group groupBeginDate, @NonNull Group groupCircumstances, @NonNull Group groupDate, @NonNull Group groupEndDate, @NonNull Group groupNumber, @NonNull Group groupPhone, @NonNull Group groupPosition, @NonNull Group groupReason, @NonNull Group groupSender, @NonNull TextView tvAuthority, @NonNull TextView tvBeginDate, @NonNull TextView tvCaption, @NonNull TextView tvCircumstances, @NonNull TextView tvDate, @NonNull TextView tvEndDate, @NonNull TextView tvHeader, @NonNull TextView tvInfoValue, @NonNull TextView tvLabel, @NonNull TextView tvNote, @NonNull TextView tvNumber, @NonNull TextView tvPhone, @NonNull TextView tvPosition, @NonNull TextView tvReason, @NonNull TextView tvSender, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.expListRestriction = expListRestriction;
        this.groupAuthority = groupAuthority;
        this.groupBeginDate = groupBeginDate;
        this.groupCircumstances = groupCircumstances;
        this.groupDate = groupDate;
        this.groupEndDate = groupEndDate;
        this.groupNumber = groupNumber;
        this.groupPhone = groupPhone;
        this.groupPosition = groupPosition;
        this.groupReason = groupReason;
        this.groupSender = groupSender;
        this.tvAuthority = tvAuthority;
        this.tvBeginDate = tvBeginDate;
        this.tvCaption = tvCaption;
        this.tvCircumstances = tvCircumstances;
        this.tvDate = tvDate;
        this.tvEndDate = tvEndDate;
        this.tvHeader = tvHeader;
        this.tvInfoValue = tvInfoValue;
        this.tvLabel = tvLabel;
        this.tvNote = tvNote;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
        this.tvPosition = tvPosition;
        this.tvReason = tvReason;
        this.tvSender = tvSender;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_restriction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountRestrictionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.exp_list_restriction;
            ExpandableListFrameLayout expListRestriction = ViewBindings.findChildViewById(rootView, id);
            if (expListRestriction == null) {
                break missingId;
            }
            id = R.id.group_authority;
            Group groupAuthority = ViewBindings.findChildViewById(rootView, id);
            if (groupAuthority == null) {
                break missingId;
            }
            id = R.id.group_begin_date;
            Group groupBeginDate = ViewBindings.findChildViewById(rootView, id);
            if (groupBeginDate == null) {
                break missingId;
            }
            id = R.id.group_circumstances;
            Group groupCircumstances = ViewBindings.findChildViewById(rootView, id);
            if (groupCircumstances == null) {
                break missingId;
            }
            id = R.id.group_date;
            Group groupDate = ViewBindings.findChildViewById(rootView, id);
            if (groupDate == null) {
                break missingId;
            }
            id = R.id.group_end_date;
            Group groupEndDate = ViewBindings.findChildViewById(rootView, id);
            if (groupEndDate == null) {
                break missingId;
            }
            id = R.id.group_number;
            Group groupNumber = ViewBindings.findChildViewById(rootView, id);
            if (groupNumber == null) {
                break missingId;
            }
            id = R.id.group_phone;
            Group groupPhone = ViewBindings.findChildViewById(rootView, id);
            if (groupPhone == null) {
                break missingId;
            }
            id = R.id.group_position;
            Group groupPosition = ViewBindings.findChildViewById(rootView, id);
            if (groupPosition == null) {
                break missingId;
            }
            id = R.id.group_reason;
            Group groupReason = ViewBindings.findChildViewById(rootView, id);
            if (groupReason == null) {
                break missingId;
            }
            id = R.id.group_sender;
            Group groupSender = ViewBindings.findChildViewById(rootView, id);
            if (groupSender == null) {
                break missingId;
            }
            id = R.id.tv_authority;
            TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthority == null) {
                break missingId;
            }
            id = R.id.tv_begin_date;
            TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginDate == null) {
                break missingId;
            }
            id = R.id.tv_caption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }
            id = R.id.tv_circumstances;
            TextView tvCircumstances = ViewBindings.findChildViewById(rootView, id);
            if (tvCircumstances == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }
            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tv_info_value;
            TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoValue == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tv_sender;
            TextView tvSender = ViewBindings.findChildViewById(rootView, id);
            if (tvSender == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAccountRestrictionBinding((LinearLayout) rootView, expListRestriction, groupAuthority, groupBeginDate, groupCircumstances, groupDate, groupEndDate, groupNumber, groupPhone, groupPosition, groupReason, groupSender, tvAuthority, tvBeginDate, tvCaption, tvCircumstances, tvDate, tvEndDate, tvHeader, tvInfoValue, tvLabel, tvNote, tvNumber, tvPhone, tvPosition, tvReason, tvSender, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
