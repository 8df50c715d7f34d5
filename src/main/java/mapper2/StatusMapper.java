/*
 * Maps a TalleDorMaxAmountResponse into TalleDorMaxAmount. The result code becomes a flag that is
 * true only for ResultCode.OK, and the amount limit passes through unchanged.
 */
package mapper2;

import api.response.TalleDorMaxAmountResponse;
import app.account.TalleDorMaxAmount;
import app.mapper3.Mapper;
import api.result.ResultCode;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper implements Mapper<TalleDorMaxAmountResponse, TalleDorMaxAmount> {
   public static final StatusMapper INSTANCE = new StatusMapper();

   private StatusMapper() {
   }

   @Override
   public TalleDorMaxAmount map(TalleDorMaxAmountResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new TalleDorMaxAmount(from.getResult() == ResultCode.OK, from.getAmountLimit());
   }
}
