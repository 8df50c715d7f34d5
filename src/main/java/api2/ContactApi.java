package api2;

/**
 * One of the bank's api interfaces that the network component hands out (NetworkModule); no job
 * calls it yet.
 */
public interface ContactApi {
}
