package com.melrinia.mobile.presentation.feature.authorization.client_select;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * The views of the choice of client, built in code: a title, the list of organisations and the
 * button that opens the bank's guide to the log-in.
 */
public final class ClientSelectBinding implements ViewBinding {

    private final LinearLayout root;
    public final TextView tvTitle;
    public final ListView lvClients;
    public final Button btnGuide;

    private ClientSelectBinding(LinearLayout root, TextView tvTitle, ListView lvClients, Button btnGuide) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.lvClients = lvClients;
        this.btnGuide = btnGuide;
    }

    public static ClientSelectBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.client_select_title);
        ListView list = new ListView(inflater.getContext());
        Button guide = new Button(inflater.getContext());
        guide.setText(R.string.client_select_guide);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(guide);
        return new ClientSelectBinding(root, title, list, guide);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
