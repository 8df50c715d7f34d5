package api2;

/**
 * AuthFailHandler under the name that ComposedProvider takes: what the graph gives the network layer to call when
 * the bank refuses the session's token.
 */
public interface AuthApi extends AuthFailHandler {
}
