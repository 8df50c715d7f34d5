/*
 * Property delegate that returns a nullable SwitchPreferenceCompat found by the key in a string
 * resource.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScreenshotSwitchDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, SwitchPreferenceCompat?> {
    /**
     * Unlike the two push switch delegates, this one returns null instead of throwing when the
     * switch is missing or of another type.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): SwitchPreferenceCompat? {
        return thisRef.findPreference<Preference>(thisRef.getString(resId)) as? SwitchPreferenceCompat
    }
}
