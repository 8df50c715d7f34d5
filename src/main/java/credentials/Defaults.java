/*
 * Empty marker type that ClientOptionsBuilder passes as null to the ClientOptions constructor.
 */
package credentials;

public final class Defaults {}
