/*
 * Stateless singleton mapper from VskConfirmationResponse to VskConfirmationModel: the confirm
 * case string must exactly match a VskConfirmCase constant name, else valueOf throws
 * IllegalArgumentException (NullPointerException on null); the request id passes through
 * unchanged.
 */
package app.mapper2;

import app.mapper3.Mapper;
import app.vsk.model.VskConfirmCase;
import app.vsk.model.VskConfirmationModel;
import app.dalsavio.VskConfirmationResponse;

public final class LinkMapper implements Mapper<VskConfirmationResponse, VskConfirmationModel> {


    public static final LinkMapper instance = new LinkMapper();

    private LinkMapper() {
        super();
    }

    @Override
    public VskConfirmationModel map(VskConfirmationResponse from) {

        String vskConfirmRequestId = from.getVskConfirmRequestId();
        VskConfirmCase confirmCase = VskConfirmCase.valueOf(from.getConfirmCase());
        return new VskConfirmationModel(confirmCase, vskConfirmRequestId);

    }
}
