/*
 * Function reference that lets qualifyByDocument pass a loaded document model into
 * PaymentRecipientResolver.qualify inside flatMap.
 */
package app.payment.recipient;

import app.document.status.ClientInfo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import wizard.WizardType;

import java.util.List;

final class QualifyReference extends FunctionReferenceImpl
  implements Function1<ClientInfo, Single<List<WizardType>>> {

  QualifyReference(final Object receiver) {
    super(1, receiver, PaymentRecipientResolver.class, "qualify", "qualify(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lio/reactivex/Single;", 0);
  }

  @Override
  public final Single<List<WizardType>> invoke(final ClientInfo document) {
    Intrinsics.checkNotNullParameter(document, "p0");
    // The stored receiver is cast back to PaymentRecipientResolver, so the constructor must be
    // given the resolver instance.
    return ((PaymentRecipientResolver) this.receiver).qualify(document);
  }
}
