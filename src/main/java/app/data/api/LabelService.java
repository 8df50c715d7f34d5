package app.data.api;

import app.account.Client;
import core.BaseApi;
import app.notifications.Notification;

import java.util.List;

public interface LabelService extends BaseApi {
    lj0.z_2<List<Client>> listLabels();

    lj0.b_2 addLabels(List<String> list);

    /**
     * tag is an int, while id, threadId and name are all Strings.
     */
    lj0.z_2<List<Notification>> queryLabels(String id, int tag, List<Long> list, String threadId, String name);
}
