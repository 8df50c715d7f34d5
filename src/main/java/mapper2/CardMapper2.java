/*
 * Maps an SbpDefaultBankResponse into SbpDefaultBank through one shared instance that keeps no
 * state. Null text fields become empty strings, except status, which is passed on exactly as
 * received.
 */
package mapper2;

import api.response.SbpDefaultBankResponse;
import app.account.SbpDefaultBank;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class CardMapper2 implements Mapper<SbpDefaultBankResponse, SbpDefaultBank> {
   public static final CardMapper2 INSTANCE = new CardMapper2();

   private CardMapper2() {
   }

   @Override
   public SbpDefaultBank map(SbpDefaultBankResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      String status = from.getStatus();
      String sbpResponseCode = from.getSbpResponseCode();
      if (sbpResponseCode == null) {
         sbpResponseCode = "";
      }

      String gateResponseCode = from.getGateResponseCode();
      if (gateResponseCode == null) {
         gateResponseCode = "";
      }

      String message = from.getMessage();
      if (message == null) {
         message = "";
      }

      // getData is dereferenced without a check, so it must not return null. The recipient member
      // id read from it fills the bank name field.
      String bankName = from.getData().getRcptBankSbpMemberId();
      if (bankName == null) {
         bankName = "";
      }

      return new SbpDefaultBank(status, sbpResponseCode, gateResponseCode, message, bankName);
   }
}
