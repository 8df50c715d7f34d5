/*
 * Dagger factory that assembles a LocaleSwitchRepository from three injected providers: a
 * ConfigSource, an Android Context and a list of Clearable objects. The static create and
 * newInstance let generated code build the factory, or the repository directly, without going
 * through get.
 */
package app.documents3;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import app.model.ConfigSource;
import app.sbp.remote.Clearable;

/**
 * Injection factory for LocaleSwitchRepository. Every get() builds a new processor from the current
 * provider values.
 */
public final class CreditRepositoryFactory implements dagger.internal.Factory<LocaleSwitchRepository> {
    private final Provider<ConfigSource> creditServiceProvider;
    private final Provider<List<Clearable>> extraRulesProvider;

    public CreditRepositoryFactory(Provider<ConfigSource> provider, Provider<Context> provider2, Provider<List<Clearable>> provider3) {
        this.creditServiceProvider = provider;
        // contextProvider is declared at the bottom of the class but is set here along with the
        // other two providers.
        this.contextProvider = provider2;
        this.extraRulesProvider = provider3;
    }

    public static CreditRepositoryFactory create(Provider<ConfigSource> provider, Provider<Context> provider2, Provider<List<Clearable>> provider3) {
        return new CreditRepositoryFactory(provider, provider2, provider3);
    }

    public static LocaleSwitchRepository newInstance(ConfigSource configSource, Context context, List<Clearable> list) {
        return new LocaleSwitchRepository(configSource, context, list);
    }

    @Override
    public LocaleSwitchRepository get() {
        // Each provider is read afresh on every call, in argument order. The new repository
        // therefore gets whatever each provider yields at that moment.
        return newInstance(this.creditServiceProvider.get(), this.contextProvider.get(), this.extraRulesProvider.get());
    }

    private final Provider<Context> contextProvider;
}
