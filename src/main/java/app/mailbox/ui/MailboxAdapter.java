/*
 * Binds each row of the mailbox list nested inside a bank row. Each bind shows the mailbox name
 * and paints it in the selected colour when its id equals the id given at construction, otherwise
 * in the default colour. Taps anywhere on the row go to a replaceable callback.
 * BankWithMailboxesAdapter builds one of these per bank row and installs the callback that reports
 * the chosen mailbox.
 */
package app.mailbox.ui;

import android.view.View;

import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.resources.Defaults;
import app.ui.binding.ItemMailboxBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxAdapter extends BaseAdapter<BankWithMailboxesItemModel.Mailbox, ItemMailboxBinding> {
    /**
     * Fixed at construction, so the highlight does not follow later taps.
     */
    private final String selectedMailboxId;
    private Function1<? super BankWithMailboxesItemModel.Mailbox, Unit> onMailboxClick = MailboxAdapter$onMailboxClick$1.INSTANCE;

    public MailboxAdapter(String selectedMailboxId) {
        super(MailboxAdapter$Inflater.INSTANCE);
        Intrinsics.checkNotNullParameter(selectedMailboxId, "selectedMailboxId");
        this.selectedMailboxId = selectedMailboxId;
    }

    public final void setOnMailboxClick(Function1<? super BankWithMailboxesItemModel.Mailbox, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onMailboxClick = function1;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at position, not the item argument.
        return items.get(position) instanceof BankWithMailboxesItemModel.Mailbox;
    }

    @Override
    protected void bind(View view, final BankWithMailboxesItemModel.Mailbox item, final ItemMailboxBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.mailboxName.setText(item.getName());
        // Both branches set a colour, so a recycled row view never keeps an earlier highlight.
        binding.mailboxName.setTextColor(Intrinsics.areEqual(this.selectedMailboxId, item.getId()) ? view.getContext().getColor(Defaults.colorSelected) : view.getContext().getColor(Defaults.colorDefault));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reads onMailboxClick when the tap happens, so a callback set after binding still
                // receives it.
                MailboxAdapter.this.onMailboxClick.invoke(item);
            }
        });
    }
}
