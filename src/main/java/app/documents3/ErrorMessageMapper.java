package app.documents3;

import app.data.api.ReceiptCounter;
import app.resources.ResourceIds2;
import app.base.BaseRepository;
import eventfilter.DateSelection;

/**
 * Despite the interface name, the result is a message resource id or null, never a count.
 */
public final class ErrorMessageMapper extends BaseRepository implements ReceiptCounter {
   // Returns a message resource id only when no selection is given
   @Override
   public Integer countRecords(DateSelection dateMode) {
      Integer messageId;
      if (dateMode == null) {
         messageId = ResourceIds2.dateNotSelected;
      } else {
         messageId = null;
      }

      return messageId;
   }
}
