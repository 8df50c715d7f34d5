package contractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.junit.Test;

import api.response.ContractorDto;
import app.account.ContractorModel;
import mapper2.DocumentMapper;

/** A counterparty as the bank sends it reaches the list and view screens with its accounts, contacts and form. */
public class ContractorDtoMappingTest {
    private final Gson gson = new GsonBuilder().setLenient().create();

    private ContractorModel map(String json) {
        return DocumentMapper.INSTANCE.map(gson.fromJson(json, ContractorDto.class));
    }

    @Test
    public void mapsTheBanksCounterparty() {
        String date = gson.toJson(new Date(1_700_000_000_000L));
        ContractorModel model = map("{\"id\":7,\"clientId\":3,\"name\":\"Romashka\",\"inn\":\"7701234567\","
                + "\"kpp\":\"770101001\",\"comment\":\"supplier\",\"isMarked\":true,\"lastEventDate\":" + date + ","
                + "\"paymentForm\":\"TAX\",\"accounts\":[{\"id\":11,\"account\":\"40702810000000000001\","
                + "\"bic\":\"044525225\",\"bankAccount\":\"30101810400000000225\",\"bankName\":\"Bank\"}],"
                + "\"contacts\":[{\"id\":5,\"fio\":\"Ivanov I.I.\",\"position\":\"CEO\",\"phone\":\"79990000000\"}]}");

        assertEquals(7, model.getId());
        assertEquals("Romashka", model.getName());
        assertEquals("770101001", model.getKpp());
        assertEquals("supplier", model.getComment());
        assertTrue(model.isMarked());
        assertEquals(ContractorModel.PaymentForm.TAX, model.getPaymentForm());
        assertEquals("044525225", model.getAccounts().get(0).getBic());
        assertEquals("40702810000000000001", model.getAccounts().get(0).getAccount());
        assertEquals(11, model.getAccounts().get(0).getId());
        // A contact without an e-mail gets an empty one; no indicator check gives none.
        assertEquals("Ivanov I.I.", model.getContacts().get(0).getFio());
        assertEquals("", model.getContacts().get(0).getEmail());
        assertNull(model.getIndicatorInfo());
    }
}
