/*
 * Property delegate that reads a PreferenceArrow from the host fragment by the key held in a
 * string resource, with no caching between reads.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DeviceListArrowDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
    /**
     * Yields null when the key matches nothing or the row is not a PreferenceArrow; getString
     * needs the fragment attached to a context.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
        return thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceArrow
    }
}
