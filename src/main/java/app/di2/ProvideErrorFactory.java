/*
 * Dagger factory that supplies the mapper from ThesaurusFilteredResponse to ThesaurusModel. It
 * gets it from MapperModule.provideThesaurusMapper and needs no other dependency.
 */
package app.di2;

import api.response.ThesaurusFilteredResponse;
import app.mapper3.Mapper;
import app.thesaurus.ThesaurusModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideErrorFactory implements Factory<Mapper<ThesaurusFilteredResponse, ThesaurusModel>> {
  private final MapperModule mapperModule;

  public ProvideErrorFactory(MapperModule mapperModule) {
    this.mapperModule = mapperModule;
  }

  public static ProvideErrorFactory create(MapperModule mapperModule) {
    return new ProvideErrorFactory(mapperModule);
  }

  public static Mapper<ThesaurusFilteredResponse, ThesaurusModel> provideThesaurusModelMapper(
      MapperModule instance) {
    // The factory-side name differs from the module method it calls. checkNotNullFromProvides
    // throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThesaurusMapper());
  }

  @Override
  public Mapper<ThesaurusFilteredResponse, ThesaurusModel> get() {
    // Each call goes back to the module; this factory keeps only the module reference.
    return provideThesaurusModelMapper(mapperModule);
  }
}
