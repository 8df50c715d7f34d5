/*
 * Sorts the app's notification status into three cases. Below API 33 there is nothing to request.
 * From API 33 on, enabled notifications count as granted; otherwise the rationale flag is carried
 * along.
 */
package notification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.appcompat.app.AppCompatActivity

sealed class NotificationPermissionState {
    /**
     * The flag holds shouldShowRequestPermissionRationale for POST_NOTIFICATIONS.
     */
    data class NotGranted(val shouldShowRequest: Boolean) : NotificationPermissionState()
    object Granted : NotificationPermissionState()
    object NotRequired : NotificationPermissionState()

    companion object {

        // The runtime notification permission only exists from API 33 on
        fun permissionStateFor(activity: AppCompatActivity): NotificationPermissionState {
            val permission = POST_NOTIFICATIONS
            return if (SDK_INT < TIRAMISU) {
                NotRequired
            } else {
                val nManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Uses the notification manager's enabled flag rather than the permission grant.
                if (nManager.areNotificationsEnabled()) {
                    Granted
                } else {
                    NotGranted(activity.shouldShowRequestPermissionRationale(permission))
                }
            }
        }
    }
}
