/*
 * Second step of loading certificate issue settings. Given the ID-card data fetched for an
 * employee, it builds an issue-settings request, sends it through the captured
 * SigningSettingsImpl's repository and converts the response to a model. getDevice creates one per
 * call and runs it in flatMap, so the two requests run one after the other.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import app.account.EmployeeCertIssueSettingsModel;

import app.request.EmployeeCertIssueSettingsRequest;


import io.reactivex.Single;
import io.reactivex.SingleSource;
import mapper2.RecordMapper;

import api.response.IdCardInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IssueSettingsMapper extends Lambda<SingleSource<? extends EmployeeCertIssueSettingsModel>> implements Function1<IdCardInfo, SingleSource<? extends EmployeeCertIssueSettingsModel>> {
   /**
    * Employee id from getDevice, copied into the request this instance builds.
    */
   final long id;
   final SigningSettingsImpl settings;

   IssueSettingsMapper(long id, SigningSettingsImpl settings) {
      super(1);
      this.id = id;
      this.settings = settings;
   }

   private static final EmployeeCertIssueSettingsModel mapToModel(Function1 mapper, Object value) {
      return (EmployeeCertIssueSettingsModel) mapper.invoke(value);
   }

   @Override
   public final SingleSource<? extends EmployeeCertIssueSettingsModel> invoke(IdCardInfo idCard) {
      Intrinsics.checkNotNullParameter(idCard, "idCard");
      // The card type is passed through as is, and every other card field that is null becomes an
      // empty string. The last argument is a fixed algorithm name, not card data.
      EmployeeCertIssueSettingsRequest request = new EmployeeCertIssueSettingsRequest(this.id, idCard.getType(), idCard.getSeries() != null ? idCard.getSeries() : "", idCard.getNumber() != null ? idCard.getNumber() : "", idCard.getIssuer() != null ? idCard.getIssuer() : "", idCard.getIssueDate() != null ? idCard.getIssueDate() : "", idCard.getIssuerCode() != null ? idCard.getIssuerCode() : "", idCard.getBirthPlace() != null ? idCard.getBirthPlace() : "", "GOST R 34.10-2012-256");
      // Reaches the private repository through the static accessor on SigningSettingsImpl.
      Single settingsSource = (Single) SigningSettingsImpl.getEmployeeRepository(this.settings).getEmployeeCertIssueSettingsDs().request(request);
      Function1 mapper = new SettingsResponseMapper(RecordMapper.INSTANCE);
      return settingsSource.map(value -> mapToModel(mapper, value));
   }
}
