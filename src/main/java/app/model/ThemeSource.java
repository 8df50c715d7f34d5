package app.model;

import api.ArchiveApiAlt;
import api.PlayerServiceContract;
import api.ProductListApi;
import api.SyncServiceContract;

/**
 * Four getters returning product list, archive, sync and player api objects.
 */
public interface ThemeSource {
    ProductListApi getTheme();

    ArchiveApiAlt getFonts();

    SyncServiceContract getSpacing();

    PlayerServiceContract getShapes();

    // The names the repositories ask for these data sources by.
    default ProductListApi getApi() {
        return getTheme();
    }
}
