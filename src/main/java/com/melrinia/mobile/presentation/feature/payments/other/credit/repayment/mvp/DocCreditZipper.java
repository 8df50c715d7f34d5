/*
 * Continues the existing-document load: given the fetched document, it reads CREDIT_ID and loads
 * that credit by id. It then runs the credit with the statement accounts through
 * DocCreditZipCombiner and pairs the result with the document. The flags and the accounts Single
 * come from the presenter's load step and stay fixed for each instance.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.data.api.AccountDetailsApi;

import app.product.ProductItem;

import java.util.List;

import app.account.ClientInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;


import kotlin.Pair;

final class DocCreditZipper extends Lambda<SingleSource<? extends Pair<? extends ProductItem, ? extends app.document.status.ClientInfo>>>
        implements Function1<app.document.status.ClientInfo, SingleSource<? extends Pair<? extends ProductItem, ? extends app.document.status.ClientInfo>>> {
    final CreditRepaymentPresenter presenter;
    /**
     * The statement accounts Single, subscribed only when zipped here.
     */
    final Single<List<ClientInfo.Account.StatementAccount>> accounts;
    final boolean repaymentAllowed;
    final boolean trancheAllowed;
    final boolean accountsEnabled;


    DocCreditZipper(CreditRepaymentPresenter presenter, Single<List<ClientInfo.Account.StatementAccount>> accounts,
            boolean repaymentAllowed, boolean trancheAllowed, boolean accountsEnabled) {
        super(1);
        this.presenter = presenter;
        this.accounts = accounts;
        this.repaymentAllowed = repaymentAllowed;
        this.trancheAllowed = trancheAllowed;
        this.accountsEnabled = accountsEnabled;
    }

    @Override
    public final SingleSource<? extends Pair<ProductItem, app.document.status.ClientInfo>> invoke(app.document.status.ClientInfo document) {
        AccountDetailsApi interactor = CreditRepaymentPresenter.getInteractorOf(presenter);
        // CREDIT_ID must be present and a decimal long; for example, "1024" gives 1024. A missing
        // value throws IllegalStateException and a non-numeric one NumberFormatException; because
        // this runs inside flatMap, either becomes an error of the load chain.
        String creditIdValue = document.getFields().get("CREDIT_ID");
        if (creditIdValue == null) {
            throw new IllegalStateException("Идентификатор кредитного продукта не найден".toString());
        }
        Single creditSingle = interactor.getAccountById(Long.parseLong(creditIdValue));
        Function1 toSingletonList = DocCreditToSingletonList.INSTANCE;
        Single creditList = creditSingle.map(value -> toSingletonList.invoke(value));
        Single zipped = creditList.zipWith(accounts,
                new DocCreditZipCombiner<>(repaymentAllowed, trancheAllowed, accountsEnabled, presenter));
        Function1 toPair = new CreditWithDocPair(document);
        return zipped.map(value -> toPair.invoke(value));
    }

}
