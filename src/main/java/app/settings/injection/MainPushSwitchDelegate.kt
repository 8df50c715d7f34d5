/*
 * Property delegate that returns a SwitchPreferenceCompat by string-resource key and throws when
 * the row cannot be found.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainPushSwitchDelegate<T : Preference, V>(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): T {
        val key = thisRef.getString(resId)
        val pref = thisRef.findPreference<Preference>(key) as? SwitchPreferenceCompat
        // Both an absent key and a non-switch row end in IllegalStateException; the unchecked cast
        // to T means T should be SwitchPreferenceCompat or one of its supertypes.
        return (pref ?: throw IllegalStateException("Не найден Preference по ключу $key")) as T
    }
}
