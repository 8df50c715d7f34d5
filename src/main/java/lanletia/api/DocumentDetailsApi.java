/*
 * Fetches a sender for a document's stable id as a single asynchronous value.
 */
package lanletia.api;

import com.melrinia.mobile.lanletia.api.model.Sender;
import io.reactivex.Single;


public interface DocumentDetailsApi {
    Single<Sender> getDocument(Long stableId);
}
