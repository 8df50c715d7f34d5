package app.base;

/**
 * Base of the app's repositories, gateways and interactors; each subclass brings its own API.
 */
public abstract class BaseRepository {
}
