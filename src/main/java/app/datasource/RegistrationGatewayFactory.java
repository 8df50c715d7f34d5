/*
 * Dagger factory for RegistrationGateway. It stores three scenario Providers and builds a new
 * gateway from their current values on each get.
 */
package app.datasource;

import app.scenario.contract.BaseScenario;
import app.scenario.contract.DetailScenario;
import app.scenario.contract.ListScenario;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationGatewayFactory implements Factory<RegistrationGateway> {
  private final Provider<DetailScenario> a;

  private final Provider<ListScenario> b;

  private final Provider<BaseScenario> c;

  public RegistrationGatewayFactory(Provider<DetailScenario> paramProvider1, Provider<ListScenario> paramProvider2, Provider<BaseScenario> paramProvider3) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
  }

  public static RegistrationGatewayFactory create(Provider<DetailScenario> paramProvider1, Provider<ListScenario> paramProvider2, Provider<BaseScenario> paramProvider3) {
    return new RegistrationGatewayFactory(paramProvider1, paramProvider2, paramProvider3);
  }

  /**
   * Passes its arguments straight to the gateway constructor, whose checks throw on any null.
   */
  public static RegistrationGateway newInstance(DetailScenario paramDetailScenario, ListScenario paramListScenario, BaseScenario paramBaseScenario) {
    return new RegistrationGateway(paramDetailScenario, paramListScenario, paramBaseScenario);
  }

  /**
   * Providers are asked in order a, b, c on every call. Nothing is cached, so repeated calls build
   * separate gateways.
   */
  @Override
  public RegistrationGateway get() {
    return newInstance(this.a.get(), this.b.get(), this.c.get());
  }
}
