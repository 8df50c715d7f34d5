package app.data.api;

import core.BaseApi;

public interface MessageService extends BaseApi {
    lj0.z_2<Long> getCount();

    lj0.z_2<String> getMessageId(String version, String path);

    /**
     * Three String parameters in a row, so passing them in the wrong order still compiles.
     */
    lj0.b_2 sendMessage(String str, String str2, String str3);
}
