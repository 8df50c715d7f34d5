/*
 * Stateless function that passes any Throwable to ErrorMapper.mapError. loginWithStoredCredentials
 * gives the shared INSTANCE to mapErrors for its password login, so those errors never reach
 * countWrongPin.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapper2.ErrorMapper;

final class PinErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final PinErrorMapper INSTANCE = new PinErrorMapper();

	PinErrorMapper() {
		super(1);
	}

	public final Throwable invoke(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return ErrorMapper.INSTANCE.mapError(it);
	}
}
