/*
 * Dagger factory for FirebaseTokenProvider: getInstance returns one holder-created factory, while
 * create and get build a fresh provider, so each caller gets its own token state.
 */
package app.push2;

import dagger.internal.Factory;

public final class TokenProviderFactory implements Factory<FirebaseTokenProvider> {

    private static final class SingletonHolder {

        private static final TokenProviderFactory INSTANCE = new TokenProviderFactory();
    }

    public static TokenProviderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FirebaseTokenProvider create() {
        return new FirebaseTokenProvider();
    }

    @Override
    public FirebaseTokenProvider get() {
        return create();
    }
}
