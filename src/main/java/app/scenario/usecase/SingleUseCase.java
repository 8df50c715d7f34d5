package app.scenario.usecase;

import io.reactivex.disposables.CompositeDisposable;
import lj0.q_2;

import app.util.ActivityResultHelper;

public abstract class SingleUseCase<RESULT, PARAMS> {


	private final CompositeDisposable disposables = new CompositeDisposable();

	protected abstract q_2<RESULT> createSingle(PARAMS params);

	protected final Void missingParams() {

		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));

	}

	public final q_2<RESULT> single(PARAMS params) {

		return createSingle(params);

	}

}
