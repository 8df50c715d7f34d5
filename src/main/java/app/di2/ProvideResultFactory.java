/*
 * Dagger factory that supplies the mapper from a list of ThesaurusItem to a list of AccountItem.
 * It gets it from MapperModule.provideAccountItemListMapper and has no provider inputs.
 */
package app.di2;

import api.response.ThesaurusItem;
import app.account.AccountItem;
import app.mapper3.Mapper;
import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResultFactory implements Factory<Mapper<List<ThesaurusItem>, List<AccountItem>>> {
  private final MapperModule mapperModule;

  public ProvideResultFactory(MapperModule mapperModule) {
    this.mapperModule = mapperModule;
  }

  public static Mapper<List<ThesaurusItem>, List<AccountItem>> provideAccountItemListMapper(
      MapperModule instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountItemListMapper());
  }

  public static ProvideResultFactory create(MapperModule mapperModule) {
    return new ProvideResultFactory(mapperModule);
  }

  @Override
  public Mapper<List<ThesaurusItem>, List<AccountItem>> get() {
    // Each call delegates to the module again; only the module reference is kept here.
    return provideAccountItemListMapper(mapperModule);
  }
}
