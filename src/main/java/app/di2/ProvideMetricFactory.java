/*
 * Dagger factory that supplies the mapper from DocumentList to a list of LetterModel. It gets it
 * from MapperModule.provideLetterListMapper and has no provider inputs.
 */
package app.di2;

import api.response.DocumentList;
import app.account.LetterModel;
import app.mapper3.Mapper;
import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMetricFactory implements Factory<Mapper<DocumentList, List<LetterModel>>> {
  private final MapperModule mapperModule;

  public ProvideMetricFactory(MapperModule mapperModule) {
    this.mapperModule = mapperModule;
  }

  public static ProvideMetricFactory create(MapperModule mapperModule) {
    return new ProvideMetricFactory(mapperModule);
  }

  public static Mapper<DocumentList, List<LetterModel>> provideLetterListMapper(MapperModule instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideLetterListMapper());
  }

  @Override
  public Mapper<DocumentList, List<LetterModel>> get() {
    // Each call asks the module again; nothing is stored beyond the module reference.
    return provideLetterListMapper(mapperModule);
  }
}
