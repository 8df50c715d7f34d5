package mapper2;

import java.util.HashMap;

import api.response.JalneVelEventResponse;
import app.account.JalneVelEventModel;
import app.jalnevel.RecipientType;
import app.mapper3.Mapper;

/** A tax calendar event from the bank as the payment wizard is prefilled with it. */
public final class DetailsMapper implements Mapper<JalneVelEventResponse, JalneVelEventModel> {
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    private DetailsMapper() {
    }

    @Override
    public JalneVelEventModel map(JalneVelEventResponse from) {
        HashMap<String, String> fields = from.getFields() == null ? new HashMap<>() : new HashMap<>(from.getFields());
        RecipientType type = from.getRecipientType() == null ? null : RecipientType.valueOf(from.getRecipientType());
        return new JalneVelEventModel(from.getId(), from.getEventId(), new JalneVelEventModel.Extras(fields, type));
    }
}
