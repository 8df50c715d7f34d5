/*
 * Owns one token; cancel goes to it, and getToken always returns that same instance.
 */
package tasks;

public class CancellationTokenSource {
    private final CancellationTokenImpl token = new CancellationTokenImpl();

    public void cancel() {
        this.token.cancel();
    }

    public CancellationToken getToken() {
        return this.token;
    }
}
