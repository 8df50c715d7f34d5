/*
 * Stateless function that passes any Throwable to ErrorMapper.mapError and returns its result;
 * loginMigratedSession gives the shared INSTANCE to mapErrors for its password login.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapper2.ErrorMapper;

final class AuthErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final AuthErrorMapper INSTANCE = new AuthErrorMapper();

	AuthErrorMapper() {
		super(1);
	}

	public final Throwable invoke(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return ErrorMapper.INSTANCE.mapError(it);
	}
}
