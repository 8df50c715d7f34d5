/*
 * Groups eleven tax-calendar, tax-settings and office data sources behind the ItemSource interface
 * as an immutable holder. The constructor rejects null for every argument and stores each
 * reference in a final field. Each of the eleven getters returns its field unchanged, so callers
 * see the same instances for the object's whole lifetime. Most getter names drop the prefix their
 * field carries, so a getter and its field are linked by their shared suffix, not by identical
 * names.
 */
package app.datasource;

import api.ActionApi;
import api.ChapterQuery;
import api.CountQuery;
import api.FlagQuery;
import api.MarkWatchedCommand;
import api.PlaybackController;
import api.RefreshApi;
import api.SaveCommand;
import api.ShowQuery;
import api.StreamListQuery;
import api.VolumeQuery;
import app.model.ItemSource;
import kotlin.jvm.internal.Intrinsics;

public final class TaxCalendarDataSources implements ItemSource {
  /**
   * Fields follow the constructor's parameter order. The getters come in another order, so when
   * editing, pair them by name and not by position.
   */
  private final FlagQuery taxCalendarIsAvailableDs;

  private final StreamListQuery taxCalendarTasksDs;

  private final ActionApi taxCalendarCompleteTaskDs;

  private final SaveCommand taxCalendarRestoreTaskDs;

  private final RefreshApi taxCalendarActualTasksCountDs;

  private final PlaybackController taxCalendarOverdueTasksCountDs;

  private final ChapterQuery taxCalendarEventTaskDs;

  private final ShowQuery taxSettingsDs;

  private final MarkWatchedCommand taxSettingsSaveDs;

  private final CountQuery insuranceOfficeDs;

  private final VolumeQuery taxOfficeDs;

  /**
   * Takes eleven arguments of distinct types, so reordering parameters without also reordering the
   * arguments at a call site fails to compile.
   */
  public TaxCalendarDataSources(FlagQuery taxCalendarIsAvailableDs,
      StreamListQuery taxCalendarTasksDs, ActionApi taxCalendarCompleteTaskDs,
      SaveCommand taxCalendarRestoreTaskDs, RefreshApi taxCalendarActualTasksCountDs,
      PlaybackController taxCalendarOverdueTasksCountDs, ChapterQuery taxCalendarEventTaskDs,
      ShowQuery taxSettingsDs, MarkWatchedCommand taxSettingsSaveDs,
      CountQuery insuranceOfficeDs, VolumeQuery taxOfficeDs) {
    // Every check runs before any assignment. The first null argument makes the Kotlin runtime
    // throw, naming that parameter, and the object is never returned.
    Intrinsics.checkNotNullParameter(taxCalendarIsAvailableDs, "taxCalendarIsAvailableDs");
    Intrinsics.checkNotNullParameter(taxCalendarTasksDs, "taxCalendarTasksDs");
    Intrinsics.checkNotNullParameter(taxCalendarCompleteTaskDs, "taxCalendarCompleteTaskDs");
    Intrinsics.checkNotNullParameter(taxCalendarRestoreTaskDs, "taxCalendarRestoreTaskDs");
    Intrinsics.checkNotNullParameter(taxCalendarActualTasksCountDs, "taxCalendarActualTasksCountDs");
    Intrinsics.checkNotNullParameter(taxCalendarOverdueTasksCountDs, "taxCalendarOverdueTasksCountDs");
    Intrinsics.checkNotNullParameter(taxCalendarEventTaskDs, "taxCalendarEventTaskDs");
    Intrinsics.checkNotNullParameter(taxSettingsDs, "taxSettingsDs");
    Intrinsics.checkNotNullParameter(taxSettingsSaveDs, "taxSettingsSaveDs");
    Intrinsics.checkNotNullParameter(insuranceOfficeDs, "insuranceOfficeDs");
    Intrinsics.checkNotNullParameter(taxOfficeDs, "taxOfficeDs");
    this.taxCalendarIsAvailableDs = taxCalendarIsAvailableDs;
    this.taxCalendarTasksDs = taxCalendarTasksDs;
    this.taxCalendarCompleteTaskDs = taxCalendarCompleteTaskDs;
    this.taxCalendarRestoreTaskDs = taxCalendarRestoreTaskDs;
    this.taxCalendarActualTasksCountDs = taxCalendarActualTasksCountDs;
    this.taxCalendarOverdueTasksCountDs = taxCalendarOverdueTasksCountDs;
    this.taxCalendarEventTaskDs = taxCalendarEventTaskDs;
    this.taxSettingsDs = taxSettingsDs;
    this.taxSettingsSaveDs = taxSettingsSaveDs;
    this.insuranceOfficeDs = insuranceOfficeDs;
    this.taxOfficeDs = taxOfficeDs;
  }

  @Override
  public ShowQuery getSettingsDs() {
    return this.taxSettingsDs;
  }

  @Override
  public SaveCommand getRestoreTaskDs() {
    return this.taxCalendarRestoreTaskDs;
  }

  @Override
  public PlaybackController getOverdueTasksCountDs() {
    return this.taxCalendarOverdueTasksCountDs;
  }

  @Override
  public StreamListQuery getTasksDs() {
    return this.taxCalendarTasksDs;
  }

  /**
   * The two office getters, this one and getInsuranceOfficeDs, return fields whose names match the
   * getter exactly, unlike the calendar and settings getters.
   */
  @Override
  public VolumeQuery getTaxOfficeDs() {
    return this.taxOfficeDs;
  }

  @Override
  public RefreshApi getActualTasksCountDs() {
    return this.taxCalendarActualTasksCountDs;
  }

  @Override
  public ActionApi getCompleteTaskDs() {
    return this.taxCalendarCompleteTaskDs;
  }

  @Override
  public CountQuery getInsuranceOfficeDs() {
    return this.insuranceOfficeDs;
  }

  /**
   * Maps to taxCalendarIsAvailableDs. The tasks, restore, complete, both count and event getters
   * drop the same taxCalendar prefix.
   */
  @Override
  public FlagQuery getIsAvailableDs() {
    return this.taxCalendarIsAvailableDs;
  }

  @Override
  public ChapterQuery getEventTaskDs() {
    return this.taxCalendarEventTaskDs;
  }

  @Override
  public MarkWatchedCommand getSettingsSaveDs() {
    return this.taxSettingsSaveDs;
  }
}
