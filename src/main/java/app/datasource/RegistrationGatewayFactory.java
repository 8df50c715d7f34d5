package app.datasource;

import app.scenario.contract.BaseScenario;
import app.scenario.contract.DetailScenario;
import app.scenario.contract.ListScenario;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() builds a new RegistrationGateway from the three holders. The parameter types differ,
 * so a misordered wiring fails to compile.
 */
public final class RegistrationGatewayFactory implements d_2<RegistrationGateway> {
  private final a_2<DetailScenario> a;

  private final a_2<ListScenario> b;

  private final a_2<BaseScenario> c;

  public RegistrationGatewayFactory(a_2<DetailScenario> paramProvider1, a_2<ListScenario> paramProvider2, a_2<BaseScenario> paramProvider3) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
  }

  public static RegistrationGatewayFactory create(a_2<DetailScenario> paramProvider1, a_2<ListScenario> paramProvider2, a_2<BaseScenario> paramProvider3) {
    return new RegistrationGatewayFactory(paramProvider1, paramProvider2, paramProvider3);
  }

  public static RegistrationGateway newInstance(DetailScenario paramDetailScenario, ListScenario paramListScenario, BaseScenario paramBaseScenario) {
    return new RegistrationGateway(paramDetailScenario, paramListScenario, paramBaseScenario);
  }

  @Override
  public RegistrationGateway get() {
    // All three holders are asked again on every call. The third value fills the gateway's
    // deleteDs slot.
    return newInstance(this.a.get(), this.b.get(), this.c.get());
  }
}
