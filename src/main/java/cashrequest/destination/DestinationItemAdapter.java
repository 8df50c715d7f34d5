/*
 * Binds each DestinationItem row of a cash request to two edit boxes: a destination box showing
 * "code - name" and an amount box. User actions go to three replaceable callbacks, each given the
 * row's adapter position at that moment: the destination action reports a reset amount, edits
 * report a changed amount, and the remove icon reports removal. Rows are tied to fields of the
 * shared BankLookupRequest by keys such as "DETAILS.<position>.AMOUNT", so edits reset model
 * values and show their errors. createViewHolder adds input actions once per holder, while bind
 * runs on every display and stamps fresh tag tokens.
 */
package cashrequest.destination;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.adapter.BaseAdapter;

import app.ui.format.AmountFormatter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.databinding.ItemCashRequestDestinationBinding;

import app.payment.model.BankLookupRequest;

import app.ui.field.FieldModel;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.ClearTextAction;

import destination.DestinationItem;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.resources.ResourceIds;

import app.util.StringUtils;

import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ViewExtensions;

public final class DestinationItemAdapter extends BaseAdapter<DestinationItem, ItemCashRequestDestinationBinding> {

    /**
     * Shared form model; bind and both field helpers look up per-row fields in it by position.
     */
    private final BankLookupRequest docModel;

    /**
     * The callbacks start as no-op singletons, so an event before the host sets them does nothing;
     * the setters reject null.
     */
    private Function2<? super Integer, ? super BigDecimal, Unit> amountResetListener;
    private Function2<? super Integer, ? super BigDecimal, Unit> amountChangeListener;
    private Function1<? super Integer, Unit> removeListener;
    private ItemCashRequestDestinationBinding boundBinding;

    /**
     * Read only in bind, so a change reaches each row when it is next bound; false hides the
     * amount box and every remove icon.
     */
    private boolean editable;

    public  DestinationItemAdapter(final BankLookupRequest docModel) {
        // Hands the shared BindingInflater to the base adapter as the row inflater.
        super(BindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter((Object) docModel, "docModel");
        this.docModel = docModel;
        removeListener = NoOpRemoveListener.INSTANCE;
        amountResetListener = NoOpAmountChangeListener.INSTANCE;
        amountChangeListener = NoOpDetailsListener.INSTANCE;
        this.editable = true;
    }

    /**
     * Static accessor through which the anonymous listener in bindCodeField reaches docModel.
     */
    public static final BankLookupRequest getDocModel(DestinationItemAdapter destinationItemAdapter) {
        return destinationItemAdapter.docModel;
    }

    public final void setEditable(final boolean editable) {
        this.editable = editable;
    }

    @Override
    protected boolean isForViewType(final IdentifiedContent identifiedContent, final List<IdentifiedContent> list, final int i) {
        Intrinsics.checkNotNullParameter((Object)identifiedContent, "item");
        Intrinsics.checkNotNullParameter((Object)list, "items");
        // Tests the element at index i of the list, not the passed item, so the two are expected
        // to be the same element.
        return list.get(i) instanceof DestinationItem;
    }

    @Override
    protected BaseAdapter<DestinationItem, ItemCashRequestDestinationBinding>.ViewHolder createViewHolder(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // Actions are added once per created holder; bind later sets the destination action's
        // listener on each bind.
        final BaseAdapter<DestinationItem, ItemCashRequestDestinationBinding>.ViewHolder createViewHolder = super.createViewHolder(viewGroup);
        final EditFieldView editFieldView = (EditFieldView)createViewHolder.itemView.findViewById(ResourceIds.efDestination);
        if (editFieldView != null) {
            // The NoOpAction callback stands in until bind replaces it through findAction.
            editFieldView.addActions(new ActionCallbackAction(false, NoOpAction.INSTANCE));
        }
        final EditFieldView editFieldView2 = (EditFieldView)createViewHolder.itemView.findViewById(ResourceIds.efAmount);
        if (editFieldView2 != null) {
            editFieldView2.addActions(new ClearTextAction());
        }
        return createViewHolder;
    }

    @Override
    protected void bind(final View view, final DestinationItem destinationItem, final ItemCashRequestDestinationBinding destinationItemBinding, final BaseAdapter<DestinationItem, ItemCashRequestDestinationBinding>.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((Object)view, "<this>");
        Intrinsics.checkNotNullParameter((Object)destinationItem, "item");
        Intrinsics.checkNotNullParameter((Object)destinationItemBinding, "binding");
        Intrinsics.checkNotNullParameter((Object)viewHolder, "holder");
        // Keeps the binding of the row bound most recently.
        this.boundBinding = destinationItemBinding;
        destinationItemBinding.setDocModel(this.docModel);
        EditFieldView setText;
        String string;
        // Both parts must be non-empty: code "01" and name "Main" show "01 - Main"; otherwise the
        // box gets the StringUtils.getString value.
        if (destinationItem.getCode().length() > 0 && destinationItem.getName().length() > 0) {
            setText = destinationItemBinding.efDestination;
            final StringBuilder sb = new StringBuilder();
            sb.append(destinationItem.getCode()).append(" - ").append(destinationItem.getName());
            string = sb.toString();
        }
        else {
            setText = destinationItemBinding.efDestination;
            string = StringUtils.getString(StringCompanionObject.INSTANCE);
        }
        // The fresh tag goes on before setText, so text listeners from earlier binds see a
        // different token and ignore this programmatic text; bindCodeField later captures this
        // same token.
        destinationItemBinding.efDestination.setTag(ResourceIds.efDestination, new Object());
        setText.setText(string);
        // setActionListener replaces the callback on the single action added in createViewHolder,
        // so unlike the text listeners it does not pile up across binds.
        final ActionCallbackAction actionCallbackAction = (ActionCallbackAction)destinationItemBinding.efDestination.findAction(Reflection.getOrCreateKotlinClass((Class)ActionCallbackAction.class));
        if (actionCallbackAction != null) {
            actionCallbackAction.setActionListener(new Function0<Unit>() {
                public void submit() {
                    // An empty amount field falls back to the item's stored amount.
                    BigDecimal bigDecimal;
                    if (destinationItemBinding.efAmount.getText().length() == 0) {
                        bigDecimal = destinationItem.getAmount();
                    }
                    else {
                        bigDecimal = parseAmount(destinationItemBinding.efAmount.getText());
                    }
                    // The position is read when the action fires, not when the row was bound.
                    DestinationItemAdapter.this.getAmountResetListener().invoke(viewHolder.getAdapterPosition(), bigDecimal);
                }

                @Override
                public Unit invoke() {
                    submit();
                    return Unit.INSTANCE;
                }
            });
        }
        final ImageView ivRemove = destinationItemBinding.ivRemove;
        Intrinsics.checkNotNullExpressionValue((Object)ivRemove, "ivRemove");
        // Row 0 never shows a remove icon, and no row shows one while editing is off.
        ViewExtensions.setVisible(ivRemove, this.editable && viewHolder.getAdapterPosition() != 0);
        final ImageView ivRemove2 = destinationItemBinding.ivRemove;
        Intrinsics.checkNotNullExpressionValue((Object)ivRemove2, "ivRemove");
        ViewExtensions.setOnClick(ivRemove2, new Function0<Unit>() {
            public final void removeItem() {
                // Reports the holder's position at click time.
                DestinationItemAdapter.this.getRemoveListener().invoke(viewHolder.getAdapterPosition());
            }

            @Override
            public Unit invoke() {
                removeItem();
                return Unit.INSTANCE;
            }
        });
        final EditFieldView efAmount = destinationItemBinding.efAmount;
        Intrinsics.checkNotNullExpressionValue((Object)efAmount, "efAmount");
        ViewExtensions.setVisible(efAmount, this.editable);
        // Formats the box by the meta of this position's amount field; for position 2 the key is
        // "DETAILS.2.AMOUNT".
        destinationItemBinding.efAmount.applyFormat(this.docModel.getField("DETAILS." + viewHolder.getAdapterPosition() + ".AMOUNT").getMeta());
        final Object amountToken = new Object();
        // bindAmountField reads this same token back from the tag, so both amount listeners added
        // in this bind share it.
        destinationItemBinding.efAmount.setTag(ResourceIds.efAmount, amountToken);
        // Mask 6 leaves the formatter's two int arguments at their defaults. This bind's text
        // listener is added only after this setText, and older listeners see the new token, so
        // this text is reported by none of them.
        destinationItemBinding.efAmount.setText(AmountFormatter.format$default(AmountFormatter.INSTANCE, destinationItem.getAmount(), 0, 0, 6, (Object)null));
        // setOnFocusChangeListener holds one listener, so each bind replaces the previous one;
        // both "0.00" and "0,00" are matched, one for each decimal separator.
        destinationItemBinding.efAmount.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Clears a zero amount when the field gains focus.
            public final void onFocusChange(final View view, final boolean b) {
                if (b && (Intrinsics.areEqual((Object)destinationItemBinding.efAmount.getText(), (Object)"0.00") || Intrinsics.areEqual((Object)destinationItemBinding.efAmount.getText(), (Object)"0,00"))) {
                    destinationItemBinding.efAmount.setText(StringUtils.getString(StringCompanionObject.INSTANCE));
                }
            }
        });
        // Each bind adds one more listener to the recycled row's box: only the latest bind's reports, as an earlier one judges the
        // box's text against the row it showed before (a row rebound from the not yet updated list, its 0.00 cleared on focus).
        destinationItemBinding.efAmount.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
            public void onTextChanged(final EditText editText, final Editable editable) {
                Intrinsics.checkNotNullParameter((Object)editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Object)editable, "text");
                if (destinationItemBinding.efAmount.getTag(ResourceIds.efAmount) != amountToken) {
                    return;
                }
                final String string = editable.toString();
                BigDecimal bigDecimal;
                // A cleared box counts as zero. When focus clears "0.00" and the item amount is 0,
                // the normalized values match and nothing is reported.
                if (string.length() == 0) {
                    bigDecimal = BigDecimal.ZERO;
                }
                else {
                    bigDecimal = parseAmount(string);
                }
                // Only amounts that differ from the item's after normalizing are reported.
                if (!Intrinsics.areEqual((Object)AmountFormatter.normalize$default(AmountFormatter.INSTANCE, bigDecimal, 0, 0, 6, null), (Object)AmountFormatter.normalize$default(AmountFormatter.INSTANCE, destinationItem.getAmount(), 0, 0, 6, null))) {
                    // The position is taken when the text changes.
                    DestinationItemAdapter.this.getAmountChangeListener().invoke(viewHolder.getAdapterPosition(), bigDecimal);
                }
            }

            @Override
            public Unit invoke(final EditText editText, final Editable editable) {
                onTextChanged(editText, editable);
                return Unit.INSTANCE;
            }
        });
        final EditFieldView efAmount2 = destinationItemBinding.efAmount;
        Intrinsics.checkNotNullExpressionValue((Object)efAmount2, "efAmount");
        // Runs after the amount tag is set, so the helper captures this bind's token.
        this.bindAmountField(efAmount2, viewHolder.getAdapterPosition());
        final EditFieldView efDestination = destinationItemBinding.efDestination;
        Intrinsics.checkNotNullExpressionValue((Object)efDestination, "efDestination");
        this.bindCodeField(efDestination, viewHolder.getAdapterPosition());
    }

    /**
     * Adds a text listener that, for edits under the current token, resets this position's amount
     * model value to the StringUtils.getString value. It then clears that field's error and binds
     * the field to the box for error display. The position n is fixed at bind time, unlike the
     * callbacks, which read the adapter position when they fire.
     */
    private final void bindAmountField(final EditFieldView editFieldView, final int n) {
        final FieldModel field = this.docModel.getField("DETAILS." + n + ".AMOUNT");
        final Object bindToken = editFieldView.getTag(ResourceIds.efAmount);
        editFieldView.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
            public void onTextChanged(final EditText editText, final Editable editable) {
                Intrinsics.checkNotNullParameter((Object)editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Object)editable, "<anonymous parameter 1>");
                if (editFieldView.getTag(ResourceIds.efAmount) != bindToken) {
                    return;
                }
                field.setValue(StringUtils.getString(StringCompanionObject.INSTANCE));
            }

            @Override
            public Unit invoke(final EditText editText, final Editable editable) {
                onTextChanged(editText, editable);
                return Unit.INSTANCE;
            }
        });
        field.clearError();
        EditFieldViewBindingsKt.bindError(editFieldView, field);
    }

    /**
     * On any edit under the current token, resets both the CODE and DESCRIPTION model values of
     * position n, then picks the field whose errors the box shows. Rows other than 0 clear their
     * CODE error first. Row 0 keeps its existing error state.
     */
    private final void bindCodeField(final EditFieldView editFieldView, final int n) {
        FieldModel fieldModel = this.docModel.getField("DETAILS." + n + ".CODE");
        final FieldModel codeField = fieldModel;
        final Object bindToken = editFieldView.getTag(ResourceIds.efDestination);
        editFieldView.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
             public void onTextChanged(final EditText editText, final Editable editable) {
                 Intrinsics.checkNotNullParameter((Object)editText, "<anonymous parameter 0>");
                 Intrinsics.checkNotNullParameter((Object)editable, "<anonymous parameter 1>");
                 if (editFieldView.getTag(ResourceIds.efDestination) != bindToken) {
                     return;
                 }
                 final StringCompanionObject instance = StringCompanionObject.INSTANCE;
                 codeField.setValue(StringUtils.getString(instance));
                 DestinationItemAdapter.getDocModel(DestinationItemAdapter.this).getField("DETAILS." + n + ".DESCRIPTION").setValue(StringUtils.getString(instance));
             }

             @Override
             public Unit invoke(final EditText editText, final Editable editable) {
                 onTextChanged(editText, editable);
                 return Unit.INSTANCE;
             }
        });
        // Boolean.parseBoolean is true only for "true" in any letter case, so a null or any other
        // setting value selects the default field for row 0.
        if (n == 0) {
            // Unless the setting is on, the first row shows errors of the document's default field.
            if (!Boolean.parseBoolean(this.docModel.getAppSettings().getValue())) {
                fieldModel = this.docModel.getDefaultField();
            }
        }
        else {
            fieldModel.clearError();
        }
        EditFieldViewBindingsKt.bindError(editFieldView, fieldModel);
    }

    // The box takes a point or a comma as the decimal separator (DecimalInputFilter); a lone separator counts as zero.
    private static BigDecimal parseAmount(final String text) {
        // The comma becomes a point first, so "12,50" parses to 12.50; text that still fails, such
        // as "abc", yields zero rather than null.
        final BigDecimal amount = StringsKt.toBigDecimalOrNull(text.replace(',', '.'));
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /**
     * The getters cast the wildcard-typed fields to exact function types so callers can invoke
     * them with an Integer and a BigDecimal.
     */
    public final Function1<Integer, Unit> getRemoveListener() {
        return (Function1<Integer, Unit>) removeListener;
    }

    public final void setRemoveListener(final Function1<? super Integer, Unit> removeListener) {
        Intrinsics.checkNotNullParameter((Object)removeListener, "<set-?>");
        this.removeListener = removeListener;
    }

    public final Function2<Integer, BigDecimal, Unit> getAmountChangeListener() {
        return (Function2<Integer, BigDecimal, Unit>) amountChangeListener;
    }

    public final void setAmountChangeListener(final Function2<? super Integer, ? super BigDecimal, Unit> amountChangeListener) {
        Intrinsics.checkNotNullParameter((Object)amountChangeListener, "<set-?>");
        this.amountChangeListener = amountChangeListener;
    }

    public final Function2<Integer, BigDecimal, Unit> getAmountResetListener() {
        return (Function2<Integer, BigDecimal, Unit>) amountResetListener;
    }

    public final void setAmountResetListener(final Function2<? super Integer, ? super BigDecimal, Unit> amountResetListener) {
        Intrinsics.checkNotNullParameter((Object)amountResetListener, "<set-?>");
        this.amountResetListener = amountResetListener;
    }
}
