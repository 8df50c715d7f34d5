/*
 * Converts account profiles into tax calendar item models, one model per profile, either singly
 * through map or in bulk through mapList. Both paths end in mapWithTab, which copies the profile's
 * plain fields and uses mapCardInfo and mapAccountInfo to turn nested card and document records
 * into optional sub-models. The three display flags fixed at construction are passed into every
 * model this instance builds.
 */
package accounts.mapper;

import android.os.Looper;

import app.account.AccountProfile;

import app.document.status.DocumentStatus;

import app.mapper3.ListMapper;

import app.tasks.status.TaskStatus;

import app.util.ActivityResultHelper;
import app.util.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jalnevel.model.TaxCalendarItemModel;

public final class AccountMapper extends ListMapper<AccountProfile, TaxCalendarItemModel> {

    private final boolean showAmounts;
    private final boolean showDates;
    private final boolean showIcons;

    public AccountMapper(boolean showAmounts, boolean showDates, boolean showIcons) {
        this.showAmounts = showAmounts;
        this.showDates = showDates;
        this.showIcons = showIcons;
    }

    private final TaxCalendarItemModel.ContentContainer mapCardInfo(final AccountProfile.CardInfo cardInfo) {
        // A card without a title yields no container, even when its text or description is set.
        return (cardInfo == null || cardInfo.getTitle() == null)
                ? null
                : new TaxCalendarItemModel.ContentContainer(
                        cardInfo.getTitle(),
                        cardInfo.getText(),
                        cardInfo.getDescription());
    }

    private final TaxCalendarItemModel.DocInfo mapAccountInfo(final AccountProfile.DocRecord docInfo) {
        // A missing record, id or status yields null before any status lookup or date parsing
        // happens.
        if ((docInfo != null ? docInfo.getId() : null) == null || docInfo.getStatus() == null) {
            return null;
        }
        // Resolves the raw status through the helper with its default arguments; the result is
        // compared with DocumentStatus.Unknown below.
        final DocumentStatus status = DocumentStatus.Companion.fromIdWithDefaults(
                DocumentStatus.Companion,
                docInfo.getStatus(),
                null,
                null,
                null,
                null,
                30,
                null
        );
        // Parses with default options; a null result drops the whole record below.
        Date date = DateFormatter.parseDate(DateFormatter.INSTANCE, docInfo.getDate(), null, 2, null);
        // A DocInfo is built only when the status resolved to something other than Unknown and a
        // date was obtained, so a known status with a null date still gives null.
        return Intrinsics.areEqual(status, DocumentStatus.Unknown.INSTANCE) || date == null ? null
                :
                new TaxCalendarItemModel.DocInfo(
                        docInfo.getId(),
                        date,
                        status
                );
    }

    public final List<TaxCalendarItemModel> mapList(List<AccountProfile> from,
                                                    final TaskStatus tab) {

        Intrinsics.checkNotNullParameter(from, "from");

        // On the Android main thread the mapper passes itself to checkNotMainThread before the
        // loop runs; on any other thread the check is skipped.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ActivityResultHelper.checkNotMainThread(this);
        }

        Iterable<AccountProfile> iterable = from;
        // Presized to the input's size when it is a Collection, otherwise to 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The output keeps the input's order and length, and every item gets the same tab.
            destination.add(mapWithTab((AccountProfile) item, tab));
        }

        return (List) destination;
    }

    @Override
    public TaxCalendarItemModel map(AccountProfile from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Single-item mapping passes no tab, so the model's tab is null.
        return mapWithTab(from, null);
    }

    public final TaxCalendarItemModel mapWithTab(AccountProfile from, TaskStatus tab) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new TaxCalendarItemModel(
                from.getId(),
                from.getName(),
                from.getType(),
                from.getDescription(),
                mapCardInfo(from.getCardInfo()),
                from.getStartDate(),
                from.getEndDate(),
                from.getAmount(),
                mapAccountInfo(from.getPrimaryDoc()),
                mapAccountInfo(from.getSecondaryDoc()),
                tab,
                showAmounts,
                showDates,
                showIcons
        );
    }
}
