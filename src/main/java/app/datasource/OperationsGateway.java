/*
 * Pairs two operations sources behind PageSource: getFirst returns the ScheduleQuery checked as
 * operDs, and getSecond returns the SwitchCommand checked as operEmailDs, each unchanged.
 */
package app.datasource;

import api.ScheduleQuery;
import api.SwitchCommand;
import app.model.PageSource;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsGateway implements PageSource {
  private final ScheduleQuery a;

  private final SwitchCommand b;

  public OperationsGateway(ScheduleQuery paramScheduleQuery, SwitchCommand paramSwitchCommand) {
    Intrinsics.checkNotNullParameter(paramScheduleQuery, "operDs");
    Intrinsics.checkNotNullParameter(paramSwitchCommand, "operEmailDs");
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
