/*
 * Holds four indicator sources behind ReaderSource. The constructor rejects nulls under each
 * source's label, and every getter returns the matching field without calling into it.
 */
package app.datasource;

import api.CounterQuery;
import api.NameQuery;
import api.ProfileQuery;
import api.TrackQuery;
import app.model.ReaderSource;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorGateway implements ReaderSource {
  private final CounterQuery a;

  private final ProfileQuery b;

  private final TrackQuery c;

  private final NameQuery d;

  /**
   * Fields a to d follow argument order, labelled license, check, contractors and report. The
   * getters run in a different order, so c comes back first, from getIndicatorContractorsDs.
   */
  public IndicatorGateway(CounterQuery paramCounterQuery, ProfileQuery paramProfileQuery, TrackQuery paramTrackQuery, NameQuery paramNameQuery) {
    Intrinsics.checkNotNullParameter(paramCounterQuery, "indicatorLicenseDs");
    Intrinsics.checkNotNullParameter(paramProfileQuery, "indicatorCheckDs");
    Intrinsics.checkNotNullParameter(paramTrackQuery, "indicatorContractorsDs");
    Intrinsics.checkNotNullParameter(paramNameQuery, "indicatorReportDs");
    this.a = paramCounterQuery;
    this.b = paramProfileQuery;
    this.c = paramTrackQuery;
    this.d = paramNameQuery;
  }

  @Override
  public TrackQuery getIndicatorContractorsDs() {
    return this.c;
  }

  @Override
  public CounterQuery getIndicatorLicenseDs() {
    return this.a;
  }

  @Override
  public NameQuery getIndicatorReportDs() {
    return this.d;
  }

  @Override
  public ProfileQuery getIndicatorCheckDs() {
    return this.b;
  }
}
