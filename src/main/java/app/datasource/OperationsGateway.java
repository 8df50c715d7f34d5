package app.datasource;

import api.ScheduleQuery;
import api.SwitchCommand;
import app.model.PageSource;
import el0.o_2;

/**
 * getFirst returns operDs and getSecond returns operEmailDs, in constructor order.
 */
public final class OperationsGateway implements PageSource {
  private final ScheduleQuery a;

  private final SwitchCommand b;

  public OperationsGateway(ScheduleQuery paramScheduleQuery, SwitchCommand paramSwitchCommand) {
    o_2.f(paramScheduleQuery, "operDs");
    o_2.f(paramSwitchCommand, "operEmailDs");
    this.a = paramScheduleQuery;
    this.b = paramSwitchCommand;
  }

  @Override
  public ScheduleQuery getFirst() {
    return this.a;
  }

  @Override
  public SwitchCommand getSecond() {
    return this.b;
  }
}
