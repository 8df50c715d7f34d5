/*
 * Binds each bank row of a list where the user picks a bank and then one of its mailboxes. Each
 * bind shows the bank name and draws the row either selected (highlight colour, mailbox panel
 * expanded) or unselected (default colour, panel collapsed). It then fills a nested list of that
 * bank's mailboxes through a new MailboxAdapter. The field selectedBank is shared by all rows:
 * applySelectedStyle writes it, and once it is set, later binds compare rows against it instead of
 * against the preselected ids given to the constructor. Header taps and mailbox taps report back
 * through the replaceable callbacks onBankSelected and onHeaderClick.
 */
package app.mailbox.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.ui.adapter.BaseAdapter;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.resources.Defaults;
import thesaurus.model.ThesaurusModel;
import app.ui.binding.ItemBankWithMailboxesBinding;
import app.payment.util.ViewExtensions;

import com.melrinia.mobile.presentation.component.view.expandable.ExpandableLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankWithMailboxesAdapter extends BaseAdapter<BankWithMailboxesItemModel, ItemBankWithMailboxesBinding> {
    /**
     * Stays null until some row is drawn selected. From then on it, not selectedBankId, decides
     * which row is highlighted, and nothing in this class sets it back to null.
     */
    private ThesaurusModel selectedBank;
    /**
     * Id of the bank to preselect while selectedBank is still null; it is compared with
     * item.getId().
     */
    private final String selectedBankId;
    /**
     * Id of the mailbox to preselect. An empty string lets the bank matching selectedBankId be
     * selected whatever mailboxes it holds. The same id is passed to every nested MailboxAdapter
     * to highlight that mailbox.
     */
    private final String selectedMailboxId;
    /**
     * Both callbacks start as shared do-nothing functions, so invoking them before the setters run
     * has no effect.
     */
    private Function1<? super ThesaurusModel, Unit> onBankSelected = BankWithMailboxesAdapter$onBankSelected$1.INSTANCE;
    private Function0<Unit> onHeaderClick = BankWithMailboxesAdapter$onHeaderClick$1.INSTANCE;

    public BankWithMailboxesAdapter(String selectedBankId, String selectedMailboxId) {
        // The base adapter uses this function object to create the ItemBankWithMailboxesBinding
        // for each row.
        super(BankWithMailboxesAdapter$Inflater.INSTANCE);
        Intrinsics.checkNotNullParameter(selectedBankId, "selectedBankId");
        Intrinsics.checkNotNullParameter(selectedMailboxId, "selectedMailboxId");
        this.selectedBankId = selectedBankId;
        this.selectedMailboxId = selectedMailboxId;
    }

    /**
     * Installs the receiver of the chosen bank. It gets the plain bank item when the bank has no
     * mailboxes, or a copy narrowed to the tapped mailbox.
     */
    public final void setOnBankSelected(Function1<? super ThesaurusModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onBankSelected = function1;
    }

    /**
     * Installs the action run when a header tap selects and expands a bank.
     */
    public final void setOnHeaderClick(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onHeaderClick = action;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at position, not the item argument; a position outside items throws
        // IndexOutOfBoundsException.
        return items.get(position) instanceof BankWithMailboxesItemModel;
    }

    @Override
    protected void bind(View view, final BankWithMailboxesItemModel item, final ItemBankWithMailboxesBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The row title comes from the model's search text.
        binding.bankName.setText(item.getSearchText());
        ExpandableLayout mailboxesContent = binding.mailboxesContent;
        Intrinsics.checkNotNullExpressionValue(mailboxesContent, "elMailboxesContent");
        // Banks with no mailboxes get the expandable panel hidden outright.
        ViewExtensions.setVisible(mailboxesContent, !item.getMailBoxes().isEmpty());
        // Before any selection is recorded, the constructor ids decide the style; afterwards only
        // equality with selectedBank does.
        if (this.selectedBank == null) {
            if (!Intrinsics.areEqual(item.getId(), this.selectedBankId)) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                applyUnselectedStyle(binding, context);
            } else {
                // With a preselected mailbox the bank is selected only if it holds that mailbox
                boolean containsSelectedMailbox = this.selectedMailboxId.length() == 0;
                if (!containsSelectedMailbox) {
                    // Linear scan that stops at the first id match. For example, mailbox ids [a,
                    // b] with selectedMailboxId b set the flag on the second pass.
                    for (BankWithMailboxesItemModel.Mailbox mailbox : item.getMailBoxes()) {
                        if (Intrinsics.areEqual(mailbox.getId(), this.selectedMailboxId)) {
                            containsSelectedMailbox = true;
                            break;
                        }
                    }
                }
                if (containsSelectedMailbox) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // applySelectedStyle also stores this item as selectedBank, so every later
                    // bind takes the equality branch below.
                    applySelectedStyle(binding, item, context2);
                    binding.mailboxesContent.expand();
                } else {
                    Context context3 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    applyUnselectedStyle(binding, context3);
                }
            }
        } else if (!Intrinsics.areEqual(item, this.selectedBank)) {
            Context context4 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            applyUnselectedStyle(binding, context4);
        } else {
            Context context5 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            applySelectedStyle(binding, item, context5);
            binding.mailboxesContent.expand();
        }
        LinearLayout linearLayout = binding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llBankHeader");
        // Captured so the handler can read the row's Context at tap time.
        final View view2 = view;
        // Header tap rules: a bank with no mailboxes is reported at once; tapping the recorded
        // bank while its panel is expanded collapses it; any other tap selects and expands this
        // row. The handler restyles only its own row.
        final class HeaderClickHandler extends Lambda implements Function0 {
            HeaderClickHandler() {
                super(0);
            }

            public final void onHeaderClick() {
                // With no mailboxes there is nothing further to pick, so the bank itself is the
                // selection.
                if (item.getMailBoxes().isEmpty()) {
                    BankWithMailboxesAdapter.this.getOnBankSelected().invoke(item);
                } else if (Intrinsics.areEqual(item, BankWithMailboxesAdapter.getSelectedBank(BankWithMailboxesAdapter.this)) && binding.mailboxesContent.isExpanded()) {
                    BankWithMailboxesAdapter bankWithMailboxesAdapter = BankWithMailboxesAdapter.this;
                    ItemBankWithMailboxesBinding itemBankWithMailboxesBinding = binding;
                    Context context = view2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    BankWithMailboxesAdapter.applyUnselectedStyleStatic(bankWithMailboxesAdapter, itemBankWithMailboxesBinding, context);
                } else {
                    BankWithMailboxesAdapter bankWithMailboxesAdapter2 = BankWithMailboxesAdapter.this;
                    ItemBankWithMailboxesBinding itemBankWithMailboxesBinding2 = binding;
                    BankWithMailboxesItemModel bankWithMailboxesItemModel = item;
                    Context context2 = view2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // Stores this item as selectedBank before the check below, so that check finds
                    // a non-null value and onHeaderClick runs on every tap that reaches this
                    // branch.
                    BankWithMailboxesAdapter.applySelectedStyleAndBind(bankWithMailboxesAdapter2, itemBankWithMailboxesBinding2, bankWithMailboxesItemModel, context2);
                    itemBankWithMailboxesBinding2.mailboxesContent.expand();
                    if (BankWithMailboxesAdapter.getSelectedBank(BankWithMailboxesAdapter.this) != null) {
                        BankWithMailboxesAdapter.this.getOnHeaderClick().invoke();
                    }
                }
            }

            @Override
            public Object invoke() {
                onHeaderClick();
                return Unit.INSTANCE;
            }
        }
        // Each bind creates a new handler that captures this row's item and binding.
        ViewExtensions.setOnClick(linearLayout, new HeaderClickHandler());
        RecyclerView recyclerView = binding.mailboxesList;
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        // A new nested adapter is built on every bind, and each one highlights selectedMailboxId.
        MailboxAdapter mailboxAdapter = new MailboxAdapter(this.selectedMailboxId);
        final class MailboxClickHandler extends Lambda implements Function1 {
            MailboxClickHandler() {
                super(1);
            }

            public final void onMailboxSelected(BankWithMailboxesItemModel.Mailbox mailbox) {
                Intrinsics.checkNotNullParameter(mailbox, "mailbox");
                Function1<ThesaurusModel, Unit> onBankSelected = BankWithMailboxesAdapter.this.getOnBankSelected();
                BankWithMailboxesItemModel bankWithMailboxesItemModel = item;
                // copy$default with mask 15 (binary 01111) keeps the item's first four properties
                // and replaces the fifth, the mailbox list, with a one-element list holding the
                // tapped mailbox.
                onBankSelected.invoke(BankWithMailboxesItemModel.copy$default(bankWithMailboxesItemModel, null, null, null, null, CollectionsKt.listOf(mailbox), 15, null));
            }

            @Override
            public Object invoke(Object obj) {
                onMailboxSelected((BankWithMailboxesItemModel.Mailbox) obj);
                return Unit.INSTANCE;
            }
        }
        mailboxAdapter.setOnMailboxClick(new MailboxClickHandler());
        CompositeListAdapter adapter = builder.addDelegate(mailboxAdapter).build();
        // Lists every mailbox of this bank. When the list is empty, the panel was already hidden
        // by the visibility call above.
        adapter.setItems(item.getMailBoxes());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Side effect: records bank as selectedBank, which later binds and header taps read. It does
     * not expand the panel, so callers call expand themselves.
     */
    private final void applySelectedStyle(ItemBankWithMailboxesBinding $this$applySelectedStyle, BankWithMailboxesItemModel bank, Context context) {
        this.selectedBank = bank;
        $this$applySelectedStyle.bankName.setTextColor(context.getColor(Defaults.colorSelected));
    }

    /**
     * Collapses only if expanded, then resets the name colour; selectedBank is left unchanged.
     */
    private final void applyUnselectedStyle(ItemBankWithMailboxesBinding $this$applyUnselectedStyle, Context context) {
        if ($this$applyUnselectedStyle.mailboxesContent.isExpanded()) {
            $this$applyUnselectedStyle.mailboxesContent.collapse();
        }
        $this$applyUnselectedStyle.bankName.setTextColor(context.getColor(Defaults.colorDefault));
    }

    public final Function1<ThesaurusModel, Unit> getOnBankSelected() {
        // Unchecked cast narrows the stored wildcard type so callers can invoke it with a
        // ThesaurusModel.
        return (Function1<ThesaurusModel, Unit>) this.onBankSelected;
    }

    public final Function0<Unit> getOnHeaderClick() {
        return this.onHeaderClick;
    }

    // Accessors used by the header click handler
    public static final ThesaurusModel getSelectedBank(BankWithMailboxesAdapter adapter) {
        return adapter.selectedBank;
    }

    /**
     * Forwards to the private applySelectedStyle, including its write to selectedBank.
     */
    public static final void applySelectedStyleAndBind(BankWithMailboxesAdapter adapter, ItemBankWithMailboxesBinding binding, BankWithMailboxesItemModel bank, Context context) {
        adapter.applySelectedStyle(binding, bank, context);
    }

    /**
     * Forwards to the private applyUnselectedStyle: the panel collapses and the colour resets, but
     * the selection stays recorded.
     */
    public static final void applyUnselectedStyleStatic(BankWithMailboxesAdapter adapter, ItemBankWithMailboxesBinding binding, Context context) {
        adapter.applyUnselectedStyle(binding, context);
    }
}
