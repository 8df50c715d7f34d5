/*
 * Property delegate that reads a PreferenceArrow by the key in a string resource, looked up anew
 * on every access.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SignKeyArrowDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
    /**
     * Returns null for a missing key or a preference that is not a PreferenceArrow, so callers can
     * use safe calls.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? =
            thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceArrow
}
