package eventdelegates;

import android.content.Context;
import android.view.Menu;

import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.R;

import eventfilter.ItemType;

import eventitems.ContractorProductEventItemModel;

import java.util.List;

/**
 * Rows of the counterparty's payment documents. Their menu: e-mail (where e-mail is allowed), print, copy
 * (with the right to sign payments), delete, and recall (with the right to sign recalls; an executed payment
 * only where recalls apply to executed ones).
 */
public final class ProductEventDelegate extends EventDelegate {
    private final boolean recallExecuted;
    private final boolean emailAllowed;
    private final boolean canSignPayments;
    private final boolean canSignRecalls;

    public ProductEventDelegate(boolean recallExecuted, boolean emailAllowed, boolean canSignPayments,
                                boolean canSignRecalls) {
        this.recallExecuted = recallExecuted;
        this.emailAllowed = emailAllowed;
        this.canSignPayments = canSignPayments;
        this.canSignRecalls = canSignRecalls;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        IdentifiedContent row = items.get(position);
        return isForEvent(row) && ((ContractorProductEventItemModel) row).getType() == ItemType.PAYMENT;
    }

    @Override
    protected void fillMenu(ContractorProductEventItemModel item, Menu menu, List<Runnable> actions, Context context) {
        Listener listener = getListener();
        if (listener == null) {
            return;
        }
        if (emailAllowed) {
            add(menu, actions, context, R.string.event_action_send_email, () -> listener.onSendEmail(item));
        }
        if (item.getCanPrint()) {
            add(menu, actions, context, R.string.event_action_print, () -> listener.onPrint(item));
        }
        if (canSignPayments && item.getCanCreate()) {
            add(menu, actions, context, R.string.event_action_copy, () -> listener.onCopy(item));
        }
        if (item.getCanDelete()) {
            add(menu, actions, context, R.string.event_action_delete, () -> listener.onDelete(item));
        }
        boolean executed = DocumentStatus.Executed.INSTANCE.equals(item.getStatus());
        if (canSignRecalls && (!executed || recallExecuted)) {
            add(menu, actions, context, R.string.event_action_recall, () -> listener.onOpen(item));
        }
    }
}
