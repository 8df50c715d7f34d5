package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;

import hj0.a_2;
import hj0.d_2;
import hj0.h_2;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;


/** A scope provider for Android {@link Lifecycle}s. */
public final class b_2 implements d_2<Lifecycle.Event> {

	/**
	 * Creates a scope provider for a given {@link Lifecycle.Event} event. This means that the
	 * scope will always end on that event.
	 *
	 * @param lifecycle the lifecycle
	 * @param untilEvent the event to stop providing values on
	 * @return a new scope provider
	 */
	public static b_2 f(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
		// Every event maps to untilEvent, so the scope ends on that event no matter when the
		// subscription started.
		return g(lifecycle, new b_3(untilEvent));
	}

	/**
	 * Creates a scope provider backed by a function for converting incoming events to their
	 * corresponding end events.
	 *
	 * @param lifecycle the lifecycle
	 * @param correspondingEvents the function for mapping events to corresponding end events
	 * @return a new scope provider
	 */
	public static b_2 g(Lifecycle lifecycle, a_2<Lifecycle.Event> correspondingEvents) {
		return new b_2(lifecycle, correspondingEvents);
	}

	private static final a_2<Lifecycle.Event> c = b_2::h;

	/**
	 * Maps each lifecycle event to the event that ends it. ON_PAUSE ends at ON_STOP. ON_STOP,
	 * ON_DESTROY and ON_ANY have no later end, so they throw hj0.b_2.
	 */
	private static Lifecycle.Event h(Lifecycle.Event event) {
		switch (event) {
			case ON_CREATE:
				return Lifecycle.Event.ON_DESTROY;
			case ON_START:
				return Lifecycle.Event.ON_STOP;
			case ON_RESUME:
				return Lifecycle.Event.ON_PAUSE;
			case ON_PAUSE:
				return Lifecycle.Event.ON_STOP;
			default:
				throw new hj0.b_2("Lifecycle has ended! Last event was " + event);
		}
	}

	private final LifecycleEventsObservable b;
	private final a_2<Lifecycle.Event> a_5;

	private b_2(
			Lifecycle lifecycle, a_2<Lifecycle.Event> correspondingEvents) {
		// Each provider wraps its own events observable around the given lifecycle.
		this.b = new LifecycleEventsObservable(lifecycle);
		this.a_5 = correspondingEvents;
	}

	@Override
	public Observable<Lifecycle.Event> b() {
		return b;
	}

	@Override
	public a_2<Lifecycle.Event> c() {
		return a_5;
	}

	@Override
	public CompletableSource d() {
		return h_2.e(this);
	}

	@Override
	public Lifecycle.Event a() {
		b.backfillEvents();
		return b.getValue();
	}

	/** Maps every event to the same end event. */
	private static class b_3 implements a_2<Lifecycle.Event> {
		private final Lifecycle.Event a;

		b_3(Lifecycle.Event event) {
			this.a = event;
		}

		@Override
		public Lifecycle.Event apply(Lifecycle.Event lastEvent) {
			// lastEvent is ignored, so the result is always the fixed event.
			return a;
		}
	}
}
