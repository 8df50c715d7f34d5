/*
 * Turns a credit payment schedule response into a list of payment item models, one per payment and
 * in the response's order. Each payment's pay date is parsed, and missing debt, interest,
 * commission and remaining-debt amounts become zero before the model is built.
 */
package mapper2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.response.CreditPaymentListResponse;
import app.account.PaymentItemModel;
import app.mapper3.Mapper;
import app.util.DateFormatter;

/**
 * Маппер списка графика платежей
 */
public final class BalanceListMapper implements Mapper<CreditPaymentListResponse, List<? extends PaymentItemModel>> {

    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final BalanceListMapper INSTANCE = new BalanceListMapper();

    private BalanceListMapper() {
    }

    @Override
    public List<PaymentItemModel> map(CreditPaymentListResponse from) {
        // The payments list is read without a null check, so the response must supply one.
        List<CreditPaymentListResponse.CreditPaymentResponse> payments = from.getPayments();

        List<PaymentItemModel> items = new ArrayList<>(payments.size());
        for (CreditPaymentListResponse.CreditPaymentResponse payment : payments) {
            long id = payment.getId();
            Date date = DateFormatter.parseDate(DateFormatter.INSTANCE, payment.getPayDate(), null, 2, null);
            // When parseDate returns null, the item is dated with the moment of mapping instead of
            // being left without a date.
            date = date == null ? new Date() : date;

            // The payment amount is passed on as received, null included; only the four amounts
            // below default to zero.
            BigDecimal paymentAmount = payment.getAmount();
            BigDecimal debtAmount = payment.getDebtAmount();
            debtAmount = debtAmount == null ? BigDecimal.ZERO : debtAmount;
            BigDecimal percentAmount = payment.getRateAmount();
            percentAmount = percentAmount == null ? BigDecimal.ZERO : percentAmount;
            BigDecimal commissionAmount = payment.getCommissionAmount();
            commissionAmount = commissionAmount == null ? BigDecimal.ZERO : commissionAmount;
            BigDecimal debtRest = payment.getDebtRest();
            debtRest = debtRest == null ? BigDecimal.ZERO : debtRest;

            items.add(new PaymentItemModel(id, date, paymentAmount, debtAmount, percentAmount, commissionAmount, debtRest));
        }
        return items;
    }
}
