/*
 * Groups eight credit-related data sources into one StreamSource object. They cover the credit
 * list, a single credit, alias setting, payments, payment attachments, tranche payment orders
 * looked up two ways, and payment credit lines. The constructor null-checks every argument before
 * storing it. Each StreamSource getter returns the matching stored reference with no copying or
 * lazy work, so all holders of this object share the same instances.
 */
package app.datasource;

import api.CardBalanceApi;
import api.CastQuery;
import api.CollectionQuery;
import api.EventQuery;
import api.PathQuery;
import api.RepeatCommand;
import api.ReviewQuery;
import api.SeasonListQuery;
import app.model.StreamSource;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDataSources implements StreamSource {
    /**
     * Fields are final and assigned once, and getters expose them by reference, so any state
     * inside these sources is shared by every caller of this object.
     */
    private final ReviewQuery creditListDs;
    private final CastQuery creditDs;
    private final RepeatCommand setCreditAliasDs;
    private final CollectionQuery creditPaymentDs;
    private final PathQuery creditPaymentAttachmentsDs;
    private final EventQuery creditTranchePaymentOrdersDs;
    private final SeasonListQuery creditTranchePaymentOrdersByIdsDs;
    private final CardBalanceApi paymentCreditLines;

    /**
     * Every argument is checked before any assignment. A null in any position throws with that
     * parameter's name, and no field is left set.
     */
    public CreditDataSources(ReviewQuery creditListDs, CastQuery creditDs, RepeatCommand setCreditAliasDs, CollectionQuery creditPaymentDs, PathQuery creditPaymentAttachmentsDs, EventQuery creditTranchePaymentOrdersDs, SeasonListQuery creditTranchePaymentOrdersByIdsDs, CardBalanceApi paymentCreditLines) {
        Intrinsics.checkNotNullParameter(creditListDs, "creditListDs");
        Intrinsics.checkNotNullParameter(creditDs, "creditDs");
        Intrinsics.checkNotNullParameter(setCreditAliasDs, "setCreditAliasDs");
        Intrinsics.checkNotNullParameter(creditPaymentDs, "creditPaymentDs");
        Intrinsics.checkNotNullParameter(creditPaymentAttachmentsDs, "creditPaymentAttachmentsDs");
        Intrinsics.checkNotNullParameter(creditTranchePaymentOrdersDs, "creditTranchePaymentOrdersDs");
        Intrinsics.checkNotNullParameter(creditTranchePaymentOrdersByIdsDs, "creditTranchePaymentOrdersByIdsDs");
        Intrinsics.checkNotNullParameter(paymentCreditLines, "paymentCreditLines");
        this.creditListDs = creditListDs;
        this.creditDs = creditDs;
        this.setCreditAliasDs = setCreditAliasDs;
        this.creditPaymentDs = creditPaymentDs;
        this.creditPaymentAttachmentsDs = creditPaymentAttachmentsDs;
        this.creditTranchePaymentOrdersDs = creditTranchePaymentOrdersDs;
        this.creditTranchePaymentOrdersByIdsDs = creditTranchePaymentOrdersByIdsDs;
        this.paymentCreditLines = paymentCreditLines;
    }

    /**
     * Getter names match their fields minus the Ds suffix, except paymentCreditLines, which is
     * stored and returned under its own name.
     */
    @Override
    public CardBalanceApi getPaymentCreditLines() {
        return this.paymentCreditLines;
    }

    @Override
    public RepeatCommand getSetCreditAlias() {
        return this.setCreditAliasDs;
    }

    @Override
    public EventQuery getCreditTranchePaymentOrders() {
        return this.creditTranchePaymentOrdersDs;
    }

    @Override
    public CastQuery getCredit() {
        return this.creditDs;
    }

    @Override
    public ReviewQuery getCreditList() {
        return this.creditListDs;
    }

    @Override
    public PathQuery getCreditPaymentAttachments() {
        return this.creditPaymentAttachmentsDs;
    }

    @Override
    public SeasonListQuery getCreditTranchePaymentOrdersByIds() {
        return this.creditTranchePaymentOrdersByIdsDs;
    }

    @Override
    public CollectionQuery getCreditPayment() {
        return this.creditPaymentDs;
    }
}
