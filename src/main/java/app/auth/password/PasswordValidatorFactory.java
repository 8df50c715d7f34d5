/*
 * Dagger factory that builds a PasswordValidator. get fetches SystemProperties from the provider
 * on every call and returns a new validator, so each new validator reads the password rules again.
 */
package app.auth.password;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordValidatorFactory implements Factory<PasswordValidator> {
    private final Provider<SystemProperties> systemPropertiesProvider;

    public PasswordValidatorFactory(Provider<SystemProperties> provider) {
        this.systemPropertiesProvider = provider;
    }

    public static PasswordValidatorFactory create(Provider<SystemProperties> provider) {
        return new PasswordValidatorFactory(provider);
    }

    public static PasswordValidator newInstance(SystemProperties systemProperties) {
        return new PasswordValidator(systemProperties);
    }

    @Override
    public PasswordValidator get() {
        return newInstance(this.systemPropertiesProvider.get());
    }
}
