package app.model;

import api.ArchiveQuery;
import api.DeleteCommand;
import api.DeviceQuery;
import api.MoveCommand;
import api.ReloadCommand;
import api.TagQuery;

/**
 * Six accessors, and each getter name differs from the api type it returns.
 */
public interface LayoutSource {
    ReloadCommand getLayout();

    TagQuery getMargin();

    MoveCommand getPadding();

    DeviceQuery getBorder();

    ArchiveQuery getAlign();

    DeleteCommand getFont();

    // The names the repositories ask for these data sources by.
    default TagQuery getQrCodeData() {
        return getMargin();
    }
}
