package app.routing;

/**
 * One of the bank's api interfaces that the network component hands out (ApiComponent.navigator()); no job calls
 * it yet.
 */
public interface Navigator {
}
