/*
 * Binds ClientNotificationItem rows to ItemClientNotificationBinding views; the base adapter is
 * given ClientNotificationInflater to create each binding. bind fills in the title, the
 * description and a relative date, colours the card by status, and wires card taps and
 * delete-button taps to two replaceable callbacks. Both callbacks start as shared no-op instances
 * and are looked up at tap time, so a caller may set them before or after rows are bound.
 */
package notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.card.MaterialCardView;

import app.ui.adapter.BaseAdapter;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.databinding.ItemClientNotificationBinding;

import app.util.DateFormatter;

import app.util.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.notification.ClientNotificationItem;

import models.NotificationStatus;

import app.resources.Defaults;
import app.resources.ResourceIds2;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

import java.util.Date;
import java.util.List;

public final class ClientNotificationAdapter
        extends BaseAdapter<ClientNotificationItem, ItemClientNotificationBinding> {

    /**
     * The no-op defaults keep taps harmless until a caller sets real handlers, and the setters
     * below reject null.
     */
    private Function1<? super ClientNotificationItem, Unit> onItemClick = EmptyItemClick.INSTANCE;
    private Function1<? super ClientNotificationItem, Unit> onDeleteClick = EmptyDeleteClick.INSTANCE;

    public ClientNotificationAdapter() {
        super(ClientNotificationInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof ClientNotificationItem;
    }

    @Override
    protected void bind(View receiver, ClientNotificationItem item, ItemClientNotificationBinding binding) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // An empty title is replaced with the noTitle string; only length zero counts, so a title
        // made of spaces is shown as it is.
        binding.tvTitle.setText(item.getTitle().length() == 0 ?
                receiver.getContext().getString(ResourceIds2.noTitle)
                : item.getTitle());
        binding.tvDescription.setText(item.getDescription());
        binding.tvDate.setText(formatDate(receiver.getContext(), item.getDate()));
        // Only NotificationStatus.NEW gets the highlighted background; any other status, including
        // null, gets the regular one.
        if (item.getStatus() == NotificationStatus.NEW) {
            binding.cvNotification.setCardBackgroundColor(IconResolver.resolveColor(receiver.getContext(),
                    Defaults.newNotificationBackground));
        } else {
            binding.cvNotification.setCardBackgroundColor(IconResolver.resolveColor(receiver.getContext(),
                    Defaults.notificationBackground));
        }
        MaterialCardView materialCardView = binding.cvNotification;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvNotification");
        // The handler calls getOnItemClick when the card is tapped, not when it is bound, so a
        // callback replaced later still applies to rows already on screen; the delete button works
        // the same way.
        ViewExtensions.setOnClick(materialCardView, () -> {
            getOnItemClick().invoke(item);
            return Unit.INSTANCE;
        });
        ImageButton imageButton = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuDelete");
        ViewExtensions.setOnClick(imageButton, () -> {
            getOnDeleteClick().invoke(item);
            return Unit.INSTANCE;
        });
    }

    /**
     * Date.equals compares exact millisecond values, so the today label appears only when date
     * equals currentDate exactly. Any other date uses the day-and-month pattern, with the year
     * added when DateUtils says the date is outside the current year.
     */
    private String formatDate(Context context, Date date) {
        String str;
        if (Intrinsics.areEqual(date, DateFormatter.INSTANCE.currentDate())) {
            str = context.getString(ResourceIds2.todayLabel);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        } else {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            str = dateFormatter.format(date, DateUtils.isCurrentYear(date) ? "dd MMMM" :
                    "dd MMMM yyyy");
        }
        return str;
    }

    /**
     * The getters cast the wildcard-typed fields to the exact function type without a runtime
     * check.
     */
    public final Function1<ClientNotificationItem, Unit> getOnItemClick() {
        return (Function1<ClientNotificationItem, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super ClientNotificationItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onItemClick = function1;
    }

    public final Function1<ClientNotificationItem, Unit> getOnDeleteClick() {
        return (Function1<ClientNotificationItem, Unit>) onDeleteClick;
    }

    public final void setOnDeleteClick(Function1<? super ClientNotificationItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onDeleteClick = function1;
    }

}
