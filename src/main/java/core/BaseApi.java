package core;

/**
 * Common type of the interactors that presenters are built on. It declares no members: each
 * interactor interface extending it names its own calls.
 */
public interface BaseApi {
}
