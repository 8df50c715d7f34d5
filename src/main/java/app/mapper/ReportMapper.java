/*
 * Copies a ReportResponse's period, account and items into a ReportModel, mapping each item field
 * for field in order.
 */
package app.mapper;

import api.response.ReportResponse;
import app.document.status.ReportModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReportMapper implements Mapper<ReportResponse, ReportModel> {

    public static final ReportMapper INSTANCE = new ReportMapper();

    private ReportMapper() {
        super();
    }

    /**
     * Builds a list sized to the item count and copies credit, debit, amount, title, name, fee,
     * balance and code unchanged; no defaults are applied for null fields.
     */
    private final List<ReportModel.Item> mapItems(List<ReportResponse.Item> items) {
    Iterable<ReportResponse.Item> source = items;
    ArrayList<ReportModel.Item> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

    for (ReportResponse.Item it : source) {
      result.add(new ReportModel.Item(it.getCredit(), it.getDebit(), it.getAmount(), it.getTitle(), it.getName(), it.getFee(), it.getBalance(), it.getCode()));
    }

    return result;
  }

    @Override
    public ReportModel map(ReportResponse from) {
        // A null response throws before any copying.
        Intrinsics.checkNotNullParameter(from, "from");
        return new ReportModel(from.getPeriodFrom(), from.getPeriodTo(), from.getAccount(), this.mapItems(from.getItems()));
    }
}
