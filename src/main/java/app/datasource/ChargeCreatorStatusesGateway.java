/*
 * Wraps one ArchiveApi, checked non-null at construction under the label
 * getChargeCreatorStatusesDs, and hands it back unchanged from the TextSource getter getText.
 */
package app.datasource;

import api.ArchiveApi;
import app.model.TextSource;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeCreatorStatusesGateway implements TextSource {
  private final ArchiveApi a;

  public ChargeCreatorStatusesGateway(ArchiveApi paramArchiveApi) {
    Intrinsics.checkNotNullParameter(paramArchiveApi, "getChargeCreatorStatusesDs");
    this.a = paramArchiveApi;
  }

  @Override
  public ArchiveApi getText() {
    return this.a;
  }
}
