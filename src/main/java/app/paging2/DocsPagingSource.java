/*
 * Loads a document list page by page and pushes each mapped page to subscribers through a
 * PublishSubject. A caller subscribes via observe() and then calls next(). Each next() sends one
 * getDocs call built from the stored request, maps the DocumentList to a List<T> and, on success,
 * emits it and advances the stored first index by the page size. An isLoading flag allows one
 * request at a time. An empty page completes the stream, and an error reaches subscribers as a
 * terminal onError.
 */
package app.paging2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import api.LimitApi;
import api.response.DocumentList;
import app.mapper3.Mapper;
import app.request.DocListRequest;
import app.request.DocListRequestBody;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class DocsPagingSource<T> implements PagedSource<List<T>> {
	private final LimitApi docsDs;
	private final Mapper<DocumentList, List<T>> docsMapper;
	private final CompositeDisposable disposables;
	private final PublishSubject<List<T>> subject;
	/**
	 * Holds the page position: its body's firstIndex grows after each delivered page, and next()
	 * may set its page size.
	 */
	private DocListRequest request;
	/**
	 * Schedulers.single() is one shared worker thread, so mapping and both result handlers run on
	 * it in order.
	 */
	private final Scheduler scheduler;
	private final AtomicBoolean isLoading;

	public DocsPagingSource(LimitApi docsDs, Mapper<DocumentList, List<T>> docsMapper, DocListRequest request) {
		this.docsDs = docsDs;
		this.docsMapper = docsMapper;
		this.disposables = new CompositeDisposable();
		PublishSubject<List<T>> subject = PublishSubject.create();
		this.subject = subject;
		this.request = request.deepCopy();
		Scheduler scheduler = Schedulers.single();
		this.scheduler = scheduler;
		this.isLoading = new AtomicBoolean();
	}

	@Override
	public Observable<List<T>> observe() {
		// A PublishSubject does not replay, so pages emitted before a subscriber joins are lost;
		// subscribe here before the first next().
		return this.subject.share();
	}

	/**
	 * Cancels any request still running and completes the subject. After that hasComplete() is
	 * true, so next() always returns false.
	 */
	public void dispose() {
		this.disposables.dispose();
		this.subject.onComplete();
	}

	@Override
	public boolean next() {
		// Returns false without loading when nobody subscribes, a page is already loading, or the
		// stream has completed. True means a request was started, not that a page arrived.
		if (this.subject.hasObservers() && !this.isLoading.get() && !this.subject.hasComplete()) {
			// Set before the request starts so another next() during the call is rejected; both
			// result handlers clear it.
			this.isLoading.set(true);
			// a missing or zero page size falls back to 20
			if (this.request.getBody().getPageSize() != null) {
				// The stored request is changed in place, so the fallback holds for every later
				// page: null or 0 becomes 20, while 50 stays 50.
				Integer pageSize = this.request.getBody().getPageSize();
				if (pageSize != null && pageSize == 0) {
					this.request.getBody().setPageSize(Integer.valueOf(20));
				}
			} else {
				this.request.getBody().setPageSize(Integer.valueOf(20));
			}

			// getDocs gets a fresh deepCopy result, while later firstIndex advances go to the
			// stored request.
			Single docs = ((Single) this.docsDs.getDocs(this.request.deepCopy())).observeOn(this.scheduler);
			Function1 mapper = new DocsMapperAdapter(this.docsMapper);
			Single mappedDocs = docs.map(value -> mapDocs(mapper, value));
			Function1 onNext = new OnNextObserver();
			Consumer onSuccess = value -> invokeOnNext(onNext, value);
			Function1 onError = new OnErrorObserver();
			// Adding the subscription to disposables lets dispose() cancel a request still in
			// flight.
			Disposable disposable = mappedDocs.subscribe(onSuccess, value -> invokeOnError(onError, value));
			DisposableKt.addTo(disposable, this.disposables);
			return true;
		} else {
			return false;
		}
	}

	private static final List mapDocs(Function1 mapper, Object value) {
		return (List) mapper.invoke(value);
	}

	private static final void invokeOnNext(Function1 onNext, Object value) {
		onNext.invoke(value);
	}

	private static final void invokeOnError(Function1 onError, Object value) {
		onError.invoke(value);
	}

	/**
	 * Success handler: an empty page is taken as the end of data, and any other page is emitted
	 * and moves the window forward.
	 */
	private final class OnNextObserver extends Lambda implements Function1 {

		public final Unit invoke(final List<T> docsItems) {
			if (docsItems.isEmpty()) {
				DocsPagingSource.this.dispose();
			} else {
				DocsPagingSource.this.subject.onNext(docsItems);
				DocListRequestBody body = DocsPagingSource.this.request.getBody();
				// Example: firstIndex 40 and a page of 20 items give 60 for the next request.
				body.setFirstIndex(body.getFirstIndex() + docsItems.size());
			}

			DocsPagingSource.this.isLoading.set(false);
			return Unit.INSTANCE;
		}

		@Override
		public Object invoke(Object o) {
			return invoke((List<T>) o);
		}

		OnNextObserver() {
			super(1);
		}
	}

	/**
	 * Error handler: onError terminates the subject for every subscriber, and firstIndex is left
	 * unchanged.
	 */
	private final class OnErrorObserver extends Lambda implements Function1 {

		public final Unit invoke(final Throwable throwable) {
			DocsPagingSource.this.subject.onError(throwable);
			DocsPagingSource.this.isLoading.set(false);
			return Unit.INSTANCE;
		}

		@Override
		public Object invoke(Object o) {
			return invoke((Throwable) o);
		}

		OnErrorObserver() {
			super(1);
		}
	}
}
