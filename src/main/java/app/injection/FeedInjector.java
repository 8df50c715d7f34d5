/*
 * Static helpers that write a FeedPresenter and a DocumentFlags router straight into a
 * FeedFragment's fields; each call replaces the earlier value.
 */
package app.injection;

import com.melrinia.mobile.presentation.feature.products.feed.mvp.FeedPresenter;

import app.config.DocumentFlags;

public final class FeedInjector {

    public static void setPresenter(FeedFragment feed, FeedPresenter presenter) {
        feed.presenter = presenter;
    }

    public static void setRouter(FeedFragment feed, DocumentFlags router) {
        feed.router = router;
    }
}
