package app.autostart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/**
 * Вспомогательный класс для работы с настройками оптимизации батареи
 */
object BatteryOptimizationHelper {

    /**
     * Проверяет, игнорирует ли приложение оптимизацию батареи
     * @return true, если приложение добавлено в исключения оптимизации батареи
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // The check is for this app's own package only.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Создает Intent для запроса добавления приложения в исключения оптимизации батареи
     * @return Intent для вызова нативного окна разрешения
     */
    fun createBatteryOptimizationIntent(context: Context): Intent {
        // The package URI tells the system dialog which app to exempt; the dialog asks about
        // exactly this package.
        return Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
    }
}
