/*
 * Screen on which the user picks a document event category with radio buttons. It is started with
 * an EventFilterType extra, which injectComponent reads and hands to the DI component that injects
 * the presenter. After onCreate wires the toolbar and the apply and cancel buttons to the
 * presenter, onPostCreate attaches the activity as the presenter's EventCategoryFilterView. The
 * presenter then drives the screen through showFilter, applySelection, showClearDialog and
 * finishWithResult, and the chosen filter is returned to the caller under the same extra key.
 */
package com.melrinia.mobile.presentation.feature.filter.category.product_events;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.databinding.ActivityEventCategoryFilterBinding;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp.EventCategoryFilterPresenter;

import javax.inject.Inject;

import app.account.types.DocumentFilter;

import app.base.BaseActivity;

import app.dialog.SimpleDialogFragment;

import app.filter2.EventFilterType;

import app.payment.util.ViewExtensions;

import app.resources.ColorRes;

import app.resources.ResourceIds;

import app.resources.ResourceIds2;

import di.AppComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import eventfilter.EventCategoryFilterView;

import app.util.ActivityResultHelper;

import kotlin.Unit;

public final class EventCategoryFilterActivity extends BaseActivity<ActivityEventCategoryFilterBinding> implements EventCategoryFilterView {

  @Inject
  public EventCategoryFilterPresenter presenter;

  public static final int FLAG_MASK = 8;

  /**
   * Maps the checked radio id to a category, e.g. fourth_radio gives ON_SIGN; if no button is
   * checked the id is -1 and the method throws.
   */
  private final DocumentFilter getSelectedCategory() {
    DocumentFilter category;
    int checkedRadioButtonId = ((ActivityEventCategoryFilterBinding) getBinding()).optionGroup.getCheckedRadioButtonId();
    if (checkedRadioButtonId == ResourceIds.first_radio) {
      category = DocumentFilter.ALL;
    } else if (checkedRadioButtonId == ResourceIds.fourth_radio) {
      category = DocumentFilter.ON_SIGN;
    } else if (checkedRadioButtonId == ResourceIds.third_radio) {
      category = DocumentFilter.ON_PROCESSING;
    } else if (checkedRadioButtonId == ResourceIds.fifth_radio) {
      category = DocumentFilter.REJECTED;
    } else {
      if (checkedRadioButtonId == ResourceIds.second_radio) {
        category = DocumentFilter.INCOMING;
      } else {
        throw new IllegalStateException("Неизвестный тип события".toString());
      }
    }
    return category;
  }

  @Override
  public EventFilterType applySelection(EventFilterType filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    // Copies the incoming filter with only its category replaced by the checked one.
    return filter.copy(getSelectedCategory());
  }

  @Override
  public void finishWithResult(boolean z, EventFilterType filter) {
    // true returns RESULT_OK (-1) with the filter under EXTRA_KEY_FILTER_CATEGORY; false returns
    // RESULT_CANCELED (0) with no data. The activity closes either way.
    if (z) {
      Intent intent = new Intent();
      intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filter);
      Unit unit = Unit.INSTANCE;
      setResult(-1, intent);
    } else {
      setResult(0);
    }
    finish();
  }

  @Override
  public void injectComponent(AppComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
    Parcelable parcelableExtra;
    // API 33 and later use the typed lookup; older versions fetch untyped and turn a value of
    // another type into null.
    if (Build.VERSION.SDK_INT >= 33) {
      parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", EventFilterType.class);
    } else {
      Parcelable legacyParcelable = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
      parcelableExtra = (EventFilterType) (!(legacyParcelable instanceof EventFilterType) ? null : legacyParcelable);
    }
    // The filter is required: a missing or wrongly typed extra stops creation with an exception.
    if (parcelableExtra == null) {
      throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_FILTER_CATEGORY").toString().toString());
    }
    EventFilterType filterParam = (EventFilterType) parcelableExtra;
    // The filter goes into the component builder, so the injected presenter is built for this
    // filter.
    component.getFilterComponent().setFilter(filterParam).build().inject(this);
  }

  public final EventCategoryFilterPresenter getPresenter() {
    EventCategoryFilterPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    // throwUninitializedPropertyAccessException always throws, so the null return is never
    // reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public void showFilter(EventFilterType filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    DocumentFilter category = filter.getCategory();
    CompoundButton radio;
    // The reverse of getSelectedCategory; the two mappings must stay in step, e.g. ON_SIGN to the
    // fourth radio both ways.
    switch (category) {
      case ALL:
        radio = ((ActivityEventCategoryFilterBinding) getBinding()).firstRadio;
        break;
      case ON_SIGN:
        radio = ((ActivityEventCategoryFilterBinding) getBinding()).fourthRadio;
        break;
      case ON_PROCESSING:
        radio = ((ActivityEventCategoryFilterBinding) getBinding()).thirdRadio;
        break;
      case REJECTED:
        radio = ((ActivityEventCategoryFilterBinding) getBinding()).fifthRadio;
        break;
      case INCOMING:
        radio = ((ActivityEventCategoryFilterBinding) getBinding()).secondRadio;
        break;
      default:
        throw new IllegalStateException("Неизвестная категория".toString());
    }
    radio.setChecked(true);
    ActivityResultHelper.complete(Unit.INSTANCE);
  }

  @Override
  public void showClearDialog() {
    // 122 is the mask of the arguments left at their defaults
    SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, getString(ResourceIds2.clear_filter_title), null, getString(ResourceIds2.clear_filter_confirm), null, false, false, false, 122, null);
    // Confirming the dialog calls the presenter's onClearConfirmClick.
    dialog.setOkAction(new ClearConfirmHandler(getPresenter()));
    // The fragment tag comes from ActivityResultHelper.requestKey for this activity.
    dialog.show(getSupportFragmentManager(), ActivityResultHelper.requestKey(this));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The binding's toolbar becomes the action bar, with the home-as-up button shown using a
    // custom indicator.
    setSupportActionBar(((ActivityEventCategoryFilterBinding) getBinding()).toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    ActionBar actionBar1 = getSupportActionBar();
    if (actionBar1 != null) {
      actionBar1.setHomeAsUpIndicator(ColorRes.home_indicator);
    }
    // Apply delegates to the presenter, which decides between an error and finishing.
    final class EventCategoryFilterActivity_ApplyClick extends Lambda implements Function0 {
      EventCategoryFilterActivity_ApplyClick() {
        super(0);
      }

      public final void execute() {
        EventCategoryFilterActivity.this.getPresenter().selectCurrentCategory();
      }

      @Override
      public Object invoke() {
        execute();
        return Unit.INSTANCE;
      }
    }

    Button applyButton = ((ActivityEventCategoryFilterBinding) getBinding()).btnApply;
    Intrinsics.checkNotNullExpressionValue(applyButton, "btnApply");
    ViewExtensions.setOnClick(applyButton, new EventCategoryFilterActivity_ApplyClick());
    // Cancel delegates to the presenter's cancel.
    final class EventCategoryFilterActivity_CancelClick extends Lambda implements Function0 {
      EventCategoryFilterActivity_CancelClick() {
        super(0);
      }

      public final void execute() {
        EventCategoryFilterActivity.this.getPresenter().cancel();
      }

      @Override
      public Object invoke() {
        execute();
        return Unit.INSTANCE;
      }
    }

    Button cancelButton = ((ActivityEventCategoryFilterBinding) getBinding()).btnCancel;
    Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
    ViewExtensions.setOnClick(cancelButton, new EventCategoryFilterActivity_CancelClick());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches in onDestroy, pairing with the attach in onPostCreate.
    getPresenter().detachView();
  }

  @Override
  protected void onPostCreate(Bundle bundle) {
    super.onPostCreate(bundle);
    // Attaching here runs after onCreate has set up the binding and handlers, so the presenter's
    // calls find the views ready.
    getPresenter().attachView(this);
  }

  public EventCategoryFilterActivity() {
    // The binding is created through the shared BindingInflater.
    super(BindingInflater.INSTANCE);
  }

  /**
   * Entry point for callers to build the start intent.
   */
  public static final Launcher LAUNCHER = new Launcher(null);

  public static final class Launcher {
    /**
     * The marker argument is ignored; this only forwards to the private constructor.
     */
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {
    }

    public final Intent createIntent(Context ctx, EventFilterType filterParam) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(filterParam, "filterParam");
      Intent intent = new Intent(ctx, EventCategoryFilterActivity.class);
      // Uses the same key that injectComponent reads; a different key would make the screen fail
      // on creation.
      intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam);
      return intent;
    }
  }
}
