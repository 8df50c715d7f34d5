/*
 * Builds an SbpB2BPaymentLinkDto from the string-keyed field map of a ThesaurusTopicResponse,
 * using one shared instance that keeps no state. Each of the seventeen fields is read by its
 * snake_case key, cast to String, and defaulted to the empty string when absent. The fields are
 * passed to the constructor in the order they were read.
 */
package mapper2;

import app.account.SbpB2BPaymentLinkDto;
import api.response.ThesaurusTopicResponse;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeMapper implements Mapper<ThesaurusTopicResponse, SbpB2BPaymentLinkDto> {
   public static final QrCodeMapper INSTANCE = new QrCodeMapper();

   private QrCodeMapper() {
   }

   @Override
   public SbpB2BPaymentLinkDto map(ThesaurusTopicResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // getFields is called again for each key. A value that is present but not a String makes the
      // cast throw ClassCastException. A missing key or a null value gives null, which then
      // becomes the empty string.
      String id = (String)from.getFields().get("id");
      if (id == null) {
         id = "";
      }

      String qrId = (String)from.getFields().get("qr_id");
      if (qrId == null) {
         qrId = "";
      }

      String qrType = (String)from.getFields().get("qr_type");
      if (qrType == null) {
         qrType = "";
      }

      String merchantId = (String)from.getFields().get("merchant_id");
      if (merchantId == null) {
         merchantId = "";
      }

      String merchantName = (String)from.getFields().get("merchant_name");
      if (merchantName == null) {
         merchantName = "";
      }

      String account = (String)from.getFields().get("account");
      if (account == null) {
         account = "";
      }

      // amount, like nds_amount below, stays as text. No number parsing happens here, so whatever
      // format the map holds passes through unchanged.
      String amount = (String)from.getFields().get("amount");
      if (amount == null) {
         amount = "";
      }

      String paymentPurpose = (String)from.getFields().get("payment_purpose");
      if (paymentPurpose == null) {
         paymentPurpose = "";
      }

      String payload = (String)from.getFields().get("payload");
      if (payload == null) {
         payload = "";
      }

      String content = (String)from.getFields().get("content");
      if (content == null) {
         content = "";
      }

      String hasNds = (String)from.getFields().get("has_nds");
      if (hasNds == null) {
         hasNds = "";
      }

      String ndsAmount = (String)from.getFields().get("nds_amount");
      if (ndsAmount == null) {
         ndsAmount = "";
      }

      String expirationDate = (String)from.getFields().get("expiration_date");
      if (expirationDate == null) {
         expirationDate = "";
      }

      String uip = (String)from.getFields().get("uip");
      if (uip == null) {
         uip = "";
      }

      String redirectUrl = (String)from.getFields().get("redirect_url");
      if (redirectUrl == null) {
         redirectUrl = "";
      }

      String status = (String)from.getFields().get("status");
      if (status == null) {
         status = "";
      }

      String dateReg = (String)from.getFields().get("date_reg");
      if (dateReg == null) {
         dateReg = "";
      }

      // Arguments follow the order in which the keys were read, from id through date_reg.
      return new SbpB2BPaymentLinkDto(id, qrId, qrType, merchantId, merchantName, account, amount, paymentPurpose, payload, content, hasNds, ndsAmount, expirationDate, uip, redirectUrl, status, dateReg);
   }
}
