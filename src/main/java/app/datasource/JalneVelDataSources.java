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

/**
 * Holds the eleven tax calendar data sources and exposes them through ItemSource. Fields are final
 * and checked in the constructor, so every getter returns the same non-null instance for the
 * object's lifetime.
 */
public final class JalneVelDataSources implements ItemSource {
  private final FlagQuery jalneVelIsAvailableDs;

  private final StreamListQuery jalneVelTasksDs;

  private final ActionApi jalneVelCompleteTaskDs;

  private final SaveCommand jalneVelRestoreTaskDs;

  private final RefreshApi jalneVelActualTasksCountDs;

  private final PlaybackController jalneVelOverdueTasksCountDs;

  private final ChapterQuery jalneVelEventTaskDs;

  private final ShowQuery taxSettingsDs;

  private final MarkWatchedCommand taxSettingsSaveDs;

  private final CountQuery insuranceOfficeDs;

  private final VolumeQuery taxOfficeDs;

  public JalneVelDataSources(FlagQuery jalneVelIsAvailableDs,
      StreamListQuery jalneVelTasksDs, ActionApi jalneVelCompleteTaskDs,
      SaveCommand jalneVelRestoreTaskDs, RefreshApi jalneVelActualTasksCountDs,
      PlaybackController jalneVelOverdueTasksCountDs, ChapterQuery jalneVelEventTaskDs,
      ShowQuery taxSettingsDs, MarkWatchedCommand taxSettingsSaveDs,
      CountQuery insuranceOfficeDs, VolumeQuery taxOfficeDs) {
    // All eleven arguments are checked before any field is set. The first null throws
    // NullPointerException naming that parameter, and no instance is created.
    Intrinsics.checkNotNullParameter(jalneVelIsAvailableDs, "jalneVelIsAvailableDs");
    Intrinsics.checkNotNullParameter(jalneVelTasksDs, "jalneVelTasksDs");
    Intrinsics.checkNotNullParameter(jalneVelCompleteTaskDs, "jalneVelCompleteTaskDs");
    Intrinsics.checkNotNullParameter(jalneVelRestoreTaskDs, "jalneVelRestoreTaskDs");
    Intrinsics.checkNotNullParameter(jalneVelActualTasksCountDs, "jalneVelActualTasksCountDs");
    Intrinsics.checkNotNullParameter(jalneVelOverdueTasksCountDs, "jalneVelOverdueTasksCountDs");
    Intrinsics.checkNotNullParameter(jalneVelEventTaskDs, "jalneVelEventTaskDs");
    Intrinsics.checkNotNullParameter(taxSettingsDs, "taxSettingsDs");
    Intrinsics.checkNotNullParameter(taxSettingsSaveDs, "taxSettingsSaveDs");
    Intrinsics.checkNotNullParameter(insuranceOfficeDs, "insuranceOfficeDs");
    Intrinsics.checkNotNullParameter(taxOfficeDs, "taxOfficeDs");
    this.jalneVelIsAvailableDs = jalneVelIsAvailableDs;
    this.jalneVelTasksDs = jalneVelTasksDs;
    this.jalneVelCompleteTaskDs = jalneVelCompleteTaskDs;
    this.jalneVelRestoreTaskDs = jalneVelRestoreTaskDs;
    this.jalneVelActualTasksCountDs = jalneVelActualTasksCountDs;
    this.jalneVelOverdueTasksCountDs = jalneVelOverdueTasksCountDs;
    this.jalneVelEventTaskDs = jalneVelEventTaskDs;
    this.taxSettingsDs = taxSettingsDs;
    this.taxSettingsSaveDs = taxSettingsSaveDs;
    this.insuranceOfficeDs = insuranceOfficeDs;
    this.taxOfficeDs = taxOfficeDs;
  }

  /**
   * Interface getter names drop the "tax" or "jalneVel" prefix of the field they return. For
   * example, getSettingsDs returns taxSettingsDs and getTasksDs returns jalneVelTasksDs; use
   * the same mapping when adding a getter.
   */
  @Override
  public ShowQuery getSettingsDs() {
    return this.taxSettingsDs;
  }

  @Override
  public SaveCommand getRestoreTaskDs() {
    return this.jalneVelRestoreTaskDs;
  }

  @Override
  public PlaybackController getOverdueTasksCountDs() {
    return this.jalneVelOverdueTasksCountDs;
  }

  @Override
  public StreamListQuery getTasksDs() {
    return this.jalneVelTasksDs;
  }

  /**
   * getTaxOfficeDs and getInsuranceOfficeDs return fields whose names carry no prefix.
   */
  @Override
  public VolumeQuery getTaxOfficeDs() {
    return this.taxOfficeDs;
  }

  @Override
  public RefreshApi getActualTasksCountDs() {
    return this.jalneVelActualTasksCountDs;
  }

  @Override
  public ActionApi getCompleteTaskDs() {
    return this.jalneVelCompleteTaskDs;
  }

  @Override
  public CountQuery getInsuranceOfficeDs() {
    return this.insuranceOfficeDs;
  }

  @Override
  public FlagQuery getIsAvailableDs() {
    return this.jalneVelIsAvailableDs;
  }

  @Override
  public ChapterQuery getEventTaskDs() {
    return this.jalneVelEventTaskDs;
  }

  @Override
  public MarkWatchedCommand getSettingsSaveDs() {
    return this.taxSettingsSaveDs;
  }
}
