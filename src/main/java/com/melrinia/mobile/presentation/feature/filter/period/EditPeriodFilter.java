/*
 * A FrameLayout that inflates two date fields and opens a DatePickerDialog when either is tapped.
 * The picked date goes through setBeginDate or setEndDate, which send the current begin/end pair
 * to dateChooseListener and request a redraw. onDraw then writes both dates into their text views.
 * Default dates only choose where each picker opens; they are never displayed or reported.
 */
package com.melrinia.mobile.presentation.feature.filter.period;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.log.DateRange;

import app.util.DateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import app.resources.Defaults;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

public final class EditPeriodFilter extends FrameLayout {
  private final TextView beginDateView;
  private final TextView endDateView;
  private Date beginDate;
  private Date endDate;
  private Date defaultBeginDate;
  private Date defaultEndDate;
  /**
   * Starts as DefaultDateChooseListener, and the setter rejects null, so the setters can invoke it
   * without a check.
   */
  private Function1<? super DateRange, Unit> dateChooseListener;

  /**
   * The picker opens on the chosen begin date, else the default begin date, else the current
   * moment from Calendar.getInstance.
   */
  private static final void onBeginDateClick(EditPeriodFilter filter, Context context, View it) {
    Intrinsics.checkNotNullParameter(filter, "this$0");
    Intrinsics.checkNotNullParameter(context, "$context");
    Calendar calendar = Calendar.getInstance();
    Date date = filter.beginDate;
    if (date == null) {
      date = filter.defaultBeginDate;
    }

    // Calendar fields 1, 2 and 5 passed to the dialog are YEAR, MONTH and DAY_OF_MONTH; the month
    // stays zero-based, as DatePickerDialog expects.
    if (date != null) {
      calendar.setTime(date);
    }

    (new DatePickerDialog(context, (OnDateSetListener)(new OnDateSetListener() {
      public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        EditPeriodFilter.onBeginDatePicked(filter, datePicker, year, month, dayOfMonth);
      }
    }), calendar.get(1), calendar.get(2), calendar.get(5))).show();
  }

  private static final void onBeginDatePicked(EditPeriodFilter filter, DatePicker datePicker, int year, int month, int dayOfMonth) {
    Intrinsics.checkNotNullParameter(filter, "this$0");
    // The date is built from the picked year, month and day; setBeginDate then reports the range
    // even if the end date is still null.
    filter.setBeginDate(DateUtils.createDate(year, month, dayOfMonth, 0, 0, 0, 0, 120, (Object)null));
  }

  /**
   * Mirrors onBeginDateClick for the end field, falling back to defaultEndDate and then to now.
   */
  private static final void onEndDateClick(EditPeriodFilter filter, Context context, View it) {
    Intrinsics.checkNotNullParameter(filter, "this$0");
    Intrinsics.checkNotNullParameter(context, "$context");
    Calendar calendar = Calendar.getInstance();
    Date date = filter.endDate;
    if (date == null) {
      date = filter.defaultEndDate;
    }

    if (date != null) {
      calendar.setTime(date);
    }

    (new DatePickerDialog(context, (OnDateSetListener)(new OnDateSetListener() {
      public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        EditPeriodFilter.onEndDatePicked(filter, datePicker, year, month, dayOfMonth);
      }
    }), calendar.get(1), calendar.get(2), calendar.get(5))).show();
  }

  private static final void onEndDatePicked(EditPeriodFilter filter, DatePicker datePicker, int year, int month, int dayOfMonth) {
    Intrinsics.checkNotNullParameter(filter, "this$0");
    filter.setEndDate(DateUtils.createDate(year, month, dayOfMonth, 0, 0, 0, 0, 120, (Object)null));
  }



  /**
   * A set date is shown as dd.MM.yyyy in the device locale, with two-digit day and month and a
   * four-digit year. A null date shows the noDate text in the hint color.
   */
  private final void bindDate(TextView dateView, Date date) {
    if (date != null) {
      dateView.setTextColor(ContextCompat.getColor(this.getContext(), Defaults.dateText));
      dateView.setText((CharSequence)(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())).format(date));
    } else {
      dateView.setTextColor(ContextCompat.getColor(this.getContext(), Defaults.dateHint));
      dateView.setText(ResourceIds2.noDate);
    }

  }

  public final Date getBeginDate() {
    return this.beginDate;
  }

  public final Function1<DateRange, Unit> getDateChooseListener() {
    return (Function1<DateRange, Unit>)this.dateChooseListener;
  }

  public final Date getDefaultBeginDate() {
    return this.defaultBeginDate;
  }

  public final Date getDefaultEndDate() {
    return this.defaultEndDate;
  }

  public final Date getEndDate() {
    return this.endDate;
  }

  /**
   * Text is bound here on every draw instead of in the setters, so any change that skips
   * invalidate() stays invisible until something else redraws.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    this.bindDate(this.beginDateView, this.beginDate);
    this.bindDate(this.endDateView, this.endDate);
  }

  /**
   * The order is store, notify, redraw, so the listener already sees the new value paired with the
   * current end date.
   */
  public final void setBeginDate(Date value) {
    this.beginDate = value;
    this.dateChooseListener.invoke(new DateRange(this.beginDate, this.endDate));
    this.invalidate();
  }

  public final void setDateChooseListener( Function1<? super DateRange, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "<set-?>");
    this.dateChooseListener = listener;
  }

  /**
   * Changing a default neither notifies the listener nor redraws; it only affects the next picker
   * opening.
   */
  public final void setDefaultBeginDate(Date date) {
    this.defaultBeginDate = date;
  }

  public final void setDefaultEndDate(Date date) {
    this.defaultEndDate = date;
  }

  public final void setEndDate(Date value) {
    this.endDate = value;
    this.dateChooseListener.invoke(new DateRange(this.beginDate, this.endDate));
    this.invalidate();
  }

  public EditPeriodFilter(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and forces defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public EditPeriodFilter(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Assigned before the null check and inflation so the listener is never null, even if a setter
    // runs early.
    this.dateChooseListener = (Function1)DefaultDateChooseListener.INSTANCE;
    Intrinsics.checkNotNullParameter(context, "context");
    // FrameLayout skips onDraw by default; without this the date texts would never be bound.
    this.setWillNotDraw(false);
    // Inflates into this view, which the findViewById lookups below depend on.
    View.inflate(context, Layouts.editPeriodFilter, this);
    View foundView = this.findViewById(ResourceIds.beginDate);
    // Throws if the inflated layout lacks the id, rather than failing later on a null view.
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    this.beginDateView = (TextView)foundView;
    this.beginDateView.setOnClickListener((OnClickListener)(new OnClickListener() {
      public final void onClick(View view) {
        EditPeriodFilter.onBeginDateClick(EditPeriodFilter.this, context, view);
      }
    }));
    foundView = this.findViewById(ResourceIds.endDate);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    this.endDateView = (TextView)foundView;
    this.endDateView.setOnClickListener((OnClickListener)(new OnClickListener() {
      public final void onClick(View view) {
        EditPeriodFilter.onEndDateClick(EditPeriodFilter.this, context, view);
      }
    }));
  }

  // Bit 2 of the mask drops the attributes, bit 4 the default style.
  public EditPeriodFilter(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // For example, mask 6 replaces attrs with null and defStyleAttr with 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

}
