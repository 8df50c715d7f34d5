package mapper2;

import java.util.HashMap;

import api.response.TaxCalendarEventResponse;
import app.account.TaxCalendarEventModel;
import app.jalnevel.RecipientType;
import app.mapper3.Mapper;

/** A tax calendar event from the bank as the payment wizard is prefilled with it. */
public final class DetailsMapper implements Mapper<TaxCalendarEventResponse, TaxCalendarEventModel> {
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    private DetailsMapper() {
    }

    @Override
    public TaxCalendarEventModel map(TaxCalendarEventResponse from) {
        HashMap<String, String> fields = from.getFields() == null ? new HashMap<>() : new HashMap<>(from.getFields());
        RecipientType type = from.getRecipientType() == null ? null : RecipientType.valueOf(from.getRecipientType());
        return new TaxCalendarEventModel(from.getId(), from.getEventId(), new TaxCalendarEventModel.Extras(fields, type));
    }
}
