package api2;

/**
 * One of the bank's api interfaces that the network component hands out (ApiComponent); no job calls it yet.
 */
public interface SystemProperties {
}
