/*
 * Property delegate that looks up a PreferenceArrow in the host fragment by a string-resource key
 * on every read.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class OrganizationArrowDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
    /**
     * Null when the key is absent or names a different preference type; getString requires an
     * attached fragment.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
        return thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceArrow
    }
}
