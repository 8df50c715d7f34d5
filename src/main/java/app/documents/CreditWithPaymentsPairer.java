/*
 * Pairs a fixed credit, captured at construction, with whatever payment list it receives.
 * CreditRightsMapper builds one pairer per credit, so each payments response is tagged with the
 * credit it was requested for.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.PaymentItemModel;
import app.account.ProductData;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

final class CreditWithPaymentsPairer extends Lambda implements Function1 {
    final ProductData credit;

    CreditWithPaymentsPairer(ProductData productData) {
        super(1);
        this.credit = productData;
    }

    public final Pair<ProductData, List<PaymentItemModel>> invoke(List<PaymentItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Example: credit C and payments [p1, p2] give Pair(C, [p1, p2]), holding the received
        // list itself.
        return TuplesKt.to(this.credit, list);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
