/*
 * Callback contract whose onResult takes a single ScheduleSlot.
 */
package credentials;

public interface ResultCallback {
    void onResult(ScheduleSlot status);
}
