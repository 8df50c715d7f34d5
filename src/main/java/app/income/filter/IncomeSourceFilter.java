/*
 * Decides whether a thesaurus model appears in search results. The query must occur in the model's
 * id or name, and the model must not already be among the selected income sources. The selected
 * list is kept by reference, so later changes to it affect later matches.
 */
package app.income.filter;

import destination.DestinationItem;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.ThesaurusModel;
import thesaurus.query.ModelMatcher;

public final class IncomeSourceFilter extends ModelMatcher {
   private final ArrayList<DestinationItem> selectedSources;

   public IncomeSourceFilter(ArrayList<DestinationItem> selectedIncomeSource) {
      super();
      Intrinsics.checkNotNullParameter(selectedIncomeSource, "selectedIncomeSource");
      this.selectedSources = selectedIncomeSource;
   }

   @Override
   public boolean matches(String queryText, ThesaurusModel model) {
      Intrinsics.checkNotNullParameter(queryText, "queryText");
      Intrinsics.checkNotNullParameter(model, "model");
      // The name is checked only when the id does not contain the query.
      if (StringUtils.containsQuery(model.getId(), queryText) || StringUtils.containsQuery(model.getName(), queryText)) {
         Iterable<DestinationItem> sources = this.selectedSources;
         // Rebuilds the id list on every call; for an ArrayList the size hint is its size, and 10
         // is used only for non-collection iterables.
         List<Object> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
         Iterator<DestinationItem> iterator = sources.iterator();

         while(iterator.hasNext()) {
            DestinationItem item = iterator.next();
            selectedIds.add(item.getId());
         }

         // Already selected sources are excluded from the results
         return !selectedIds.contains(model.getId());
      } else {
         return false;
      }
   }
}
