/*
 * Keeps three registration scenario objects after null-checking them. Two are exposed through
 * LinkSource: registrationStateDs returns the DetailScenario and getRegistrationDs returns the
 * ListScenario, each unchanged.
 */
package app.datasource;

import app.model.LinkSource;
import app.scenario.contract.BaseScenario;
import app.scenario.contract.DetailScenario;
import app.scenario.contract.ListScenario;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationGateway implements LinkSource {
  private final DetailScenario a;

  private final ListScenario b;

  private final BaseScenario c;

  public RegistrationGateway(DetailScenario paramDetailScenario, ListScenario paramListScenario, BaseScenario paramBaseScenario) {
    // Each argument goes to Intrinsics.checkNotNullParameter under its role name before any field is assigned.
    Intrinsics.checkNotNullParameter(paramDetailScenario, "registrationStateDs");
    Intrinsics.checkNotNullParameter(paramListScenario, "registrationDs");
    Intrinsics.checkNotNullParameter(paramBaseScenario, "deleteDs");
    // Fields a, b and c take the arguments in order, so a holds the registrationStateDs source and
    // b the registrationDs source.
    this.a = paramDetailScenario;
    this.b = paramListScenario;
    this.c = paramBaseScenario;
  }

  @Override
  public DetailScenario registrationStateDs() {
    return this.a;
  }

  @Override
  public ListScenario getRegistrationDs() {
    return this.b;
  }
}
