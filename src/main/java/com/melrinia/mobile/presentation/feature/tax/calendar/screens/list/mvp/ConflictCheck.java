/*
 * Decides from a freshly loaded task list whether a task still needs action. It completes when the
 * list holds a task with the same event id that still lacks the requested payment or penalty
 * document, or whose payment is rejected. Otherwise it fails with an AppError carrying
 * taskNotActualError. The presenter builds one per button press and feeds it each loaded list.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import app.document.status.DocumentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.AppError;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Completable;

import app.resources.ResourceIds;

import jalnevel.model.TaxCalendarItemModel;

final class ConflictCheck extends Lambda implements Function1 {
    final TaxCalendarItemModel item;
    /**
     * When true, a match needs the penalty document to be missing instead of the payment document.
     */
    final boolean isPenalty;

    ConflictCheck(TaxCalendarItemModel item, boolean isPenalty) {
        super(1);
        this.item = item;
        this.isPenalty = isPenalty;
    }

    public final Completable checkConflicts(List<TaxCalendarItemModel> taxItems) {
        boolean anyHasAction;
        Iterable<TaxCalendarItemModel> items = taxItems;
        // An empty list gives the error, as does a list with no match. For example, a task whose
        // payment is present and not rejected is no match.
        boolean isEmpty = items instanceof Collection && ((Collection<?>) items).isEmpty();
        if (!isEmpty) {
            Iterator<TaxCalendarItemModel> iterator = items.iterator();

            do {
                if (!iterator.hasNext()) {
                    anyHasAction = false;
                    break;
                }

                TaxCalendarItemModel taxItem = iterator.next();
                TaxCalendarItemModel.DocInfo payment = taxItem.getPaymentDoc();
                // A match is the same task either still missing the requested payment kind, or
                // with its payment rejected. The first match stops the scan.
                if (taxItem.getEventId() == item.getEventId() && (TaxCalendarTasksListPresenter.checkDateMissing(taxItem, isPenalty)
                        || Intrinsics.areEqual(payment != null ? payment.getStatus() : null, DocumentStatus.Rejected.INSTANCE))) {
                    anyHasAction = true;
                    break;
                }
            } while (true);
        } else {
            anyHasAction = false;
        }

        return anyHasAction ? Completable.complete() : Completable.error(new AppError(ResourceIds.taskNotActualError));
    }

    @Override
    public Object invoke(Object taxItems) {
        return checkConflicts((List<TaxCalendarItemModel>) taxItems);
    }
}
