package app.scenario.usecase;

import io.reactivex.disposables.CompositeDisposable;

import app.util.ActivityResultHelper;

public abstract class ObservableUseCase<RESULT, PARAMS> {


	private final CompositeDisposable disposables = new CompositeDisposable();

	protected abstract io.reactivex.Single<? extends RESULT> createObservable(PARAMS params);

	protected final Void missingParams() {

		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));

	}

	public final io.reactivex.Single<RESULT> observable(PARAMS params) {

		return (io.reactivex.Single<RESULT>) createObservable(params);

	}

	/** The result for the given params: {@link #observable(Object)} under the name most callers use. */
	public io.reactivex.Single<RESULT> execute(PARAMS params) {

		return observable(params);

	}

	/** {@link #observable(Object)} under the name some callers use. */
	public final io.reactivex.Single<RESULT> buildSingle(PARAMS params) {

		return observable(params);

	}

	/** {@link #observable(ObservableUseCase, Object, int, Object)} under the names its callers use. */
	public static io.reactivex.Single execute$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static io.reactivex.Single observable$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static io.reactivex.Single observableDefault$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static io.reactivex.Single executeDefault(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static io.reactivex.Single observableWithDefaults$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	/**
	 * Calls {@link #observable(Object)}, filling the argument marked in the mask with its default.
	 */
	public static io.reactivex.Single observable(ObservableUseCase useCase, Object obj, int i, Object object) {

		Object obj2 = obj;

		if (object != null) {

			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");

		} else {

			if ((i & 1) != 0) {

				obj2 = null;

			} return useCase.observable(obj2);

		}
	}

}
