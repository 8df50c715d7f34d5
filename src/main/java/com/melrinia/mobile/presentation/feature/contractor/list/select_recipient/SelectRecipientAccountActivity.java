package com.melrinia.mobile.presentation.feature.contractor.list.select_recipient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.ui.binding.CardTwoTextBinding;
import app.ui.binding.RecyclerBinding2;

import com.melrinia.mobile.R;

import contractor.Contractor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks which of a counterparty's accounts a payment goes to. The chosen account's id comes back under
 * EXTRA_KEY_ACCOUNT_SELECTED_ID with RESULT_OK.
 */
public final class SelectRecipientAccountActivity extends BaseActivity<RecyclerBinding2> {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_KEY_ACCOUNT_SELECTED_ID = "EXTRA_KEY_ACCOUNT_SELECTED_ID";
    private static final String EXTRA_IDS = "EXTRA_KEY_ACCOUNT_IDS";
    private static final String EXTRA_ACCOUNTS = "EXTRA_KEY_ACCOUNTS";
    private static final String EXTRA_BICS = "EXTRA_KEY_BICS";

    public SelectRecipientAccountActivity() {
        super(RecyclerBinding2::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_recipient_account_title);
        long[] ids = getIntent().getLongArrayExtra(EXTRA_IDS);
        String[] accounts = getIntent().getStringArrayExtra(EXTRA_ACCOUNTS);
        String[] bics = getIntent().getStringArrayExtra(EXTRA_BICS);
        RecyclerView list = getBinding().list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AccountsAdapter(ids == null ? new long[0] : ids, accounts, bics));
    }

    private void select(long accountId) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_ACCOUNT_SELECTED_ID, accountId));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx, Contractor contractor) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(contractor, "contractor");
            List<? extends Contractor.ContractorEntry> entries = contractor.getEntries();
            long[] ids = new long[entries.size()];
            String[] accounts = new String[entries.size()];
            String[] bics = new String[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                ids[i] = entries.get(i).getId();
                accounts[i] = entries.get(i).getAccount();
                bics[i] = entries.get(i).getBankBic();
            }
            return new Intent(ctx, SelectRecipientAccountActivity.class).putExtra(EXTRA_IDS, ids)
                    .putExtra(EXTRA_ACCOUNTS, accounts).putExtra(EXTRA_BICS, bics);
        }
    }

    private final class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.Holder> {
        private final long[] ids;
        private final String[] accounts;
        private final String[] bics;

        AccountsAdapter(long[] ids, String[] accounts, String[] bics) {
            this.ids = ids;
            this.accounts = accounts;
            this.bics = bics;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CardTwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.titleText.setText(accounts[position]);
            holder.binding.subtitleText.setText(bics[position]);
            holder.itemView.setOnClickListener(v -> select(ids[position]));
        }

        @Override
        public int getItemCount() {
            return ids.length;
        }

        final class Holder extends RecyclerView.ViewHolder {
            final CardTwoTextBinding binding;

            Holder(CardTwoTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
