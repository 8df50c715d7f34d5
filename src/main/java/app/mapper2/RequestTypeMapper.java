/*
 * Stateless singleton mapper from VskRegistrationStateResponse to VskRegistrationStateModel; the
 * state string must equal a VskRegistrationState constant name exactly, or valueOf throws
 * IllegalArgumentException.
 */
package app.mapper2;

import app.mapper3.Mapper;
import app.vsk.model.VskRegistrationState;
import app.vsk.model.VskRegistrationStateModel;
import app.dalsavio.VskRegistrationStateResponse;

public final class RequestTypeMapper implements Mapper<VskRegistrationStateResponse, VskRegistrationStateModel> {


	public static final RequestTypeMapper instance = new RequestTypeMapper();

	private RequestTypeMapper() {
		super();
	}

	@Override
	public VskRegistrationStateModel map(VskRegistrationStateResponse from) {

		return new VskRegistrationStateModel(VskRegistrationState.valueOf(from.getState()));

	}
}
