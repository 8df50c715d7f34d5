/*
 * Binds tax calendar items into swipeable list rows and routes each row's actions to handler
 * functions supplied from outside. bind fills in the name, description, day and month from the
 * item. It shows the payment and penalty document labels through bindDocumentLabel when the item
 * allows reading payments. It then shows or hides the four swipe-menu buttons according to the
 * item's tab, permissions and document status. Each click handler fetches its callback through a
 * getter at click time, and each menu click closes the swipe layout afterwards.
 */
package app.jalnevel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.swipe.SwipeLayout;

import app.payment.util.ViewExtensions;
import app.ui.binding.ItemJalneVelBinding;

import app.util.DateUtils;
import app.document.status.DocumentStatus;
import app.util.DateFormatter;
import app.model.identified.IdentifiedContent;
import com.melrinia.mobile.R;
import app.tasks.status.TaskStatus;
import app.ui.adapter.BaseAdapter;
import jalnevel.model.TaxCalendarItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TaxCalendarItemAdapter extends BaseAdapter<TaxCalendarItemModel, ItemJalneVelBinding> {
    /**
     * Every handler starts as a no-op singleton, so a click on a row bound before its setter runs
     * does nothing instead of failing on a missing handler.
     */
    private Function1<? super TaxCalendarItemModel, Unit> onPaymentClick = NoOpPaymentCallback.INSTANCE;
    private Function1<? super TaxCalendarItemModel, Unit> onPenaltyClick = NoOpPenaltyCallback.INSTANCE;
    private Function1<? super TaxCalendarItemModel, Unit> onCompleteClick = NoOpCompleteCallback.INSTANCE;
    private Function1<? super TaxCalendarItemModel, Unit> onRestoreClick = NoOpRestoreCallback.INSTANCE;
    /**
     * Receives the payment document and the penalty document together, either of which may be
     * null, when a row's background is tapped.
     */
    private Function2<? super TaxCalendarItemModel.DocInfo, ? super TaxCalendarItemModel.DocInfo, Unit> onPaymentPairClick = NoOpPairCallback.INSTANCE;

    public TaxCalendarItemAdapter() {
        super(TaxCalendarInflater.INSTANCE);
    }

    /**
     * Hides the label when there is no document; otherwise it shows the label with text and colour
     * chosen by status. The chosen string gets two arguments: the document-kind label (penalty
     * when isPenalty is true, payment otherwise) and the formatted document date. Rejected gets
     * the warning colour and the rejected text. Draft gets the secondary colour and the draft
     * text. Any other status gets the primary colour and the plain status text. Example: a draft
     * payment document yields tax_calendar_doc_draft filled with the payment label and its date,
     * in text_secondary_700.
     */
    private final void bindDocumentLabel(TextView textView, TaxCalendarItemModel.DocInfo docInfo, boolean isPenalty) {
        if (docInfo == null) {
            // 8 is View.GONE, so the label also gives up its space in the row.
            textView.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE. It is set on every call because a row view last bound to an item with
        // no document would otherwise stay hidden.
        textView.setVisibility(0);
        Context context = textView.getContext();
        String string = context.getString(isPenalty ? R.string.tax_calendar_penalty_doc : R.string.tax_calendar_payment_doc);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        string.length();
        int colorRes;
        int textRes;
        DocumentStatus status = docInfo.getStatus();
        if (Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)) {
            colorRes = R.color.warning_500;
            textRes = R.string.tax_calendar_doc_rejected;
        } else if (Intrinsics.areEqual(status, DocumentStatus.Draft.INSTANCE)) {
            colorRes = R.color.text_secondary_700;
            textRes = R.string.tax_calendar_doc_draft;
        } else {
            colorRes = R.color.text_primary_600;
            textRes = R.string.tax_calendar_doc_status;
        }
        textView.setText(context.getString(textRes, new Object[]{string, DateUtils.formatDate(docInfo.getDate())}));
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * True when there is no document or the existing one was rejected. bind uses it so that the
     * payment and penalty create buttons appear only in those two cases.
     */
    private final boolean isMissingOrRejected(TaxCalendarItemModel.DocInfo docInfo) {
        return docInfo == null || Intrinsics.areEqual(docInfo.getStatus(), DocumentStatus.Rejected.INSTANCE);
    }

    /**
     * Setters reject null. A new handler also applies to rows already bound, because the click
     * classes in bind look handlers up only when clicked.
     */
    public final void setOnPaymentPairClick(Function2<? super TaxCalendarItemModel.DocInfo, ? super TaxCalendarItemModel.DocInfo, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onPaymentPairClick = function2;
    }

    public final void setOnPaymentClick(Function1<? super TaxCalendarItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPaymentClick = function1;
    }

    public final void setOnPenaltyClick(Function1<? super TaxCalendarItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPenaltyClick = function1;
    }

    public final void setOnRestoreClick(Function1<? super TaxCalendarItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRestoreClick = function1;
    }

    /**
     * Getters narrow the stored wildcard-typed functions to concrete types with an unchecked cast.
     * The click classes in bind call these getters rather than reading the fields.
     */
    public final Function1<TaxCalendarItemModel, Unit> getOnCompleteClick() {
        return (Function1<TaxCalendarItemModel, Unit>) this.onCompleteClick;
    }

    public final Function2<TaxCalendarItemModel.DocInfo, TaxCalendarItemModel.DocInfo, Unit> getOnPaymentPairClick() {
        return (Function2<TaxCalendarItemModel.DocInfo, TaxCalendarItemModel.DocInfo, Unit>) this.onPaymentPairClick;
    }

    public final Function1<TaxCalendarItemModel, Unit> getOnPaymentClick() {
        return (Function1<TaxCalendarItemModel, Unit>) this.onPaymentClick;
    }

    public final Function1<TaxCalendarItemModel, Unit> getOnPenaltyClick() {
        return (Function1<TaxCalendarItemModel, Unit>) this.onPenaltyClick;
    }

    public final Function1<TaxCalendarItemModel, Unit> getOnRestoreClick() {
        return (Function1<TaxCalendarItemModel, Unit>) this.onRestoreClick;
    }

    /**
     * Ignores the item argument and tests the element at position in the full list, so it claims
     * the rows whose list entry is a TaxCalendarItemModel.
     */
    @Override
    protected boolean isForViewType(IdentifiedContent identifiedContent, List<IdentifiedContent> list, int position) {
        Intrinsics.checkNotNullParameter(identifiedContent, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return list.get(position) instanceof TaxCalendarItemModel;
    }

    @Override
    protected void bind(View view, TaxCalendarItemModel taxCalendarItemModel, ItemJalneVelBinding binding, BaseAdapter<TaxCalendarItemModel, ItemJalneVelBinding>.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(taxCalendarItemModel, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String monthName = null;
        // The event date is parsed with the formatter's default pattern. When parsing yields null,
        // calendar stays null and the day and month fields are left blank.
        Date eventDate = DateFormatter.parseDate$default(dateFormatter, taxCalendarItemModel.getEventDate(), (String) null, 2, (Object) null);
        Calendar calendar = eventDate != null ? DateUtils.toCalendar(eventDate) : null;
        // Completed items show the name combined with the end date through
        // tax_calendar_completed_name; items on other tabs show the bare name.
        binding.tvName.setText(taxCalendarItemModel.getTab() == TaskStatus.COMPLETED ? context.getString(R.string.tax_calendar_completed_name, new Object[]{taxCalendarItemModel.getName(), taxCalendarItemModel.getEndDate()}) : taxCalendarItemModel.getName());
        // A completed item with a non-empty comment shows the comment. Every other case shows the
        // description, including completed items whose comment is empty or null.
        binding.tvDescription.setText((taxCalendarItemModel.getTab() != TaskStatus.COMPLETED || TextUtils.isEmpty(taxCalendarItemModel.getComments())) ? taxCalendarItemModel.getDescription() : taxCalendarItemModel.getComments());
        // 5 is Calendar.DAY_OF_MONTH. A null calendar makes String.valueOf produce "null", which
        // the replace turns into an empty string; a date on the 7th gives "7".
        binding.tvDay.setText(StringsKt.replace(String.valueOf(calendar != null ? Integer.valueOf(calendar.get(5)) : null), "null", "", false));
        TextView textView = binding.tvMonth;
        if (calendar != null) {
            Intrinsics.checkNotNull(context);
            // formatMonth may return null, and then the field gets an empty string. Otherwise the
            // name is lower-cased with the root locale, so the result does not depend on the
            // device's default locale.
            String month = dateFormatter.formatMonth(calendar, context);
            if (month != null) {
                monthName = month.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(monthName, "toLowerCase(...)");
            }
        }
        textView.setText(monthName == null ? "" : monthName);
        // Dragging from the right edge reveals llActions beneath the row, and tapping an open row
        // closes it.
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.llActions);
        binding.swipeLayout.setClickToClose(true);
        if (taxCalendarItemModel.getCanReadPayment()) {
            TextView textView2 = binding.tvPaymentDoc;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvPaymentDoc");
            bindDocumentLabel(textView2, taxCalendarItemModel.getPaymentDoc(), false);
            TextView textView3 = binding.tvPenaltyDoc;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvPenaltyDoc");
            bindDocumentLabel(textView3, taxCalendarItemModel.getPenaltyDoc(), true);
            LinearLayout linearLayout = binding.llBackground;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llBackground");
            // Looks up the item's payment and penalty documents when tapped and hands both,
            // possibly null, to the current pair handler.
            final class DocumentsClick extends Lambda implements Function0 {
                DocumentsClick() {
                    super(0);
                }

                public final void onClick() {
                    TaxCalendarItemAdapter.this.getOnPaymentPairClick().invoke(taxCalendarItemModel.getPaymentDoc(), taxCalendarItemModel.getPenaltyDoc());
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ViewExtensions.setOnClick(linearLayout, new DocumentsClick());
        } else {
            TextView textView4 = binding.tvPaymentDoc;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvPaymentDoc");
            ViewExtensions.setVisible(textView4, false);
            TextView textView5 = binding.tvPenaltyDoc;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvPenaltyDoc");
            ViewExtensions.setVisible(textView5, false);
            // Clearing the listener matters because this row view may have been bound earlier to
            // an item whose background click was set.
            binding.llBackground.setOnClickListener(null);
        }
        ImageButton imageButton = binding.btnMenuPayment;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnMenuPayment");
        // The payment button needs create permission, a tab other than COMPLETED, and a payment
        // document that is missing or rejected.
        ViewExtensions.setVisible(imageButton, taxCalendarItemModel.getCanCreatePayment() && taxCalendarItemModel.getTab() != TaskStatus.COMPLETED && isMissingOrRejected(taxCalendarItemModel.getPaymentDoc()));
        ImageButton imageButton2 = binding.btnMenuPenalties;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "btnMenuPenalties");
        // The penalty button is also gated by getCanCreatePayment. It appears only on the OVERDUE
        // tab and only when the penalty document is missing or rejected.
        ViewExtensions.setVisible(imageButton2, taxCalendarItemModel.getCanCreatePayment() && taxCalendarItemModel.getTab() == TaskStatus.OVERDUE && isMissingOrRejected(taxCalendarItemModel.getPenaltyDoc()));
        ImageButton imageButton3 = binding.btnMenuComplete;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "btnMenuComplete");
        // Complete and restore use the same base permission but opposite tab tests, so at most one
        // of the two is visible for an item.
        ViewExtensions.setVisible(imageButton3, taxCalendarItemModel.getTab() != TaskStatus.COMPLETED && taxCalendarItemModel.getHasBasePermission());
        ImageButton imageButton4 = binding.btnMenuRestore;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "btnMenuRestore");
        ViewExtensions.setVisible(imageButton4, taxCalendarItemModel.getTab() == TaskStatus.COMPLETED && taxCalendarItemModel.getHasBasePermission());
        ImageButton imageButton5 = binding.btnMenuPayment;
        Intrinsics.checkNotNullExpressionValue(imageButton5, "btnMenuPayment");
        // Each menu click calls the handler fetched at click time with this row's item, then
        // closes the swipe layout so the row slides back after the action.
        final class PaymentClick extends Lambda implements Function0 {
            PaymentClick() {
                super(0);
            }

            public final void onClick() {
                TaxCalendarItemAdapter.this.getOnPaymentClick().invoke(taxCalendarItemModel);
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton5, new PaymentClick());
        ImageButton imageButton6 = binding.btnMenuPenalties;
        Intrinsics.checkNotNullExpressionValue(imageButton6, "btnMenuPenalties");
        final class PenaltyClick extends Lambda implements Function0 {
            PenaltyClick() {
                super(0);
            }

            public final void onClick() {
                TaxCalendarItemAdapter.this.getOnPenaltyClick().invoke(taxCalendarItemModel);
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton6, new PenaltyClick());
        ImageButton imageButton7 = binding.btnMenuComplete;
        Intrinsics.checkNotNullExpressionValue(imageButton7, "btnMenuComplete");
        final class CompleteClick extends Lambda implements Function0 {
            CompleteClick() {
                super(0);
            }

            public final void onClick() {
                TaxCalendarItemAdapter.this.getOnCompleteClick().invoke(taxCalendarItemModel);
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton7, new CompleteClick());
        ImageButton imageButton8 = binding.btnMenuRestore;
        Intrinsics.checkNotNullExpressionValue(imageButton8, "btnMenuRestore");
        final class RestoreClick extends Lambda implements Function0 {
            RestoreClick() {
                super(0);
            }

            public final void onClick() {
                TaxCalendarItemAdapter.this.getOnRestoreClick().invoke(taxCalendarItemModel);
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton8, new RestoreClick());
    }

    public final void setOnCompleteClick(Function1<? super TaxCalendarItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCompleteClick = function1;
    }
}
