/*
 * Stateless singleton mapper that builds a VskRecipientModel from a VskRegistrationResponse using
 * only its recipient id; the private constructor leaves instance as the one object.
 */
package app.mapper2;

import app.mapper3.Mapper;
import app.vsk.model.VskRecipientModel;
import app.dalsavio.VskRegistrationResponse;

public final class RequestMapper implements Mapper<VskRegistrationResponse, VskRecipientModel> {


    public static final RequestMapper instance = new RequestMapper();

    private RequestMapper() {
        super();
    }

    @Override
    public VskRecipientModel map(VskRegistrationResponse from) {

        VskRecipientModel recipientModel = new VskRecipientModel(from.getRecipientId());

        return recipientModel;

    }
}
