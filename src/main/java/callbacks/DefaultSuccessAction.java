package callbacks;

/**
 * What a use case does on success when its caller gives nothing: nothing.
 */
public final class DefaultSuccessAction implements rj0.a_2 {

    @Override
    public void run() {
    }
}
