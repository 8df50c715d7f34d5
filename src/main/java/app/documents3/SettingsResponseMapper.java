/*
 * Wraps a RecordMapper as a one-argument function from an issue-settings response to a model.
 * IssueSettingsMapper builds one per request and applies it in Single.map.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import app.account.EmployeeCertIssueSettingsModel;

import api.response.EmployeeCertIssueSettingsResponse;

import mapper2.RecordMapper;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class SettingsResponseMapper extends FunctionReferenceImpl implements Function1<EmployeeCertIssueSettingsResponse, EmployeeCertIssueSettingsModel> {
   SettingsResponseMapper(Object receiver) {
      super(1, receiver, RecordMapper.class, "map", "map(Lcom/example/mobile/data/model/response/EmployeeCertIssueSettingsResponse;)Lcom/example/mobile/domain/model/EmployeeCertIssueSettingsModel;", 0);
   }

   /**
    * The receiver given to the constructor is kept by the superclass and cast back to RecordMapper
    * on each call. Passing any other object therefore fails here with ClassCastException.
    */
   @Override
   public final EmployeeCertIssueSettingsModel invoke(EmployeeCertIssueSettingsResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((RecordMapper) this.receiver).map(p0);
   }
}
