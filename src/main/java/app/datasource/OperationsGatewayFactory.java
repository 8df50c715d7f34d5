package app.datasource;

import api.ScheduleQuery;
import api.SwitchCommand;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() builds a new OperationsGateway. The two holder types differ, so swapping them fails
 * to compile.
 */
public final class OperationsGatewayFactory implements d_2<OperationsGateway> {
  private final a_2<ScheduleQuery> a;

  private final a_2<SwitchCommand> b;

  public OperationsGatewayFactory(a_2<ScheduleQuery> paramProvider1, a_2<SwitchCommand> paramProvider2) {
    this.a = paramProvider1;
    this.b = paramProvider2;
  }

  public static OperationsGatewayFactory create(a_2<ScheduleQuery> paramProvider1, a_2<SwitchCommand> paramProvider2) {
    return new OperationsGatewayFactory(paramProvider1, paramProvider2);
  }

  public static OperationsGateway newInstance(ScheduleQuery paramScheduleQuery, SwitchCommand paramSwitchCommand) {
    return new OperationsGateway(paramScheduleQuery, paramSwitchCommand);
  }

  @Override
  public OperationsGateway get() {
    // Both holders are asked again on every call.
    return newInstance(this.a.get(), this.b.get());
  }
}
