/*
 * Exposes the default SbpB2bPreProcessor held by its Companion object.
 */
package compose.lambda;

public final class ComposeLambdas {
	public static final SbpB2bPreProcessor getLambda() {
		return SbpB2bPreProcessor.Companion.getDefault();
	}
}
