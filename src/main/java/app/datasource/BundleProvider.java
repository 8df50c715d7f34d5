/*
 * Builds a PushDataSources bundle through Dagger's Factory interface. It holds one Provider for
 * each of seven interactor types. Each get() takes one instance from every provider and passes all
 * seven to the PushDataSources constructor in a fixed order. The static create builds the factory
 * from providers, and createBundle builds the bundle from ready instances, so both paths share
 * that argument order.
 */
package app.datasource;

import app.interactors.BooleanInteractor;
import app.interactors.CompletableInteractor;
import app.interactors.FlagInteractor;
import app.interactors.ItemInteractor;
import app.interactors.ItemListInteractor;
import app.interactors.StringListCompletableInteractor;
import app.interactors.SummaryInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BundleProvider implements Factory<PushDataSources> {
  /**
   * Providers are stored as given and read only in get(). None is null-checked, so a null provider
   * fails with a NullPointerException at the first get(), not at construction.
   */
  private final Provider<SummaryInteractor> settingsProvider1;

  private final Provider<BooleanInteractor> settingsProvider2;

  private final Provider<FlagInteractor> settingsProvider3;

  private final Provider<ItemInteractor> settingsProvider4;

  private final Provider<CompletableInteractor> settingsProvider5;

  private final Provider<ItemListInteractor> settingsProvider6;

  private final Provider<StringListCompletableInteractor> settingsProvider7;

  public BundleProvider(Provider<SummaryInteractor> settingsProvider1,
      Provider<BooleanInteractor> settingsProvider2, Provider<FlagInteractor> settingsProvider3,
      Provider<ItemInteractor> settingsProvider4, Provider<CompletableInteractor> settingsProvider5,
      Provider<ItemListInteractor> settingsProvider6,
      Provider<StringListCompletableInteractor> settingsProvider7) {
    this.settingsProvider1 = settingsProvider1;
    this.settingsProvider2 = settingsProvider2;
    this.settingsProvider3 = settingsProvider3;
    this.settingsProvider4 = settingsProvider4;
    this.settingsProvider5 = settingsProvider5;
    this.settingsProvider6 = settingsProvider6;
    this.settingsProvider7 = settingsProvider7;
  }

  public static BundleProvider create(Provider<SummaryInteractor> settingsProvider1,
      Provider<BooleanInteractor> settingsProvider2, Provider<FlagInteractor> settingsProvider3,
      Provider<ItemInteractor> settingsProvider4, Provider<CompletableInteractor> settingsProvider5,
      Provider<ItemListInteractor> settingsProvider6,
      Provider<StringListCompletableInteractor> settingsProvider7) {
    return new BundleProvider(settingsProvider1, settingsProvider2, settingsProvider3, settingsProvider4, settingsProvider5, settingsProvider6, settingsProvider7);
  }

  /**
   * Arguments reach the PushDataSources constructor position for position. The parameter names do
   * not repeat the field names, so match them by type and slot.
   */
  public static PushDataSources createBundle(SummaryInteractor settings,
      BooleanInteractor onSubgenresReceivedDs, FlagInteractor subgenresArrowDs,
      ItemInteractor onFilterSubgenreSelectedDs, CompletableInteractor saveFilterSubgenresDs,
      ItemListInteractor loadFilterSubgenresDs, StringListCompletableInteractor onOptionsDs) {
    return new PushDataSources(settings, onSubgenresReceivedDs, subgenresArrowDs, onFilterSubgenreSelectedDs, saveFilterSubgenresDs, loadFilterSubgenresDs, onOptionsDs);
  }

  @Override
  public PushDataSources get() {
    // Java evaluates these arguments left to right, so providers are asked in order 1 to 7. If one
    // throws, the later ones are not asked and no bundle is built. Every call returns a new
    // PushDataSources.
    return createBundle(settingsProvider1.get(), settingsProvider2.get(), settingsProvider3.get(), settingsProvider4.get(), settingsProvider5.get(), settingsProvider6.get(), settingsProvider7.get());
  }
}
