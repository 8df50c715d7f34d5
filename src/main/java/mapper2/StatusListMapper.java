/*
 * Converts a list of ChargeCreatorStatusResponse objects into DocumentStatus objects, keeping each
 * code and description and the original order. It implements the raw Mapper type, so map takes an
 * Object and casts it to a List for mapList.
 */
package mapper2;

import kotlin.collections.CollectionsKt;

import app.document.status.DocumentStatus;
import api.response.ChargeCreatorStatusResponse;
import app.mapper3.Mapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatusListMapper implements Mapper {
   public static final StatusListMapper INSTANCE = new StatusListMapper();

   private StatusListMapper() {
   }

   @Override
   public Object map(Object o) {
      // An argument that is not a List throws ClassCastException here.
      return this.mapList((List)o);
   }

   public List<DocumentStatus> mapList(List<ChargeCreatorStatusResponse> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      Iterable<ChargeCreatorStatusResponse> statuses = (Iterable)from;
      ArrayList<DocumentStatus> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
      Iterator<ChargeCreatorStatusResponse> iterator = statuses.iterator();

      while(iterator.hasNext()) {
         ChargeCreatorStatusResponse it = iterator.next();
         list.add(new DocumentStatus(it.getCode(), it.getDesc()));
      }

      return list;
   }
}
