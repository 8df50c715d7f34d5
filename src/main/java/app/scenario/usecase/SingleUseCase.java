package app.scenario.usecase;

import lj0.q_2;

import app.util.ActivityResultHelper;

public abstract class SingleUseCase<RESULT, PARAMS> {


	private final pj0.a_2 disposables = new pj0.a_2();

	protected abstract q_2<RESULT> createSingle(PARAMS params);

	protected final Void missingParams() {

		throw new IllegalArgumentException("Не заданы параметры сценария " + ActivityResultHelper.tagOf(this));

	}

	public final q_2<RESULT> single(PARAMS params) {

		return createSingle(params);

	}

}
