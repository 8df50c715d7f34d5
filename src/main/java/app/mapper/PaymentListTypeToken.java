/*
 * Gson type token capturing the payment list's element type despite generic erasure.
 */
package app.mapper;

import app.document.status.ClientInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PaymentListTypeToken extends TypeToken<List<? extends ClientInfo.Payment>> {
    PaymentListTypeToken() {
    }
}
