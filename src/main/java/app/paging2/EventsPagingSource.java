/*
 * Pages through contractor events, emitting each page wrapped in a Notification rather than as a
 * raw list. Each next() sends one getEvents call built from the stored request and maps the
 * responses to AccountEvent lists. On the single scheduler it then emits OnNext with the page and
 * advances firstIndex. An empty or null page emits OnComplete and completes the subject. A failure
 * is emitted as an OnError value, so the subject stays open.
 */
package app.paging2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import api.MovieListQuery;
import api.response.EventResponse;
import app.account.AccountEvent;
import app.mapper3.Mapper;
import app.request.ContractorEventsRequest;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class EventsPagingSource implements PagedSource<Notification<List<AccountEvent>>> {

	private final MovieListQuery eventsDs;
	private final Mapper<List<EventResponse>, List<AccountEvent>> eventsMapper;

	private final CompositeDisposable disposables;
	private final PublishSubject<Notification<List<AccountEvent>>> subject;

	private ContractorEventsRequest request;
	private final Scheduler scheduler;
	private final AtomicBoolean isLoading;

	public EventsPagingSource(MovieListQuery eventsDs,
	                          Mapper<List<EventResponse>, List<AccountEvent>> eventsMapper,
	                          ContractorEventsRequest request) {
		this.eventsDs = eventsDs;
		this.eventsMapper = eventsMapper;
		disposables = new CompositeDisposable();
		subject = PublishSubject.create();
		// mask 127 keeps every field of the given request, i.e. a plain copy
		this.request = ContractorEventsRequest.copyWithDefaults(request, 0L,
				null, null, 0, null, null, null, 127, null);
		scheduler = Schedulers.single();
		isLoading = new AtomicBoolean();
	}

	@Override
	public Observable<Notification<List<AccountEvent>>> observe() {
		return subject.share();
	}

	public void dispose() {
		disposables.dispose();
		subject.onComplete();
	}

	@Override
	public boolean next() {
		// Loads only with a subscriber, no call in flight and an open subject; otherwise it
		// returns false.
		if (subject.hasObservers() && !isLoading.get() && !subject.hasComplete()) {
			isLoading.set(true);
			// map runs before observeOn, so mapping happens on the thread getEvents emits on and
			// only the handlers move to the single scheduler. The call gets a copyWithDefaults
			// result, not the stored request that is advanced below.
			Disposable disposable = ((Single) eventsDs.getEvents(ContractorEventsRequest.copyWithDefaults(request, 0L, null, null,
					0, null, null, null, 127, null)))
					.map(new EventsMapperAdapter(eventsMapper)::invoke)
					.observeOn(scheduler)
					.subscribe(new Consumer<List<AccountEvent>>() {
						@Override
						public void accept(final List<AccountEvent> accountEvents) {
							// Subscribers first see an OnComplete value, then dispose() completes
							// the subject itself.
							if (accountEvents == null || accountEvents.isEmpty()) {
								subject.onNext(Notification.createOnComplete()); // stop pagination
								dispose();
							} else {
								subject.onNext(Notification.createOnNext(accountEvents));

								// Example: firstIndex 0 and 15 events make the next call start at
								// 15.
								request.setFirstIndex(request.getFirstIndex() +
										accountEvents.size());
							}
							isLoading.set(false);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(final Throwable throwable) {
							// Sent as a value, the error leaves the subject open and firstIndex
							// unchanged, so a later next() asks for the same page again.
							subject.onNext(Notification.createOnError(throwable));
							isLoading.set(false);
						}
					});
			DisposableKt.addTo(disposable, disposables);
			return true;
		} else {
			return false;
		}
	}
}
