// Stand-in: n0.e_2 is Compose runtime's Composer under a shortened name. The app only names it as a parameter type
// (compose.lambda.ComposableFunction) and composes nothing, so it is a bare type here.
package n0;

public interface e_2 {
}
