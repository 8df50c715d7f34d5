/*
 * Base for use cases whose subclasses build an RxJava Observable from params in createSingle;
 * single only delegates to it, and missingParams throws IllegalArgumentException naming this use
 * case by its tag.
 */
package app.scenario.usecase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.util.ActivityResultHelper;

public abstract class SingleUseCase<RESULT, PARAMS> {


	private final CompositeDisposable disposables = new CompositeDisposable();

	protected abstract Observable<RESULT> createSingle(PARAMS params);

	protected final Void missingParams() {

		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));

	}

	public final Observable<RESULT> single(PARAMS params) {

		return createSingle(params);

	}

}
