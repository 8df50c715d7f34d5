/*
 * Maps an SbpB2bStatusResponse into SbpB2bStatusInfo by copying its id and five fields of its
 * nested status into a Details object. An extra overload, outside the Mapper interface, copies a
 * WebimVisitor's fields, expiry and hash into a VisitorModel without a null check on its argument.
 */
package mapper2;

import app.account.SbpB2bStatusInfo;
import api.response.SbpB2bStatusResponse;
import app.mapper3.Mapper;
import app.account.VisitorModel;
import api.response.WebimVisitor;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Mapper<SbpB2bStatusResponse, SbpB2bStatusInfo> {
   public static final ResponseMapper INSTANCE = new ResponseMapper();

   private ResponseMapper() {
   }

   @Override
   public SbpB2bStatusInfo map(SbpB2bStatusResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      String id = from.getId();
      // getStatus is dereferenced once for each of the five fields, so it must not return null.
      SbpB2bStatusInfo.Details details = new SbpB2bStatusInfo.Details(from.getStatus().getCode(), from.getStatus().getMessage(), from.getStatus().getState(), from.getStatus().getDescription(), from.getStatus().getUpdatedAt());
      return new SbpB2bStatusInfo(details, id);
   }

   /** The chat visitor as the bank signed it. */
   public VisitorModel map(WebimVisitor from) {
      return new VisitorModel(from.getFields(), from.getExpires(), from.getHash());
   }
}
