/*
 * Supplies the Mapper from ClientBalanceResponse to BalanceList by calling
 * MapperModule.provideBalanceListMapper. That method returns the shared ItemListMapper.INSTANCE,
 * so every get() yields the same object. No other dependency is needed, which is why there is no
 * Provider field.
 */
package app.di2;

import app.account.BalanceList;
import app.mapper3.Mapper;
import api.response.ClientBalanceResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterProviderFactory implements Factory<Mapper<ClientBalanceResponse, BalanceList>> {

    private final MapperModule module;

    public ConverterProviderFactory(MapperModule module) {
        this.module = module;
    }

    public static Mapper<ClientBalanceResponse, BalanceList> provideConverter(MapperModule module) {
        // NullPointerException is thrown if the module ever returns null.
        return Preconditions.checkNotNullFromProvides(module.provideBalanceListMapper());
    }

    public static ConverterProviderFactory create(MapperModule module) {
        return new ConverterProviderFactory(module);
    }

    @Override
    public Mapper<ClientBalanceResponse, BalanceList> get() {
        return provideConverter(this.module);
    }
}
