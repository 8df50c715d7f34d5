/*
 * Wraps one TagListQuery, null-checked under the label operationsTotalDs, and returns that same
 * reference from getImage on every call.
 */
package app.datasource;

import api.TagListQuery;
import app.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsTotalGateway implements ImageSource {
  private final TagListQuery a;

  public OperationsTotalGateway(TagListQuery paramTagListQuery) {
    Intrinsics.checkNotNullParameter(paramTagListQuery, "operationsTotalDs");
    this.a = paramTagListQuery;
  }

  @Override
  public TagListQuery getImage() {
    return this.a;
  }
}
