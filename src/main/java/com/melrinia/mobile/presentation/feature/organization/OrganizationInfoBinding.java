package com.melrinia.mobile.presentation.feature.organization;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the organisation's details, built in code: the organisation's fields, the bank's rating and
 * note on it (or, without a rating, the button that checks it), and the list of its founders under their caption.
 */
public final class OrganizationInfoBinding implements ViewBinding {

    private final View root;
    public final TextView tvName;
    public final TextView tvFullName;
    public final TextView tvInn;
    public final TextView tvKpp;
    public final TextView tvAddress;
    public final TextView tvDirector;
    public final TextView tvRate;
    public final TextView tvNote;
    public final Button btnCheck;
    public final TextView tvFounders;
    public final RecyclerView rvDetails;

    private OrganizationInfoBinding(View root, TextView tvName, TextView tvFullName, TextView tvInn, TextView tvKpp,
                                    TextView tvAddress, TextView tvDirector, TextView tvRate, TextView tvNote, Button btnCheck,
                                    TextView tvFounders, RecyclerView rvDetails) {
        this.root = root;
        this.tvName = tvName;
        this.tvFullName = tvFullName;
        this.tvInn = tvInn;
        this.tvKpp = tvKpp;
        this.tvAddress = tvAddress;
        this.tvDirector = tvDirector;
        this.tvRate = tvRate;
        this.tvNote = tvNote;
        this.btnCheck = btnCheck;
        this.tvFounders = tvFounders;
        this.rvDetails = rvDetails;
    }

    public static OrganizationInfoBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView[] fields = new TextView[6];
        // The name and full name head the screen; the other values stand under their captions.
        int[] captions = {0, 0, com.melrinia.mobile.R.string.label_inn, com.melrinia.mobile.R.string.label_kpp,
                com.melrinia.mobile.R.string.address, com.melrinia.mobile.R.string.org_info_director};
        for (int i = 0; i < fields.length; i++) {
            if (captions[i] != 0) {
                TextView caption = new TextView(inflater.getContext());
                caption.setText(captions[i]);
                root.addView(caption);
            }
            fields[i] = new TextView(inflater.getContext());
            root.addView(fields[i]);
        }
        TextView rate = new TextView(inflater.getContext());
        root.addView(rate);
        TextView note = new TextView(inflater.getContext());
        note.setVisibility(View.GONE);
        root.addView(note);
        Button check = new Button(inflater.getContext());
        check.setText(com.melrinia.mobile.R.string.org_info_check);
        check.setVisibility(View.GONE);
        root.addView(check);
        TextView founders = new TextView(inflater.getContext());
        founders.setText(com.melrinia.mobile.R.string.org_info_founders);
        founders.setVisibility(View.GONE);
        root.addView(founders);
        RecyclerView details = new RecyclerView(inflater.getContext());
        details.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The screen scrolls as a whole, the founders' list with it.
        details.setNestedScrollingEnabled(false);
        root.addView(details, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        android.widget.ScrollView scroll = new android.widget.ScrollView(inflater.getContext());
        scroll.addView(root);
        return new OrganizationInfoBinding(scroll, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], rate, note, check,
                founders, details);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
