package eventdelegates;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemContractorEventBinding;

import eventitems.ContractorProductEventItemModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of a counterparty's events: title, description, status and amount; a tap reports the event, the menu
 * button offers what may be done with it (the subclass says what).
 */
public abstract class EventDelegate extends BaseAdapter<ContractorProductEventItemModel, ItemContractorEventBinding> {
    private Function1<? super ContractorProductEventItemModel, Unit> onItemClick;
    private Listener listener;

    protected EventDelegate() {
        super(ItemContractorEventBinding::inflate);
    }

    public void setOnItemClick(Function1<? super ContractorProductEventItemModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected Listener getListener() {
        return listener;
    }

    /** Adds the event's actions to the menu; run picks the chosen one by its position. */
    protected abstract void fillMenu(ContractorProductEventItemModel item, Menu menu, java.util.List<Runnable> actions,
                                     Context context);

    @Override
    protected void bind(View view, ContractorProductEventItemModel item, ItemContractorEventBinding binding) {
        binding.tvEventTitle.setText(item.getTitle() == null ? "" : item.getTitle());
        binding.tvEventDescription.setText(item.getDescription() == null ? "" : item.getDescription());
        String date = item.getDate() == null ? "" : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(item.getDate());
        String status = item.getStatus() == null ? "" : item.getStatus().getLabel(view.getContext());
        binding.tvEventStatus.setText(status.isEmpty() ? date : date + " · " + status);
        String amount = item.getAmount() == null ? "" : (item.isIncoming() ? "+" : "−") + item.getAmount().toPlainString()
                + (item.getCurrency() == null ? "" : " " + item.getCurrency());
        binding.tvEventAmount.setText(amount);
        view.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
        binding.btnEventMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            java.util.List<Runnable> actions = new java.util.ArrayList<>();
            fillMenu(item, popup.getMenu(), actions, v.getContext());
            popup.setOnMenuItemClickListener(menuItem -> {
                actions.get(menuItem.getItemId()).run();
                return true;
            });
            popup.show();
        });
    }

    /** Adds one action under the next position. */
    protected static void add(Menu menu, java.util.List<Runnable> actions, Context context, int titleId, Runnable action) {
        menu.add(Menu.NONE, actions.size(), actions.size(), context.getString(titleId));
        actions.add(action);
    }

    /** What is done with a payment document of the list. */
    public interface Listener {
        void onSendEmail(ContractorProductEventItemModel item);

        void onPrint(ContractorProductEventItemModel item);

        void onCopy(ContractorProductEventItemModel item);

        void onDelete(ContractorProductEventItemModel item);

        void onOpen(ContractorProductEventItemModel item);
    }

    protected static boolean isForEvent(IdentifiedContent item) {
        return item instanceof ContractorProductEventItemModel;
    }
}
