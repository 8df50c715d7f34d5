package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrinia.mobile.R;

import java.math.BigDecimal;
import java.util.List;

import app.account.ClientInfo;
import list.adapter.NamedListAdapter;

/**
 * The client's statement accounts in an account field's dropdown (DropdownAction). Each row shows the account
 * number; with showDetails it also shows the account's alias (else its name) and balance. The title that the
 * field takes is the account number.
 */
public final class AccountListAdapter extends BaseAdapter implements NamedListAdapter {
    private final List<ClientInfo.Account.StatementAccount> accounts;
    private final boolean showDetails;

    public AccountListAdapter(List<ClientInfo.Account.StatementAccount> accounts, boolean showDetails) {
        this.accounts = accounts;
        this.showDetails = showDetails;
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }

    @Override
    public ClientInfo.Account.StatementAccount getItem(int position) {
        return this.accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CharSequence getTitle(Context context, int position) {
        return getItem(position).getAccountNumber();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_spinner, parent, false);
        ClientInfo.Account.StatementAccount account = getItem(position);
        StringBuilder text = new StringBuilder(String.valueOf(account.getAccountNumber()));
        if (this.showDetails) {
            String alias = account.getAlias();
            String title = alias != null && alias.length() > 0 ? alias : account.getName();
            if (title != null && title.length() > 0) {
                text.append('\n').append(title);
            }
            BigDecimal balance = account.getBalance();
            if (balance != null) {
                text.append('\n').append(balance.toPlainString());
                if (account.getCurrency() != null) {
                    text.append(' ').append(account.getCurrency());
                }
            }
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}
