/*
 * Maps a key info response into KeyInfoModel through one shared instance that keeps no state.
 * Every text field except keyId has null replaced by the empty string. The status is resolved with
 * ClientStatus.valueOf, and the esType is looked up by name with CLOUD_ES as the fallback.
 */
package mapper2;

import api.response.KeyInfoResponse;
import app.account.KeyInfoModel;
import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class PersonMapper extends ListMapper<KeyInfoResponse, KeyInfoModel> {
   public static final PersonMapper INSTANCE = new PersonMapper();

   private PersonMapper() {
   }

   @Override
   public KeyInfoModel map(KeyInfoResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // keyId is the only text field passed on without a default, so it can reach the model as
      // null.
      String keyId = from.getKeyId();
      String keyAlias = from.getKeyAlias();
      if (keyAlias == null) {
         keyAlias = "";
      }

      String employeeId = from.getEmployeeId();
      if (employeeId == null) {
         employeeId = "";
      }

      String clientName = from.getClientName();
      if (clientName == null) {
         clientName = "";
      }

      String ownerFullName = from.getOwnerFullName();
      if (ownerFullName == null) {
         ownerFullName = "";
      }

      String idCardType = from.getIdCardType();
      if (idCardType == null) {
         idCardType = "";
      }

      String idCardOther = from.getIdCardOther();
      if (idCardOther == null) {
         idCardOther = "";
      }

      String idCardSerial = from.getIdCardSerial();
      if (idCardSerial == null) {
         idCardSerial = "";
      }

      String idCardNumber = from.getIdCardNumber();
      if (idCardNumber == null) {
         idCardNumber = "";
      }

      String endDate = from.getEndDate();
      if (endDate == null) {
         endDate = "";
      }

      String statusName = from.getStatus();
      if (statusName == null) {
         statusName = "";
      }

      // valueOf has no fallback, so a status that matches no constant throws
      // IllegalArgumentException. This includes a missing status, because the empty string that
      // replaced it names no constant.
      ClientStatus status = ClientStatus.valueOf(statusName);
      String esType = from.getEsType();
      if (esType == null) {
         esType = "";
      }

      KeyStorageType byCode = KeyStorageType.Companion.findByName(esType);
      // Unlike the status, this lookup has a fallback: an unknown or missing esType gives CLOUD_ES
      // instead of an exception. The separate storageType field is kept as raw text.
      KeyStorageType esStorageType = byCode != null ? byCode : KeyStorageType.CLOUD_ES;
      String storageType = from.getStorageType();
      if (storageType == null) {
         storageType = "";
      }

      String cryptoType = from.getCryptoType();
      if (cryptoType == null) {
         cryptoType = "";
      }

      String x509cert = from.getX509cert();
      if (x509cert == null) {
         x509cert = "";
      }

      String creationDate = from.getCreationDate();
      if (creationDate == null) {
         creationDate = "";
      }

      String ownerSnils = from.getOwnerSnils();
      if (ownerSnils == null) {
         ownerSnils = "";
      }

      return new KeyInfoModel(keyId, keyAlias, employeeId, clientName, ownerFullName, idCardType, idCardOther, idCardSerial, idCardNumber, endDate, status, esStorageType, storageType, cryptoType, x509cert, creationDate, ownerSnils);
   }
}
