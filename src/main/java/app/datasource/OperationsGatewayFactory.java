/*
 * Dagger factory that stores two Providers. On each get it draws one ScheduleQuery and one
 * SwitchCommand and builds a new OperationsGateway from them.
 */
package app.datasource;

import api.ScheduleQuery;
import api.SwitchCommand;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OperationsGatewayFactory implements Factory<OperationsGateway> {
  private final Provider<ScheduleQuery> a;

  private final Provider<SwitchCommand> b;

  public OperationsGatewayFactory(Provider<ScheduleQuery> paramProvider1, Provider<SwitchCommand> paramProvider2) {
    this.a = paramProvider1;
    this.b = paramProvider2;
  }

  public static OperationsGatewayFactory create(Provider<ScheduleQuery> paramProvider1, Provider<SwitchCommand> paramProvider2) {
    return new OperationsGatewayFactory(paramProvider1, paramProvider2);
  }

  public static OperationsGateway newInstance(ScheduleQuery paramScheduleQuery, SwitchCommand paramSwitchCommand) {
    return new OperationsGateway(paramScheduleQuery, paramSwitchCommand);
  }

  /**
   * Provider a is asked before b, and a null from either makes the gateway constructor throw, so
   * no gateway is returned.
   */
  @Override
  public OperationsGateway get() {
    return newInstance(this.a.get(), this.b.get());
  }
}
