package app.scenario.usecase;

import callbacks.DefaultErrorConsumer;
import callbacks.DefaultSuccessAction;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import app.util.ActivityResultHelper;
import io.reactivex.functions.Action;

public abstract class CompletableUseCase<PARAMS> {

	private final CompositeDisposable disposables = new CompositeDisposable();

	protected abstract io.reactivex.Completable createObservable(PARAMS params);

	public final Disposable execute(PARAMS params, Action onSuccess, Consumer<Throwable> onError) {

		io.reactivex.Completable value = observable(params);

		Disposable disposable = value.subscribe(onSuccess, onError);

		return DisposableKt.addTo(disposable, disposables);

	}

	protected final Void missingParams() {
		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));
	}

	public final io.reactivex.Completable observable(PARAMS params) {
		return this.createObservable(params);
	}

	/** The work for the given params, not yet subscribed: {@link #observable(Object)} under the names callers use. */
	public final io.reactivex.Completable execute(PARAMS params) {
		return observable(params);
	}

	public final io.reactivex.Completable buildCompletable(PARAMS params) {
		return observable(params);
	}
	public final io.reactivex.Completable executeCompletable(PARAMS params) {
		return observable(params);
	}

	/** {@link #execute(CompletableUseCase, Object, Action, Consumer, int, Object)} under the name its callers use. */
	public static Disposable execute$default(CompletableUseCase useCase, Object obj, Action action, Consumer consumer, int i, Object object) {
		return execute(useCase, obj, action, consumer, i, object);
	}

	/**
	 * Calls {@link #execute(Object, Action, Consumer)}, filling the arguments marked in the mask with their defaults.
	 */
	public static Disposable execute(CompletableUseCase useCase, Object obj, Action action, Consumer consumer, int i, Object object) {

		if (object != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
		} else {

            if ((i & 1) != 0) {
                obj = null;
            }

			if ((i & 2) != 0) {
				action = new DefaultSuccessAction();
			}

			if ((i & 4) != 0) {
				consumer = new DefaultErrorConsumer<>();
			}

			return useCase.execute(obj, action, consumer);

		}
	}

	/**
	 * Calls {@link #observable(Object)}, filling the argument marked in the mask with its default.
	 */
	public static io.reactivex.Completable observable(CompletableUseCase useCase, Object obj, int i, Object object) {

		if (object != null) {

			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");

		} else {

			if ((i & 1) != 0) {
				obj = null;
			}

			return useCase.observable(obj);

		}
	}

}
