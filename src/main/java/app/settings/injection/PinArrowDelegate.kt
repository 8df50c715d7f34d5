/*
 * Property delegate that resolves a PreferenceArrow by string-resource key each time it is
 * accessed.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PinArrowDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
    /**
     * The safe cast gives null for a missing row or a row that is not a PreferenceArrow, so
     * nothing throws here.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
        return thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceArrow
    }
}
