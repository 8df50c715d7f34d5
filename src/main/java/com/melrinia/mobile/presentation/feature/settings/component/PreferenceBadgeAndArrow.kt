/*
 * A settings Preference with its own badge-and-arrow layout that shows a notification count in the
 * badge. The count may be set at any time: setBadgeCount stores it and updates an already bound
 * indicator, and every bind applies the stored count again.
 */
package com.melrinia.mobile.presentation.feature.settings.component

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView

/**
 * Настройка с индикатором уведомлений и стрелкой
 */
class PreferenceBadgeAndArrow : Preference {
    /**
     * Null until the first bind; counts set before then are kept in badgeCount and applied on bind.
     */
    private var badgeIndicator: NotificationIndicatorView? = null

    /**
     * Stays null until setBadgeCount is called; while null, binding leaves the badge as the layout
     * shows it.
     */
    private var badgeCount: Int? = null

    constructor(context: Context) : super(context, null) {
        layoutResource = R.layout.preference_badge_and_arrow
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.preference_badge_and_arrow
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.preference_badge_and_arrow
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.preference_badge_and_arrow
    }

    fun setBadgeCount(count: Int) {
        badgeCount = count
        badgeIndicator?.setNotificationCount(count)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Looked up again on every bind, because each bind may hand over a different row view.
        badgeIndicator = holder.findViewById(R.id.badge_indicator) as NotificationIndicatorView
        badgeCount?.let { badgeIndicator?.setNotificationCount(it) }
    }

}
