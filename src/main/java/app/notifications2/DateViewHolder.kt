package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.autostart.MessageFormatter
import app.resources.Layouts
import app.ui.binding.DateItemBinding
import base.BaseBindingViewHolder
import com.melrinia.mobile.lanletia.db.entity.DateEntity
import com.melrinia.mobile.lanletia.db.entity.Entity
import java.util.Date

class DateViewHolder(parent: ViewGroup) :
    BaseBindingViewHolder<DateItemBinding>(LayoutInflater.from(parent.context).inflate(Layouts.item_date, parent, false)) {

    fun bind(model: Entity?) {
        // A null or non-DateEntity model fails the cast. The timestamp is read as epoch
        // milliseconds, as Date(long) expects.
        val date = MessageFormatter.formatMediumDate(
            itemView.context,
            Date((model as DateEntity).timestamp)
        )
        binding.setDate(date)
    }
}
