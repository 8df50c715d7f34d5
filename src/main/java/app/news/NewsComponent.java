package app.news;

/**
 * Handed out by di.AppComponent.newsComponent(); no screen reaches it yet.
 */
public interface NewsComponent {
}
