/*
 * For one credit, produces an Observable that emits a single pair of that credit and its payments.
 * Open credits of a listed type with no restriction get their payments loaded from the credit
 * repository on the io scheduler; every other credit is paired at once with an empty list.
 * CreditsFetcher applies it through concatMap, so results come out in credit order.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.request.CreditPaymentsRequest;

import java.util.List;

import mapper2.BalanceListMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

final class CreditRightsMapper extends Lambda<ObservableSource<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> implements Function1<ProductData, ObservableSource<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> {
    final CreditListUseCase creditListUseCase;

    CreditRightsMapper(CreditListUseCase creditListUseCase) {
        super(1);
        this.creditListUseCase = creditListUseCase;
    }

    @Override
    public final ObservableSource<? extends Pair<ProductData, List<PaymentItemModel>>> invoke(ProductData productData) {
        // A product type with no matching CreditProductType constant is treated as not listed, so
        // that credit gets an empty list. A non-null restriction also skips the
        // payments request.
        Observable observable;
        Intrinsics.checkNotNullParameter(productData, "credit");
        // Payments are loaded only for open credits of the listed types; the rest get an empty list
        if (productData.getStatus() != ContractStatus.CLOSED && isListedType(productData.getProductType()) && productData.getRestriction() == null) {
            // The payments request is keyed by the credit id alone.
            Single payments = (Single) CreditListUseCase.access$getCreditRepository$p(this.creditListUseCase).getCreditPayments().execute(new CreditPaymentsRequest(productData.getId()));
            final Function1 creditPaymentsMapper = new CreditPaymentsMapper(BalanceListMapper.INSTANCE);
            final Function1 creditWithPaymentsPairer = new CreditWithPaymentsPairer(productData);
            // subscribeOn(Schedulers.io) moves the payments request off the subscribing thread.
            // The two maps first convert the response and then attach this credit, giving one Pair
            // per credit.
            observable = payments.map(o -> creditPaymentsMapper.invoke(o)).map(o -> creditWithPaymentsPairer.invoke(o)).toObservable().subscribeOn(Schedulers.io());
        } else {
            // Emits immediately with no request made; for example, a CLOSED credit becomes a pair
            // of that credit and an empty list.
            observable = Observable.just(TuplesKt.to(productData, CollectionsKt.emptyList()));
        }
        return observable;
    }

    /**
     * Matches the product type against the companion's getTypes, which holds CREDIT and TRANCHE.
     * valueOf matches constant names exactly, so "CREDIT" passes and "credit" does not.
     */
    private static boolean isListedType(String productType) {
        try {
            return CreditListUseCase.CreditListParam.statusFilter2.getTypes().contains(CreditProductType.valueOf(productType));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
