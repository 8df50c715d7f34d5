package app.datasource;

import api.TagListQuery;
import app.model.ImageSource;
import el0.o_2;

public final class OperationsTotalGateway implements ImageSource {
  private final TagListQuery a;

  /**
   * getImage returns the object labelled operationsTotalDs.
   */
  public OperationsTotalGateway(TagListQuery paramTagListQuery) {
    o_2.f(paramTagListQuery, "operationsTotalDs");
    this.a = paramTagListQuery;
  }

  @Override
  public TagListQuery getImage() {
    return this.a;
  }
}
