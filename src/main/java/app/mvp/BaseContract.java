package app.mvp;

/**
 * The common root of the screens' contracts (FeedBaseContract); the files give it no members.
 */
public interface BaseContract {
}
