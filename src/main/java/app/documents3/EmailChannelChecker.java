/*
 * Decides whether documents can be sent by email by combining three system properties with a
 * document-flag check; all four conditions must hold.
 */
package app.documents3;

import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.data.api.AccountStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailChannelChecker extends BaseRepository implements AccountStatus {
    private final SystemProperties properties;
    private final DocumentFlags permissions;

    public EmailChannelChecker(SystemProperties properties, DocumentFlags permissions) {
        this.properties = properties;
        this.permissions = permissions;
    }

    @Override
    // Возвращает true, если отправка документов по email включена и доступна.
    public boolean isLinked() {
        // Both flags must equal the exact lowercase string "true", so unlike Boolean.parseBoolean,
        // "TRUE" does not count. The channel list is searched for "email" ignoring case, and the
        // checks stop at the first false one.
        return Intrinsics.areEqual(properties.getProperty("PEGASUS.SEND_DOC.EMAIL.ENABLE"), "true")
                && Intrinsics.areEqual(properties.getProperty("LICENSE.SERVICE.COMPANY.SMS"), "true")
                && permissions.isReadOnly("doc/channels_settings")
                && StringsKt.contains(properties.getProperty("PEGASUS.CHANNELS.LIST"), "email", true);
    }
}
