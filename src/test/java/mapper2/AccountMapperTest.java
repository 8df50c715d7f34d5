package mapper2;

import static org.junit.Assert.assertEquals;

import api.response.AccountRestrictionsResponse;
import app.account.AccountRestrictionsModel;
import com.google.gson.Gson;
import java.math.BigDecimal;
import org.junit.Test;

/** An account's restrictions as the bank sends them become the restrictions' model. */
public class AccountMapperTest {

    @Test
    public void aRestrictionKeepsItsRubleAmountAndItsAmountInItsOwnCurrency() {
        String answer = "{\"restrictions\":[{\"type\":\"ARREST\",\"rurAmount\":9000.00,\"amount\":100.00}],\"texts\":{}}";
        AccountRestrictionsModel.Restriction restriction = AccountMapper.INSTANCE
                .map(new Gson().fromJson(answer, AccountRestrictionsResponse.class)).getRestrictions().get(0);

        assertEquals(new BigDecimal("9000.00"), restriction.getRurAmount());
        assertEquals(new BigDecimal("100.00"), restriction.getAmount());
    }
}
