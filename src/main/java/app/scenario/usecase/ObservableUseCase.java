package app.scenario.usecase;

import io.reactivex.disposables.CompositeDisposable;
import lj0.z_2;

import app.util.ActivityResultHelper;

public abstract class ObservableUseCase<RESULT, PARAMS> {


	private final CompositeDisposable disposables = new CompositeDisposable();

	protected abstract io.reactivex.Single<? extends RESULT> createObservable(PARAMS params);

	protected final Void missingParams() {

		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));

	}

	public final z_2<RESULT> observable(PARAMS params) {

		return z_2.wrapped((io.reactivex.Single<RESULT>) createObservable(params));

	}

	/** The result for the given params: {@link #observable(Object)} under the name most callers use. */
	public z_2<RESULT> execute(PARAMS params) {

		return observable(params);

	}

	/** {@link #observable(Object)} under the name some callers use. */
	public final z_2<RESULT> buildSingle(PARAMS params) {

		return observable(params);

	}

	/** {@link #observable(ObservableUseCase, Object, int, Object)} under the names its callers use. */
	public static z_2 execute$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static z_2 observable$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static z_2 observableDefault$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static z_2 executeDefault(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	public static z_2 observableWithDefaults$default(ObservableUseCase useCase, Object obj, int i, Object object) {

		return observable(useCase, obj, i, object);

	}

	/**
	 * Calls {@link #observable(Object)}, filling the argument marked in the mask with its default.
	 */
	public static z_2 observable(ObservableUseCase useCase, Object obj, int i, Object object) {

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
