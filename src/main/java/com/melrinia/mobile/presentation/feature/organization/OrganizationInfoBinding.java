package com.melrinia.mobile.presentation.feature.organization;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the organisation's details, built in code: the organisation's fields, a progress
 * bar while the bank's note loads, and the list of its details and founders.
 */
public final class OrganizationInfoBinding implements ViewBinding {

    private final LinearLayout root;
    public final TextView tvName;
    public final TextView tvFullName;
    public final TextView tvInn;
    public final TextView tvKpp;
    public final TextView tvAddress;
    public final TextView tvDirector;
    public final ProgressBar progress;
    public final RecyclerView rvDetails;

    private OrganizationInfoBinding(LinearLayout root, TextView tvName, TextView tvFullName, TextView tvInn, TextView tvKpp,
                                    TextView tvAddress, TextView tvDirector, ProgressBar progress, RecyclerView rvDetails) {
        this.root = root;
        this.tvName = tvName;
        this.tvFullName = tvFullName;
        this.tvInn = tvInn;
        this.tvKpp = tvKpp;
        this.tvAddress = tvAddress;
        this.tvDirector = tvDirector;
        this.progress = progress;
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
        ProgressBar progress = new ProgressBar(inflater.getContext());
        progress.setVisibility(View.GONE);
        root.addView(progress);
        RecyclerView details = new RecyclerView(inflater.getContext());
        details.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(details, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return new OrganizationInfoBinding(root, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], progress, details);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
