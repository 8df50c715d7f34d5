/*
 * Property delegate that fetches a PreferenceBadgeAndArrow from the host fragment by a
 * string-resource key on every access.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceBadgeAndArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EmployeesBadgeDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceBadgeAndArrow?> {
    /**
     * Null when nothing has that key or the found preference is not a PreferenceBadgeAndArrow;
     * only valid after the preference XML is inflated.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceBadgeAndArrow? {
        return thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceBadgeAndArrow
    }
}
