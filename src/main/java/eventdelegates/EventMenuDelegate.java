package eventdelegates;

import android.content.Context;
import android.view.Menu;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.R;

import eventfilter.ItemType;

import eventitems.ContractorProductEventItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the counterparty's account operations. Their menu: open, e-mail, print, and a payment made from the
 * operation (with the right to sign payments).
 */
public final class EventMenuDelegate extends EventDelegate {
    private final boolean canSignPayments;
    private Function1<? super ContractorProductEventItemModel, Unit> onPaymentClick;
    private Function1<? super ContractorProductEventItemModel, Unit> onSendEmailClick;
    private Function1<? super ContractorProductEventItemModel, Unit> onPrintClick;
    private Function1<? super ContractorProductEventItemModel, Unit> onRestoreClick;

    public EventMenuDelegate(boolean canSignPayments) {
        this.canSignPayments = canSignPayments;
    }

    public void setOnPaymentClick(Function1<? super ContractorProductEventItemModel, Unit> onPaymentClick) {
        this.onPaymentClick = onPaymentClick;
        setOnItemClick(onPaymentClick);
    }

    public void setOnSendEmailClick(Function1<? super ContractorProductEventItemModel, Unit> onSendEmailClick) {
        this.onSendEmailClick = onSendEmailClick;
    }

    public void setOnPrintClick(Function1<? super ContractorProductEventItemModel, Unit> onPrintClick) {
        this.onPrintClick = onPrintClick;
    }

    public void setOnRestoreClick(Function1<? super ContractorProductEventItemModel, Unit> onRestoreClick) {
        this.onRestoreClick = onRestoreClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        IdentifiedContent row = items.get(position);
        return isForEvent(row) && ((ContractorProductEventItemModel) row).getType() != ItemType.PAYMENT;
    }

    @Override
    protected void fillMenu(ContractorProductEventItemModel item, Menu menu, List<Runnable> actions, Context context) {
        if (onPaymentClick != null) {
            add(menu, actions, context, R.string.event_action_payment, () -> onPaymentClick.invoke(item));
        }
        if (onSendEmailClick != null) {
            add(menu, actions, context, R.string.event_action_send_email, () -> onSendEmailClick.invoke(item));
        }
        if (onPrintClick != null) {
            add(menu, actions, context, R.string.event_action_print, () -> onPrintClick.invoke(item));
        }
        if (canSignPayments && onRestoreClick != null) {
            add(menu, actions, context, R.string.event_action_restore, () -> onRestoreClick.invoke(item));
        }
    }
}
