/*
 * Renders one account restriction row in a list adapter. It claims list positions holding an
 * AccountRestriction, shows each detail group only when its text is non-empty, and fills the
 * type-specific labels from RestrictionType.Companion. It also sets the expandable block's title
 * to a formatted amount. BaseAdapter receives AccountRestrictionInflater at construction to create
 * the binding, and then calls isForViewType and bind for each item. The begin-date and end-date
 * groups depend on the restriction type as well as on their text.
 */
package app.account.restriction;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.ui.binding.ItemAccountRestrictionBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringIds;

import java.math.BigDecimal;
import java.util.List;

import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;

import app.payment.util.ViewExtensions;

import app.model.identified.IdentifiedContent;

import app.ui.adapter.BaseAdapter;

import app.account.restriction.model.AccountRestriction;
import app.account.restriction.model.RestrictionType;

public final class AccountRestrictionHolder extends BaseAdapter<AccountRestriction, ItemAccountRestrictionBinding> {
    public AccountRestrictionHolder() {
        // Hands the inflater singleton to BaseAdapter, which uses it to create an
        // ItemAccountRestrictionBinding for each new row.
        super(AccountRestrictionInflater.INSTANCE);
    }

    /**
     * Builds the amount title in one of three ways. A null amount gives the localized "not
     * specified" string and secondAmount is ignored. A ruble incomingCurrency gives a single
     * formatted amount. Any other currency gives "rubles/foreign": amount formatted in the ruble
     * code, a slash, then secondAmount formatted in incomingCurrency. For example, amount 100,
     * secondAmount 1.5 and a non-ruble currency give the formatted 100 in rubles, "/", then the
     * formatted 1.5 in that currency. Every path returns a string.
     */
    private final String formatAmount(Context context, BigDecimal amount, BigDecimal secondAmount, String incomingCurrency) {
        if (amount == null) {
            return context.getString(StringIds.amountNotSpecified);
        }
        CurrencyUtils currencyUtils = CurrencyUtils.INSTANCE;
        if (currencyUtils.isRubles(incomingCurrency)) {
            return AmountFormatter.INSTANCE.formatWithCurrency(amount, incomingCurrency);
        }
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        // 643 — цифровой код российского рубля
        String codeByNumeric = currencyUtils.getCodeByNumeric("643");
        // The ruble amount always comes first and the foreign one second, joined by a single "/"
        // with no spaces.
        StringBuilder sb = new StringBuilder();
        sb.append(amountFormatter.formatWithCurrency(amount, codeByNumeric));
        sb.append("/");
        sb.append(amountFormatter.formatWithCurrency(secondAmount, incomingCurrency));
        return sb.toString();
    }

    /**
     * True only when all ten text fields are empty. The getters must return non-null strings,
     * since length() is called on each. Begin and end dates count here whatever the type, although
     * bind shows those groups only for ARREST.
     */
    private final boolean hasNoDetails(AccountRestriction item) {
        return item.getReason().length() == 0 && item.getNumber().length() == 0 && item.getDate().length() == 0 && item.getAuthority().length() == 0 && item.getSender().length() == 0 && item.getPosition().length() == 0 && item.getPhone().length() == 0 && item.getCircumstances().length() == 0 && item.getBeginDate().length() == 0 && item.getEndDate().length() == 0;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the list element at position rather than the item argument, so position must be a
        // valid index into items.
        return items.get(position) instanceof AccountRestriction;
    }

    @Override
    protected void bind(View view, AccountRestriction item, ItemAccountRestrictionBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ExpandableListFrameLayout expListRestriction = binding.expListRestriction;
        Intrinsics.checkNotNullExpressionValue(expListRestriction, "expListRestriction");
        boolean showTitle = true;
        // The whole expandable block is hidden when the item has no detail text, so an empty
        // restriction shows only its header texts.
        ViewExtensions.setVisible(expListRestriction, !hasNoDetails(item));
        Group groupReason = binding.groupReason;
        Intrinsics.checkNotNullExpressionValue(groupReason, "groupReason");
        ViewExtensions.setVisible(groupReason, item.getReason().length() > 0);
        Group groupCircumstances = binding.groupCircumstances;
        Intrinsics.checkNotNullExpressionValue(groupCircumstances, "groupCircumstances");
        ViewExtensions.setVisible(groupCircumstances, item.getCircumstances().length() > 0);
        Group groupNumber = binding.groupNumber;
        Intrinsics.checkNotNullExpressionValue(groupNumber, "groupNumber");
        ViewExtensions.setVisible(groupNumber, item.getNumber().length() > 0);
        Group groupDate = binding.groupDate;
        Intrinsics.checkNotNullExpressionValue(groupDate, "groupDate");
        ViewExtensions.setVisible(groupDate, item.getDate().length() > 0);
        Group groupAuthority = binding.groupAuthority;
        Intrinsics.checkNotNullExpressionValue(groupAuthority, "groupAuthority");
        ViewExtensions.setVisible(groupAuthority, item.getAuthority().length() > 0);
        Group groupBeginDate = binding.groupBeginDate;
        Intrinsics.checkNotNullExpressionValue(groupBeginDate, "groupBeginDate");
        // Begin and end dates are shown only for ARREST restrictions that have the date. For other
        // types they stay hidden even when filled.
        ViewExtensions.setVisible(groupBeginDate, item.getType() == RestrictionType.ARREST && item.getBeginDate().length() > 0);
        Group groupEndDate = binding.groupEndDate;
        Intrinsics.checkNotNullExpressionValue(groupEndDate, "groupEndDate");
        ViewExtensions.setVisible(groupEndDate, item.getType() == RestrictionType.ARREST && item.getEndDate().length() > 0);
        Group groupSender = binding.groupSender;
        Intrinsics.checkNotNullExpressionValue(groupSender, "groupSender");
        ViewExtensions.setVisible(groupSender, item.getSender().length() > 0);
        Group groupPosition = binding.groupPosition;
        Intrinsics.checkNotNullExpressionValue(groupPosition, "groupPosition");
        ViewExtensions.setVisible(groupPosition, item.getPosition().length() > 0);
        Group groupPhone = binding.groupPhone;
        Intrinsics.checkNotNullExpressionValue(groupPhone, "groupPhone");
        ViewExtensions.setVisible(groupPhone, item.getPhone().length() > 0);
        TextView tvTitle = binding.tvTitle;
        // The title, subtitle, header, label, caption, note and info texts all depend only on the
        // restriction type and are resolved through the view's context.
        RestrictionType.Companion companion = RestrictionType.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        tvTitle.setText(companion.getTitle(context, item.getType()));
        TextView tvSubtitle = binding.tvSubtitle;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        tvSubtitle.setText(companion.getSubtitle(context2, item.getType()));
        TextView tvHeader = binding.tvHeader;
        Context context3 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        tvHeader.setText(companion.getHeader(context3, item.getType()));
        TextView tvLabel = binding.tvLabel;
        Context context4 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        tvLabel.setText(companion.getLabel(context4, item.getType()));
        TextView tvCaption = binding.tvCaption;
        Context context5 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        tvCaption.setText(companion.getCaption(context5, item.getType()));
        TextView tvNote = binding.tvNote;
        Context context6 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        tvNote.setText(companion.getNote(context6, item.getType()));
        TextView tvInfoValue = binding.tvInfoValue;
        Context context7 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
        tvInfoValue.setText(companion.getInfo(context7, item.getType()));
        Context context8 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
        // getCurrencyAmount supplies the second, foreign-currency figure and getCurrency decides
        // which format formatAmount picks.
        String amountTitle = formatAmount(context8, item.getAmount(), item.getCurrencyAmount(), item.getCurrency());
        // The title is replaced only for a non-null string, and title visibility is switched off
        // only for null. Both steps always run together, so a recycled row never keeps the
        // previous item's state.
        if (amountTitle != null) {
            binding.expListRestriction.setTitle(amountTitle);
        }
        ExpandableListFrameLayout expandableListFrameLayout = binding.expListRestriction;
        if (amountTitle == null) {
            showTitle = false;
        }
        expandableListFrameLayout.setTitleVisibility(showTitle);
        // Every text view is written on each bind, even inside hidden groups, so a recycled row
        // cannot show stale values from an earlier item.
        binding.tvReason.setText(item.getReason());
        binding.tvCircumstances.setText(item.getCircumstances());
        binding.tvNumber.setText(item.getNumber());
        binding.tvDate.setText(item.getDate());
        binding.tvBeginDate.setText(item.getBeginDate());
        binding.tvEndDate.setText(item.getEndDate());
        binding.tvAuthority.setText(item.getAuthority());
        binding.tvSender.setText(item.getSender());
        binding.tvPosition.setText(item.getPosition());
        binding.tvPhone.setText(item.getPhone());
    }
}
