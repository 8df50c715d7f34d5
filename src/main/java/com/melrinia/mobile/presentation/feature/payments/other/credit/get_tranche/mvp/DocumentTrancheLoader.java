/*
 * Given a document ClientInfo, builds a Single that loads the credit named by the document's
 * CREDIT_LINE_ID field and joins it with the statement accounts captured at construction. It emits
 * the resulting ProductItem paired with that document. Data flows through four steps: the id is
 * read, the credit is fetched through the presenter's interactor and wrapped by CreditListWrapper,
 * zipped with the accounts through TrancheCombiner, then paired by CreditDocPairMapper. The three
 * flags are only passed on to TrancheCombiner.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.account.ClientInfo;

import app.data.api.ChatRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.account.ClientInfo;

import app.product.ProductItem;

final class DocumentTrancheLoader extends Lambda<SingleSource<? extends Pair<? extends ProductItem, ? extends app.document.status.ClientInfo>>> implements Function1<app.document.status.ClientInfo, SingleSource<? extends Pair<? extends ProductItem, ? extends app.document.status.ClientInfo>>> {
    final CreditTranchePresenter presenter;
    /**
     * zipWith subscribes to this source each time a returned Single is subscribed.
     */
    final Single<List<ClientInfo.Account.StatementAccount>> accounts;
    final boolean flagA;
    final boolean flagB;
    final boolean flagC;

    DocumentTrancheLoader(CreditTranchePresenter creditTranchePresenter, Single<List<ClientInfo.Account.StatementAccount>> observable, boolean z, boolean z2, boolean z3) {
        super(1);
        this.presenter = creditTranchePresenter;
        this.accounts = observable;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
    }

    /**
     * These helpers let a Kotlin Function1 run inside an RxJava map lambda, casting its untyped
     * result.
     */
    private static final List mapToList(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    private static final Pair mapToPair(Function1 function, Object p0) {
        return (Pair) function.invoke(p0);
    }

    @Override
    public final SingleSource<? extends Pair<ProductItem, app.document.status.ClientInfo>> invoke(app.document.status.ClientInfo doc) {
        ChatRepository chatRepositoryInteractor = CreditTranchePresenter.access$getInteractor(this.presenter);
        String str = (String) doc.getFields().get("CREDIT_LINE_ID");
        // A document without the field fails at once with IllegalStateException, thrown from
        // invoke itself and not emitted through a Single.
        if (str == null) {
            throw new IllegalStateException("Идентификатор кредитного продукта не найден".toString());
        }
        // A value that is not a decimal long, such as "12a", makes parseLong throw
        // NumberFormatException here.
        Single credit = chatRepositoryInteractor.getConversation(Long.parseLong(str));
        Function1 function1 = CreditListWrapper.instance;
        Single objMap = credit.map(o -> mapToList(function1, o));
        // The zip emits only after both the credit list and the accounts have arrived.
        // TrancheCombiner then reduces them to one ProductItem.
        Single observableZipWith = objMap.zipWith(this.accounts, new TrancheCombiner<>(this.flagA, this.flagB, this.flagC, this.presenter));
        Function1 pairer = new CreditDocPairMapper(doc);
        return observableZipWith.map(o -> mapToPair(pairer, o));
    }
}
