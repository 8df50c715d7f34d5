/*
 * Holds the seven confirmation data sources as one immutable SchemaSource. The constructor rejects
 * any null argument and stores each reference in a final field, and each getter hands that
 * reference back unchanged.
 */
package app.datasource;

import api.GenericApi;
import api.NameApi;
import api.ObjectListQuery;
import api.ProductTitleApi;
import api.RatingQuery;
import api.RestrictionApi;
import app.model.SchemaSource;
import app.scenario.contract.SimpleScenario;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDataSources implements SchemaSource {
  private final NameApi confirmSessionIdDs;

  private final RatingQuery confirmTypesGetDs;

  private final ObjectListQuery confirmTypeSetDs;

  private final RestrictionApi requestOtpDs;

  private final SimpleScenario requestVskPushDs;

  private final GenericApi confirmationDs;

  private final ProductTitleApi getConfirmCaseDs;

  public ConfirmationDataSources(NameApi confirmSessionIdDs, RatingQuery confirmTypesGetDs,
      ObjectListQuery confirmTypeSetDs, RestrictionApi requestOtpDs,
      SimpleScenario requestVskPushDs, GenericApi confirmationDs,
      ProductTitleApi getConfirmCaseDs) {
    // Each Kotlin runtime check throws, naming the parameter, when that argument is null. All
    // seven run before any field is assigned, so no instance is returned with a missing
    // dependency.
    Intrinsics.checkNotNullParameter(confirmSessionIdDs, "confirmSessionIdDs");
    Intrinsics.checkNotNullParameter(confirmTypesGetDs, "confirmTypesGetDs");
    Intrinsics.checkNotNullParameter(confirmTypeSetDs, "confirmTypeSetDs");
    Intrinsics.checkNotNullParameter(requestOtpDs, "requestOtpDs");
    Intrinsics.checkNotNullParameter(requestVskPushDs, "requestVskPushDs");
    Intrinsics.checkNotNullParameter(confirmationDs, "confirmationDs");
    Intrinsics.checkNotNullParameter(getConfirmCaseDs, "getConfirmCaseDs");
    this.confirmSessionIdDs = confirmSessionIdDs;
    this.confirmTypesGetDs = confirmTypesGetDs;
    this.confirmTypeSetDs = confirmTypeSetDs;
    this.requestOtpDs = requestOtpDs;
    this.requestVskPushDs = requestVskPushDs;
    this.confirmationDs = confirmationDs;
    this.getConfirmCaseDs = getConfirmCaseDs;
  }

  /**
   * Getters are declared in a different order from the fields and are paired with them by name,
   * not by position.
   */
  @Override
  public ObjectListQuery getConfirmTypeSetDs() {
    return this.confirmTypeSetDs;
  }

  @Override
  public NameApi getConfirmSessionIdDs() {
    return this.confirmSessionIdDs;
  }

  @Override
  public GenericApi getConfirmationDs() {
    return this.confirmationDs;
  }

  @Override
  public RestrictionApi getRequestOtpDs() {
    return this.requestOtpDs;
  }

  @Override
  public SimpleScenario getRequestVskPushDs() {
    return this.requestVskPushDs;
  }

  /**
   * The field read here keeps the get prefix in its own name, unlike the other six fields.
   */
  @Override
  public ProductTitleApi getConfirmCaseDs() {
    return this.getConfirmCaseDs;
  }

  @Override
  public RatingQuery getConfirmTypesGetDs() {
    return this.confirmTypesGetDs;
  }
}
