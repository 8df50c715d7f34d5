package mapping2;

import static org.junit.Assert.assertEquals;

import api.response.IndicatorCheckResponse;
import app.indicator.model.ContractorItem;
import com.google.gson.Gson;
import org.junit.Test;

/** An indicator's search result becomes a suggestion under the recipient's INN: its code the INN, its name, its value the address. */
public class ItemMapperTest {

    @Test
    public void theResultsCodeIsTheSuggestionsInnAndItsNameItsName() {
        String answer = "{\"code\":\"7701234567\",\"name\":\"ООО «Ромашка»\",\"value\":\"г. Москва, ул. Тверская, 1\"}";
        ContractorItem item = ItemMapper.INSTANCE.map(new Gson().fromJson(answer, IndicatorCheckResponse.class));

        assertEquals("7701234567", item.getInn());
        assertEquals("ООО «Ромашка»", item.getName());
        assertEquals("г. Москва, ул. Тверская, 1", item.getAddress());
    }
}
