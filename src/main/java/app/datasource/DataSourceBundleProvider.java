/*
 * Builds a DocumentDataSources bundle through Dagger's Factory interface from twenty-four
 * separately provided data sources. It stores one Provider per dependency. Each get() asks every
 * provider for one instance, in order 1 to 24, and passes them to createBundle, which calls the
 * DocumentDataSources constructor in the same order. The static create is another way to build the
 * factory. createBundle can also be called directly with instances already in hand, which skips
 * the providers.
 */
package app.datasource;

import app.remote.FileDownloader;
import api.ApproveCommand;
import api.CategoryQuery;
import api.CountByGenreQuery;
import api.CrewQuery;
import api.DetailQuery;
import api.EnableCommand;
import api.FilterServiceContract;
import api.GenreCountQuery;
import api.HideCommand;
import api.LayoutServiceContract;
import api.LimitApi;
import api.MuteCommand;
import api.OpenCommand;
import api.PaymentInfoApi;
import api.RenameCommand;
import api.RetryCommand;
import api.ReviewListQuery;
import api.SearchApi;
import api.SeekCommand;
import api.SeriesQuery;
import api.ShutdownCommand;
import api.SingleSeriesQuery;
import api.ToggleCommand;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps no cached bundle: every get() builds a fresh DocumentDataSources.
 */
public final class DataSourceBundleProvider implements Factory<DocumentDataSources> {
  /**
   * Fields are numbered 1 to 24 in the order that the constructor, create, get and createBundle
   * all use. That number is the only link between a field and its slot in DocumentDataSources,
   * because neither the types nor the createBundle parameter names repeat the field names.
   */
  private final Provider<LimitApi> dataSourceProvider1;

  private final Provider<LayoutServiceContract> dataSourceProvider2;

  private final Provider<CategoryQuery> dataSourceProvider3;

  private final Provider<DetailQuery> dataSourceProvider4;

  private final Provider<PaymentInfoApi> dataSourceProvider5;

  private final Provider<SeriesQuery> dataSourceProvider6;

  private final Provider<ApproveCommand> dataSourceProvider7;

  private final Provider<SeekCommand> dataSourceProvider8;

  private final Provider<ToggleCommand> dataSourceProvider9;

  private final Provider<GenreCountQuery> dataSourceProvider10;

  private final Provider<FilterServiceContract> dataSourceProvider11;

  private final Provider<SearchApi> dataSourceProvider12;

  private final Provider<EnableCommand> dataSourceProvider13;

  private final Provider<ShutdownCommand> dataSourceProvider14;

  private final Provider<RenameCommand> dataSourceProvider15;

  /**
   * The only dependency outside the api package, FileDownloader from app.remote, sits in slot 16
   * and reaches createBundle as checkTarifficatorAddGiftOptionDs.
   */
  private final Provider<FileDownloader> dataSourceProvider16;

  private final Provider<MuteCommand> dataSourceProvider17;

  private final Provider<CountByGenreQuery> dataSourceProvider18;

  private final Provider<ReviewListQuery> dataSourceProvider19;

  private final Provider<SingleSeriesQuery> dataSourceProvider20;

  private final Provider<OpenCommand> dataSourceProvider21;

  private final Provider<CrewQuery> dataSourceProvider22;

  private final Provider<RetryCommand> dataSourceProvider23;

  private final Provider<HideCommand> dataSourceProvider24;

  /**
   * Stores the providers without calling them or checking them for null. No data source is
   * obtained until get() runs, and a null provider fails only then, with a NullPointerException.
   */
  public DataSourceBundleProvider(Provider<LimitApi> dataSourceProvider1,
      Provider<LayoutServiceContract> dataSourceProvider2,
      Provider<CategoryQuery> dataSourceProvider3, Provider<DetailQuery> dataSourceProvider4,
      Provider<PaymentInfoApi> dataSourceProvider5, Provider<SeriesQuery> dataSourceProvider6,
      Provider<ApproveCommand> dataSourceProvider7, Provider<SeekCommand> dataSourceProvider8,
      Provider<ToggleCommand> dataSourceProvider9, Provider<GenreCountQuery> dataSourceProvider10,
      Provider<FilterServiceContract> dataSourceProvider11, Provider<SearchApi> dataSourceProvider12,
      Provider<EnableCommand> dataSourceProvider13, Provider<ShutdownCommand> dataSourceProvider14,
      Provider<RenameCommand> dataSourceProvider15, Provider<FileDownloader> dataSourceProvider16,
      Provider<MuteCommand> dataSourceProvider17,
      Provider<CountByGenreQuery> dataSourceProvider18,
      Provider<ReviewListQuery> dataSourceProvider19,
      Provider<SingleSeriesQuery> dataSourceProvider20, Provider<OpenCommand> dataSourceProvider21,
      Provider<CrewQuery> dataSourceProvider22, Provider<RetryCommand> dataSourceProvider23,
      Provider<HideCommand> dataSourceProvider24) {
    // Assignments run in slot order. Adding or removing a dependency means changing the fields,
    // this constructor, create, get and createBundle together, keeping every list in step.
    this.dataSourceProvider1 = dataSourceProvider1;
    this.dataSourceProvider2 = dataSourceProvider2;
    this.dataSourceProvider3 = dataSourceProvider3;
    this.dataSourceProvider4 = dataSourceProvider4;
    this.dataSourceProvider5 = dataSourceProvider5;
    this.dataSourceProvider6 = dataSourceProvider6;
    this.dataSourceProvider7 = dataSourceProvider7;
    this.dataSourceProvider8 = dataSourceProvider8;
    this.dataSourceProvider9 = dataSourceProvider9;
    this.dataSourceProvider10 = dataSourceProvider10;
    this.dataSourceProvider11 = dataSourceProvider11;
    this.dataSourceProvider12 = dataSourceProvider12;
    this.dataSourceProvider13 = dataSourceProvider13;
    this.dataSourceProvider14 = dataSourceProvider14;
    this.dataSourceProvider15 = dataSourceProvider15;
    this.dataSourceProvider16 = dataSourceProvider16;
    this.dataSourceProvider17 = dataSourceProvider17;
    this.dataSourceProvider18 = dataSourceProvider18;
    this.dataSourceProvider19 = dataSourceProvider19;
    this.dataSourceProvider20 = dataSourceProvider20;
    this.dataSourceProvider21 = dataSourceProvider21;
    this.dataSourceProvider22 = dataSourceProvider22;
    this.dataSourceProvider23 = dataSourceProvider23;
    this.dataSourceProvider24 = dataSourceProvider24;
  }

  /**
   * Same as calling the constructor with the same twenty-four providers in the same order.
   */
  public static DataSourceBundleProvider create(Provider<LimitApi> dataSourceProvider1,
      Provider<LayoutServiceContract> dataSourceProvider2,
      Provider<CategoryQuery> dataSourceProvider3, Provider<DetailQuery> dataSourceProvider4,
      Provider<PaymentInfoApi> dataSourceProvider5, Provider<SeriesQuery> dataSourceProvider6,
      Provider<ApproveCommand> dataSourceProvider7, Provider<SeekCommand> dataSourceProvider8,
      Provider<ToggleCommand> dataSourceProvider9, Provider<GenreCountQuery> dataSourceProvider10,
      Provider<FilterServiceContract> dataSourceProvider11, Provider<SearchApi> dataSourceProvider12,
      Provider<EnableCommand> dataSourceProvider13, Provider<ShutdownCommand> dataSourceProvider14,
      Provider<RenameCommand> dataSourceProvider15, Provider<FileDownloader> dataSourceProvider16,
      Provider<MuteCommand> dataSourceProvider17,
      Provider<CountByGenreQuery> dataSourceProvider18,
      Provider<ReviewListQuery> dataSourceProvider19,
      Provider<SingleSeriesQuery> dataSourceProvider20, Provider<OpenCommand> dataSourceProvider21,
      Provider<CrewQuery> dataSourceProvider22, Provider<RetryCommand> dataSourceProvider23,
      Provider<HideCommand> dataSourceProvider24) {
    // Arguments are forwarded unchanged. A swap here between two providers of different types
    // fails to compile, because each parameter has its own Provider type.
    return new DataSourceBundleProvider(dataSourceProvider1, dataSourceProvider2, dataSourceProvider3, dataSourceProvider4, dataSourceProvider5, dataSourceProvider6, dataSourceProvider7, dataSourceProvider8, dataSourceProvider9, dataSourceProvider10, dataSourceProvider11, dataSourceProvider12, dataSourceProvider13, dataSourceProvider14, dataSourceProvider15, dataSourceProvider16, dataSourceProvider17, dataSourceProvider18, dataSourceProvider19, dataSourceProvider20, dataSourceProvider21, dataSourceProvider22, dataSourceProvider23, dataSourceProvider24);
  }

  /**
   * Builds the bundle from concrete instances rather than providers. All twenty-four parameter
   * types in this signature are distinct, so two arguments passed in swapped positions are
   * rejected at compile time. The order must still match the DocumentDataSources constructor, slot
   * for slot.
   */
  public static DocumentDataSources createBundle(LimitApi dataSource,
      LayoutServiceContract showAccountHelpArticleDs, CategoryQuery filterMenuDs,
      DetailQuery purchaseConfirmDs, PaymentInfoApi paymentOptionsDs, SeriesQuery catalogItemDs,
      ApproveCommand addBonusFailedEventDs, SeekCommand confirmScanCodeDs,
      ToggleCommand addBasketDsDs, GenreCountQuery sendBonusCodeByPlaybackDs,
      FilterServiceContract gPayFlowStatusDs, SearchApi userRejectAddOrderInfoDs,
      EnableCommand rejectOrderDs, ShutdownCommand addBonusToAccountDs,
      RenameCommand basketAddPurchase, FileDownloader checkTarifficatorAddGiftOptionDs,
      MuteCommand checkoutSubmitDs, CountByGenreQuery checkoutRemoveDs,
      ReviewListQuery delCookieDs, SingleSeriesQuery autoCancelClearDs,
      OpenCommand autoBillParametersDs, CrewQuery signOutApiDs,
      RetryCommand billingCompanySuggesterDs, HideCommand rejectPurchaseScenario) {
    // Arguments pass through with no null checks at this level. The slot order here is the
    // constructor's order.
    return new DocumentDataSources(dataSource, showAccountHelpArticleDs, filterMenuDs, purchaseConfirmDs, paymentOptionsDs, catalogItemDs, addBonusFailedEventDs, confirmScanCodeDs, addBasketDsDs, sendBonusCodeByPlaybackDs, gPayFlowStatusDs, userRejectAddOrderInfoDs, rejectOrderDs, addBonusToAccountDs, basketAddPurchase, checkTarifficatorAddGiftOptionDs, checkoutSubmitDs, checkoutRemoveDs, delCookieDs, autoCancelClearDs, autoBillParametersDs, signOutApiDs, billingCompanySuggesterDs, rejectPurchaseScenario);
  }

  @Override
  public DocumentDataSources get() {
    // Java evaluates these calls left to right, so provider 1 is asked first and provider 24 last.
    // If any provider throws, the ones after it are never called and no bundle is built.
    return createBundle(dataSourceProvider1.get(), dataSourceProvider2.get(), dataSourceProvider3.get(), dataSourceProvider4.get(), dataSourceProvider5.get(), dataSourceProvider6.get(), dataSourceProvider7.get(), dataSourceProvider8.get(), dataSourceProvider9.get(), dataSourceProvider10.get(), dataSourceProvider11.get(), dataSourceProvider12.get(), dataSourceProvider13.get(), dataSourceProvider14.get(), dataSourceProvider15.get(), dataSourceProvider16.get(), dataSourceProvider17.get(), dataSourceProvider18.get(), dataSourceProvider19.get(), dataSourceProvider20.get(), dataSourceProvider21.get(), dataSourceProvider22.get(), dataSourceProvider23.get(), dataSourceProvider24.get());
  }
}
