/*
 * Renders a feed date-header row: the date, then either a debit and credit pair for one currency
 * or one combined line for several currencies. isForViewType claims rows whose list entry is a
 * FeedHeaderModel, and bind fills the inflated binding from that model. bind picks one of three
 * layouts from the number of currency entries and ends with setValueVisibility, which shows either
 * the two separate value views or the total view, never both. The text builders hand number
 * formatting to AmountFormatter and FeedHeaderLineFormatter.
 */
package app.feed.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.util.DateFormatter;
import app.feed.FeedHeaderModel;
import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemFeedHeaderBinding;
import app.ui.format.AmountFormatter;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.List;

public final class FeedHeaderItemDelegate extends BaseAdapter<FeedHeaderModel, ItemFeedHeaderBinding> {
    public FeedHeaderItemDelegate() {
        super(FeedHeaderInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent itemData, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(itemData, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Looks up the entry by position in the full list instead of testing itemData, so the
        // result depends on items and position agreeing.
        return items.get(position) instanceof FeedHeaderModel;
    }

    @Override
    protected void bind(View view, FeedHeaderModel item, ItemFeedHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.tvDate;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Pattern "d MMMM yyyy" gives an unpadded day, the full month name and a four-digit year.
        textView.setText(dateFormatter.format(item.getDate(), "d MMMM yyyy"));
        if (!item.getAmountsByCurrencies().isEmpty()) {
            // Exactly one currency: its debit goes to the first value with a "-" sign and its
            // credit to the second with "+"; tvTotalValue keeps whatever text it had and is hidden
            // below.
            if (item.getAmountsByCurrencies().size() == 1) {
                FeedHeaderModel.AmountsByCurrencies amountsByCurrencies = (FeedHeaderModel.AmountsByCurrencies) CollectionsKt.first((List) item.getAmountsByCurrencies());
                TextView textView2 = binding.tvFirstValue;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                textView2.setText(buildAmountText(context2, "-", amountsByCurrencies.getDebit(), amountsByCurrencies.getCurrency()));
                TextView textView3 = binding.tvSecondValue;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                textView3.setText(buildAmountText(context3, "+", amountsByCurrencies.getCredit(), amountsByCurrencies.getCurrency()));
            } else {
                // Two or more currencies: every entry is joined into tvTotalValue. The early
                // return is needed because the shared setValueVisibility(binding, false) after the
                // branches would otherwise hide the total again.
                TextView textView4 = binding.tvTotalValue;
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                textView4.setText(buildTotalsText(context4, item.getAmountsByCurrencies()));
                setValueVisibility(binding, true);
                return;
            }
        } else {
            // No currencies: both value views get the placeholder from StringUtils.textOf and stay
            // visible through the call below.
            binding.tvFirstValue.setText(StringUtils.textOf(StringCompanionObject.INSTANCE));
            binding.tvSecondValue.setText(StringUtils.textOf(StringCompanionObject.INSTANCE));
        }
        setValueVisibility(binding, false);
    }

    /**
     * Toggles the two groups in opposite directions: isTotal true shows only tvTotalValue, and
     * false shows tvFirstValue and tvSecondValue and hides the total.
     */
    private final void setValueVisibility(ItemFeedHeaderBinding binding, boolean isTotal) {
        TextView textView = binding.tvFirstValue;
        Intrinsics.checkNotNullExpressionValue(textView, "tvFirstValue");
        ViewExtensions.setVisible(textView, !isTotal);
        TextView textView2 = binding.tvSecondValue;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvSecondValue");
        ViewExtensions.setVisible(textView2, !isTotal);
        TextView textView3 = binding.tvTotalValue;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvTotalValue");
        ViewExtensions.setVisible(textView3, isTotal);
    }

    /**
     * Passes colorTextPrimary for both colour arguments of formatColored, together with the sign
     * given by the caller.
     */
    private final Spannable buildAmountText(Context ctx, String sign, BigDecimal amount, String currency) {
        return AmountFormatter.INSTANCE.formatColored(ctx, amount, currency, Defaults.colorTextPrimary, Defaults.colorTextPrimary, sign);
    }

    private final Spannable buildTotalsText(Context ctx, List<FeedHeaderModel.AmountsByCurrencies> amountsByCurrencies) {
        int color = IconResolver.resolveColor(ctx, Defaults.colorTextPrimary);
        // A limit of -1 means no truncation, so every currency is joined and the "..." marker is
        // never added; each entry becomes one FeedHeaderLineFormatter line, separated by single
        // spaces. Two entries, for example, give "- D1 + C1 - D2 + C2".
        String str = CollectionsKt.joinToString(amountsByCurrencies, " ", "", "", -1, "...", FeedHeaderLineFormatter.INSTANCE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; one span covers the whole joined string in
        // the colour resolved once from colorTextPrimary.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, str.length(), 33);
        return spannableStringBuilder;
    }
}
