/*
 * Wraps a Mapper as a one-argument Kotlin function reference, so it can be passed as a lambda.
 * Calls cast the argument to a list of EventResponse and return the receiver's map result as
 * AccountEvent items.
 */
package app.paging2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import api.response.EventResponse;
import app.account.AccountEvent;
import app.mapper3.Mapper;

final class EventsMapperAdapter extends FunctionReferenceImpl implements Function1 {
	EventsMapperAdapter(Object receiver) {
		super(1, receiver, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
	}

	@Override
	public Object invoke(Object o) {
		// An argument that is not a List fails here with ClassCastException.
		return invoke((List<EventResponse>) o);
	}

	public final List<AccountEvent> invoke(List<EventResponse> p0) {
		return (List<AccountEvent>) ((Mapper) this.receiver).map(p0);
	}
}
