/*
 * Adapts a SummaryMapper into a one-argument function that turns a list of responsible-employee
 * responses into certificate models. listDevices in SigningSettingsImpl passes it to Single.map.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.account.EmployeeCertModel;

import api.response.ResponsibleEmployeeResponse;

import mapper2.SummaryMapper;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class EmployeeCertListMapper extends FunctionReferenceImpl implements Function1 {
   EmployeeCertListMapper(Object receiver) {
      super(1, receiver, SummaryMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   public final List<EmployeeCertModel> invoke(List<ResponsibleEmployeeResponse> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SummaryMapper) this.receiver).mapList(p0);
   }

   /**
    * Untyped entry point used by Single.map. It casts the argument to List, so any other type
    * fails with ClassCastException.
    */
   @Override
   public Object invoke(Object value) {
      return this.invoke((List) value);
   }
}
