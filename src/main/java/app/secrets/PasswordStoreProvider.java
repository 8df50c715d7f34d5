/*
 * Dagger factory for PasswordStore with one shared factory instance; each get or create call
 * builds a new, separate store.
 */
package app.secrets;

import dagger.internal.Factory;

public final class PasswordStoreProvider implements Factory<PasswordStore> {
	public static PasswordStoreProvider getInstance() {
		return PasswordStoreProvider.Holder.getInstance();
	}

	public static PasswordStore create() {
		return new PasswordStore();
	}

	@Override
	public PasswordStore get() {
		return create();
	}

	/**
	 * Holder is loaded on the first getInstance call, which is when INSTANCE gets created.
	 */
	private static final class Holder {
		private static final PasswordStoreProvider INSTANCE = new PasswordStoreProvider();

		static PasswordStoreProvider getInstance() {
			return Holder.INSTANCE;
		}
	}
}
