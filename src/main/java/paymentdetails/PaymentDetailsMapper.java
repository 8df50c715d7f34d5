/*
 * Maps each credit-tranche payment order from the response into a selectable list item. The title
 * combines the document number and date, and the date and status strings are parsed. The amount
 * string becomes a BigDecimal, and the item is marked selected when its payment id is in the id
 * list given at construction.
 */
package paymentdetails;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;
import app.mapper3.ListMapper;
import app.resources.StringIds;
import api.response.CreditTranchePaymentOrdersResponse;
import app.document.status.DocumentStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class PaymentDetailsMapper extends ListMapper<CreditTranchePaymentOrdersResponse.PaymentOrder, SelectPaymentOrderItemModel> {
    private final Context context;
    private final ArrayList<String> selectedIds;

    public PaymentDetailsMapper(Context ctx, ArrayList<String> selectedPaymentIds) {
        this.context = ctx;
        this.selectedIds = selectedPaymentIds;
    }

    @Override
    public SelectPaymentOrderItemModel map(CreditTranchePaymentOrdersResponse.PaymentOrder from) {
        String text = this.context.getString(StringIds.paymentOrderTitle, from.getNumDoc(), from.getDateDoc());
        Date createdData = StringUtils.toDate(from.getDateDoc(), null, 1, null);
        // A non-numeric amount string makes the BigDecimal constructor throw
        // NumberFormatException, which fails this map call.
        BigDecimal amount = new BigDecimal(from.getAmount());
        String receiver = from.getRcptName();
        String description = from.getPaymentDetails();
        DocumentStatus status = DocumentStatus.Companion.fromValue(DocumentStatus.COMPANION, from.getStatusDoc(), null, null, null, null, 30, null);
        boolean used = from.getAlreadyUsed();
        ArrayList<String> ids = this.selectedIds;
        // Selected when the payment id is among the selected ids.
        boolean selected = false;
        // An empty id list skips the loop and leaves the item unselected. Otherwise the scan stops
        // at the first id equal to the payment id, compared with the null-safe
        // Intrinsics.areEqual; for example, ids [a, b] with payment id b give true on the second
        // step.
        if (!(ids instanceof Collection) || !ids.isEmpty()) {
            for (String it : ids) {
                if (Intrinsics.areEqual(it, from.getPaymentId())) {
                    selected = true;
                    break;
                }
            }
        }
        return new SelectPaymentOrderItemModel(from.getPaymentId(), text, createdData, amount, receiver, description, status, used, selected);
    }
}
