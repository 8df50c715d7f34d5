package lanletia.api;

import com.melrinia.mobile.lanletia.api.model.Sender;

import lj0.z_2;

public interface DocumentDetailsApi {
    /**
     * The id is a boxed Long, so callers may pass null.
     */
    z_2<Sender> getDocument(Long stableId);
}
