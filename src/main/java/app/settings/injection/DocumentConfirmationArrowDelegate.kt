/*
 * Property delegate that fetches a PreferenceArrow by a string-resource key each time the
 * delegated property is read.
 */
package app.settings.injection

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DocumentConfirmationArrowDelegate(@StringRes private val resId: Int) :
    ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
    /**
     * A missing row or a row of another type reads as null rather than throwing, so callers use
     * safe calls.
     */
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? =
            thisRef.findPreference<Preference>(thisRef.getString(resId)) as? PreferenceArrow
}
