/*
 * Turns investments into InvestmentItems by linking each one to a rouble statement account with
 * the same account id. TransferMapper then builds the item, using the captured read right.
 * Investments without a matching account are left out, and the output keeps the order of the
 * investments list.
 */
package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.access.ReadAccess;
import app.account.ClientInfo;
import app.account.Investment;
import app.account.mapping.TransferMapper;
import app.product.InvestmentItem;
import app.ui.format.CurrencyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class InvestmentMapper extends Lambda implements Function2 {
    /**
     * The ReadAccess captured when loadInvestments creates the mapper. Its canRead value is passed
     * as the third TransferMapper flag on every call.
     */
    final ReadAccess $readAccess;

    InvestmentMapper(ReadAccess access) {
        super(2);
        $readAccess = access;
    }

    public final List<InvestmentItem> invoke(List<Investment> investments, List<ClientInfo.Account.StatementAccount> statementAccounts) {
        // Only accounts in a ruble currency can hold an investment
        ArrayList<ClientInfo.Account.StatementAccount> rubleAccounts = new ArrayList<>();
        // The accounts are filtered once, before the loop, so each investment searches only the
        // rouble subset.
        for (ClientInfo.Account.StatementAccount account : statementAccounts) {
            if (CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrency())) {
                rubleAccounts.add(account);
            }
        }
        ReadAccess readAccess = $readAccess;
        ArrayList<InvestmentItem> items = new ArrayList<>();
        for (Investment investment : investments) {
            Iterator<ClientInfo.Account.StatementAccount> iterator = rubleAccounts.iterator();
            ClientInfo.Account.StatementAccount statement = null;
            // The first matching account wins. Objects.equals also pairs an investment whose
            // account id is null with an account whose id is null.
            while (iterator.hasNext()) {
                ClientInfo.Account.StatementAccount candidate = iterator.next();
                if (Objects.equals(investment.getAccountId(), candidate.getAccountId())) {
                    statement = candidate;
                    break;
                }
            }
            InvestmentItem item = null;
            if (statement != null) {
                item = new TransferMapper(false, false, readAccess.canRead(), false, false).buildTransfer(investment, statement);
            }
            // An investment is skipped when it has no matching account, and also when
            // buildTransfer returns null.
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((List<Investment>) p0, (List<ClientInfo.Account.StatementAccount>) p1);
    }
}
