/*
 * Drives a period-choice screen whose shared state is filterParam, holding a title, the preset
 * list and the current preset. Attaching a view requests server dates. On success or on error, one
 * model is built per preset with the server dates or nulls. The model equal to the current preset
 * is marked, the list is shown, and that model is selected. selectPeriod re-marks the list by
 * preset equality, updates details and progress, and sends the resolved range through showFilter.
 * applyDates checks a user range, stores it in each Custom model, and shows the first selected
 * one. setPeriodIndex swaps the current preset without refreshing the view.
 */
package com.melrinia.mobile.presentation.feature.filter.period.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.log.DateRange;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.api.PeriodApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


import logging.AppLogger;

import app.preset.DatePreset;

import app.payment.schedule.PeriodInfo;

import periodmodel.PeriodDialogModel;

import contractors.filter.view.ContractorsFilterView;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import app.rx.ext.SingleSchedulersKt;

public final class PeriodPresenter extends BasePresenter<ContractorsFilterView, PeriodApi> {
  /**
   * Replaced as a whole by setPeriodIndex; read for the title, the presets and the current preset.
   */
  private PeriodInfo filterParam;
  private final Context ctx;


  /**
   * Returns false silently when either date is null, and false with an error when begin is after
   * end. Equal dates pass, because after() is false for them.
   */
  private final boolean validateDates(DateRange dates) {
    Date beginDate = dates.getStart();
    Date endDate = dates.getEnd();
    if (beginDate != null && endDate != null) {
      if (beginDate.after(endDate)) {
        ContractorsFilterView view = (ContractorsFilterView)this.getView();
        if (view != null) {
          view.showErrorResource(ResourceIds2.beginAfterEnd);
        }

        return false;
      }
      return true;
    }
    return false;
  }

  private final List<PeriodDialogModel> buildPeriodModels(PeriodInfo filterParam, Date datePickerBegin, Date datePickerEnd) {
    Iterable<DatePreset> periods = (Iterable)filterParam.getPeriods();

    // Capacity is the collection's size when known, otherwise 10.
    ArrayList<PeriodDialogModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
    for (DatePreset period : periods) {
      // Every preset equal to the current one is marked; later searches take only the first marked
      // model.
      models.add(new PeriodDialogModel(period, datePickerBegin, datePickerEnd, Intrinsics.areEqual(period, filterParam.getPeriod())));
    }

    return models;
  }

  /**
   * Yesterday resolves against the model's current date. Today, Last7Days, Last30Days, ThisWeek,
   * ThisMonth and ThisYear resolve against its previous work date. Custom resolves with null. Any
   * other preset gives a range with both ends null.
   */
  private final DateRange resolveDates(PeriodDialogModel model) {
    DatePreset period = model.getPeriod();
    DatePreset preset;
    Date date;
    if (period instanceof DatePreset.Yesterday) {
      preset = model.getPeriod();
      date = model.getCurrentDate();
    } else {
      if (!(period instanceof DatePreset.Today || period instanceof DatePreset.Last7Days
          || period instanceof DatePreset.Last30Days || period instanceof DatePreset.ThisWeek
          || period instanceof DatePreset.ThisMonth || period instanceof DatePreset.ThisYear)) {
        return period instanceof DatePreset.Custom ? model.getPeriod().rangeFor(null) : new DateRange((Date)null, (Date)null);
      }
      preset = model.getPeriod();
      date = model.getPreviousWorkDate();
    }
    return preset.rangeFor(date);
  }

  private final void subscribeToServerDates() {
    // getPeriod yields a Pair of begin and end dates, wrapped by ioToMain before subscribing.
    Single serverDates = SingleSchedulersKt.ioToMain(((PeriodApi)this.getInteractor()).getPeriod());
    final class DatesHandler extends Lambda implements Function1 {
      DatesHandler() {
        super(1);
      }

      /**
       * First is the begin date and second is the end date. They are stored in every model and
       * later read back through resolveDates.
       */
      public final void onDates(Pair dates) {
        Date beginDate = (Date)dates.getFirst();
        Date endDate = (Date)dates.getSecond();
        ContractorsFilterView view = (ContractorsFilterView)viewOf(PeriodPresenter.this);
        if (view != null) {
          // Shows the title with no preset and no range before the list is rebuilt.
          view.showDetails(filterParamOf(PeriodPresenter.this).getTitle(contextOf(PeriodPresenter.this)), (DatePreset)null, (DateRange)null);
        }

        PeriodPresenter presenter = PeriodPresenter.this;
        List<PeriodDialogModel> list = presenter.buildPeriodModels(filterParamOf(presenter), beginDate, endDate);
        ContractorsFilterView itemsView = (ContractorsFilterView)viewOf(PeriodPresenter.this);
        if (itemsView != null) {
          itemsView.showItems(list);
        }

        // Finds the first marked model. If the current preset is not in the list, nothing is
        // selected and the details keep only the title.
        Iterator<PeriodDialogModel> iterator = list.iterator();

        PeriodDialogModel found;
        while(true) {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }

          found = iterator.next();
          if (found.isSelected()) {
            break;
          }
        }

        PeriodDialogModel currentPeriodModel = found;
        if (currentPeriodModel != null) {
          PeriodPresenter.this.selectPeriod(currentPeriodModel, list);
        }

      }

      @Override
      public Object invoke(Object value) {
        this.onDates((Pair)value);
        return Unit.INSTANCE;
      }
    };
    Function1 onDates = (Function1)(new DatesHandler());
    final class ErrorHandler extends Lambda implements Function1 {
      ErrorHandler() {
        super(1);
      }

      /**
       * Repeats the success steps with null dates in every model. The throwable itself is not
       * passed to the logger.
       */
      public final void onError(Throwable it) {
        AppLogger.logError((Object)PeriodPresenter.this, (String)"Ошибка при загрузке серверных дат. Используем даты из календаря устройства", (Throwable)null, 2, (Object)null);
        ContractorsFilterView view = (ContractorsFilterView)viewOf(PeriodPresenter.this);
        if (view != null) {
          view.showDetails(filterParamOf(PeriodPresenter.this).getTitle(contextOf(PeriodPresenter.this)), (DatePreset)null, (DateRange)null);
        }

        PeriodPresenter presenter = PeriodPresenter.this;
        List<PeriodDialogModel> list = presenter.buildPeriodModels(filterParamOf(presenter), (Date)null, (Date)null);
        ContractorsFilterView itemsView = (ContractorsFilterView)viewOf(PeriodPresenter.this);
        if (itemsView != null) {
          itemsView.showItems(list);
        }

        Iterator<PeriodDialogModel> iterator = list.iterator();

        PeriodDialogModel found;
        while(true) {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }

          found = iterator.next();
          if (found.isSelected()) {
            break;
          }
        }

        PeriodDialogModel currentPeriodModel = found;
        if (currentPeriodModel != null) {
          PeriodPresenter.this.selectPeriod(currentPeriodModel, list);
        }

      }

      @Override
      public Object invoke(Object error) {
        this.onError((Throwable)error);
        return Unit.INSTANCE;
      }
    };
    Function1 onError = (Function1)(new ErrorHandler());
    // Adapts the Kotlin handlers to RxJava consumers through invokeOnNext and invokeOnError.
    Consumer onSuccessConsumer = (Consumer)(new Consumer() {
      public final void accept(Object value){
        invokeOnNext(onDates, value);
      }
    });
    Disposable disposable = serverDates.subscribe(onSuccessConsumer, (Consumer)(new Consumer() {
      public final void accept(Object error){
        invokeOnError(onError, error);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
    // Registered with the base presenter, which holds the subscription from here on.
    this.addDisposable(disposable);
  }

  /**
   * Accessors through which the local handler classes read the presenter's fields.
   */
  private final Context contextOf(PeriodPresenter presenter) {
    return presenter.ctx;
  }

  private final PeriodInfo filterParamOf(PeriodPresenter presenter) {
    return presenter.filterParam;
  }

  private final ContractorsFilterView viewOf(PeriodPresenter presenter){
    return presenter.getView();
  }

  /**
   * The preset at this index of the list becomes the current period; the title and the list are kept. The view is not
   * refreshed.
   */
  public final void setPeriodIndex(int index) {
    this.filterParam = new PeriodInfo(this.filterParam.getId(), this.filterParam.getPeriods().get(index), this.filterParam.getPeriods());
  }

  public void attachView(ContractorsFilterView view) {
    super.attachView(view);
    // Each attach starts a new server request.
    this.subscribeToServerDates();
  }

  /**
   * When validation fails, nothing is shown and the list is left as it was.
   */
  public final void applyDates(DateRange dates, List<PeriodDialogModel> list) {
    Intrinsics.checkNotNullParameter(dates, "dates");
    Intrinsics.checkNotNullParameter(list, "list");
    if (this.validateDates(dates)) {
      Iterable<PeriodDialogModel> models = list;
      ArrayList<PeriodDialogModel> newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
      Iterator<PeriodDialogModel> modelIterator = models.iterator();

      while(modelIterator.hasNext()) {
        PeriodDialogModel model = modelIterator.next();
        DatePreset.Custom customPeriod;
        boolean selected;
        int defaultsMask;
        // In the copy mask, each set bit keeps the model's own value for period, begin and end
        // (bits 1, 2, 4), while selected is always taken from the argument. Mask 6 keeps both
        // dates and takes the new Custom preset; mask 7 keeps all three. For example, the list
        // Today, Custom becomes Today unselected and Custom(dates) selected.
        if (model.getPeriod() instanceof DatePreset.Custom) {
          customPeriod = new DatePreset.Custom(dates);
          selected = true;
          defaultsMask = 6;
        } else {
          customPeriod = null;
          selected = false;
          defaultsMask = 7;
        }

        newList.add(PeriodDialogModel.copy$default(model, (DatePreset)customPeriod, (Date)null, (Date)null, selected, defaultsMask, (Object)null));
      }

      ContractorsFilterView view = (ContractorsFilterView)this.getView();
      if (view != null) {
        view.showItems(newList);
      }

      view = (ContractorsFilterView)this.getView();
      if (view != null) {
        // Progress is shown after a custom range is applied, matching selectPeriod's rule for
        // Custom.
        view.setProgressVisible(true);
      }

      Iterator<PeriodDialogModel> iterator = newList.iterator();

      PeriodDialogModel found;
      while(true) {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        found = iterator.next();
        if (found.isSelected()) {
          break;
        }
      }

      // Only Custom models are selected now, so a list without a Custom model leaves the details
      // and the filter untouched.
      PeriodDialogModel selectedModel = found;
      if (selectedModel != null) {
        ContractorsFilterView detailsView = (ContractorsFilterView)this.getView();
        if (detailsView != null) {
          detailsView.showDetails(this.filterParam.getTitle(this.ctx), selectedModel.getPeriod(), this.resolveDates(selectedModel));
        }

        detailsView = (ContractorsFilterView)this.getView();
        if (detailsView != null) {
          detailsView.showFilter(this.resolveDates(selectedModel));
        }
      }

    }
  }

  /**
   * Selection compares presets rather than model identity, so every model whose preset equals the
   * chosen one is marked. Mask 7 keeps each model's preset and dates.
   */
  public final void selectPeriod(PeriodDialogModel periodModel, List<PeriodDialogModel> list) {
    Intrinsics.checkNotNullParameter(periodModel, "periodModel");
    Intrinsics.checkNotNullParameter(list, "list");
    Iterable<PeriodDialogModel> models = list;
    ArrayList<PeriodDialogModel> newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
    Iterator<PeriodDialogModel> modelIterator = models.iterator();

    while(modelIterator.hasNext()) {
      PeriodDialogModel model = modelIterator.next();
      newList.add(PeriodDialogModel.copy$default(model, (DatePreset)null, (Date)null, (Date)null, Intrinsics.areEqual(model.getPeriod(), periodModel.getPeriod()), 7, (Object)null));
    }

    ContractorsFilterView view = (ContractorsFilterView)this.getView();
    if (view != null) {
      view.showItems(newList);
    }

    view = (ContractorsFilterView)this.getView();
    if (view != null) {
      view.showDetails(this.filterParam.getTitle(this.ctx), periodModel.getPeriod(), this.resolveDates(periodModel));
    }

    view = (ContractorsFilterView)this.getView();
    if (view != null) {
      // Progress is visible only for a Custom preset.
      view.setProgressVisible(periodModel.getPeriod() instanceof DatePreset.Custom);
    }

    view = (ContractorsFilterView)this.getView();
    if (view != null) {
      // Sends the range given by resolveDates, which is empty for presets it does not list.
      view.showFilter(this.resolveDates(periodModel));
    }

  }

  public final void closeScreen() {
    ContractorsFilterView view = (ContractorsFilterView)this.getView();
    if (view != null) {
      view.showEmpty();
    }

  }

  /**
   * Thin bridges that invoke the stored Kotlin function with the emitted value or the error.
   */
  private static final void invokeOnNext(Function1 function1, Object p1) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(p1);
  }

  private static final void invokeOnError(Function1 function1, Object p1) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(p1);
  }

  /**
   * No request is made here; server dates are first fetched in attachView.
   */
  public PeriodPresenter(PeriodApi interactor, PeriodInfo filterParam, Context ctx) {
    super(interactor);
    this.filterParam = filterParam;
    this.ctx = ctx;
  }
}
