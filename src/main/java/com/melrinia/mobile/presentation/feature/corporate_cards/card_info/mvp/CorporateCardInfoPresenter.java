package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import app.account.CorporateCardModel;
import app.bank.view.BankView;
import app.data.api.BatchRepository;
import app.model.identified.IdentifiedContent;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import limititems.HeaderItem;
import limititems.LimitItem;


import rxerrors.RxErrors;

import models.CardInfoModel;

import app.util.ErrorMessageFormatter;

import views.CorpCardInfoView;


import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

/**
 * Loads one card and its limits, then pushes the card info model and the grouped limit items to
 * the view.
 */
public final class CorporateCardInfoPresenter extends BasePresenter<CorpCardInfoView, BatchRepository> {
   private final String cardId;

   public CorporateCardInfoPresenter(BatchRepository interactor, String cardId) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(cardId, "cardId");
      this.cardId = cardId;
   }

   public static final BatchRepository getInteractorOf(CorporateCardInfoPresenter presenter) {
      return presenter.getInteractor();
   }

   public static final CorpCardInfoView getViewOf(CorporateCardInfoPresenter presenter) {
      return presenter.getView();
   }

   /**
    * Lets CardInfoBuilder, which lives outside this class, reuse buildItems.
    */
   public static final List mapLimits(CorporateCardInfoPresenter presenter, List list) {
      return presenter.buildItems(list);
   }

   // Sorts the limits, drops those without any amount and groups them under a header per group title.
   private final List<IdentifiedContent> buildItems(List<LimitItem> limits) {
      List items = new ArrayList();
      // Sorting before grouping fixes both the order inside each group and the order of the
      // groups. The LinkedHashMap keeps groups in the order their first member appears.
      Iterable sortedLimits = (Iterable)CollectionsKt.sortedWith((Iterable)limits, new ByKeyComparator<>());
      Collection filteredLimits = new ArrayList();
      Iterator iterator = sortedLimits.iterator();

      Object element;
      while(iterator.hasNext()) {
         element = iterator.next();
         LimitItem limit = (LimitItem)element;
         boolean isEmpty;
         // A limit is dropped only when both amounts are null. One amount on its own keeps it.
         if(limit.getUsedAmount() == null && limit.getAvailableAmount() == null) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         if(!isEmpty) {
            filteredLimits.add(element);
         }
      }

      // Example: sorted limits A (Day), B (Month), C (Day) give a Day header, A, C, then a Month
      // header, B. A null title is also a key, so untitled limits share one group.
      Map groups = new LinkedHashMap();
      Iterator filteredIterator = filteredLimits.iterator();

      while(filteredIterator.hasNext()) {
         element = filteredIterator.next();
         String groupTitle = ((LimitItem)element).getGroupTitle();
         Object group = groups.get(groupTitle);
         if(group == null) {
            group = new ArrayList();
            groups.put(groupTitle, group);
         }

         ((List)group).add(element);
      }

      iterator = groups.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String groupTitle = (String)entry.getKey();
         List groupLimits = (List)entry.getValue();
         List result = items;
         // Each group gets exactly one header before its limits. An empty or fully filtered list
         // therefore yields no items at all.
         result.add(new HeaderItem(groupTitle));
         result.addAll((Collection)groupLimits);
      }

      return CollectionsKt.toList(items);
   }

   private static final void callConsumer(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   private static final void callOnError(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   private static final void callOnNext(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   private static final SingleSource flatMapCall(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (SingleSource)function.invoke(value);
   }

   private static final void hideProgress(CorporateCardInfoPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      BankView view = (CorpCardInfoView)presenter.getView();
      if(view != null) {
         view.setLoading(false);
      }

   }

   /**
    * Chain: fetch the card, fetch its limits by id, pair them with the card's amounts, map them to
    * items, sort them, then build the card model and list. The view callbacks are null-checked, so
    * a detached view gets no updates.
    */
   private final void loadCard() {
      Single cardSingle = ((BatchRepository)this.getInteractor()).getBatchStatus(this.cardId);

      // Loads the card's limits and turns them into the card info model and the list items.
      final class LimitsLoader extends Lambda<SingleSource<? extends Pair<? extends CardInfoModel, ? extends List<? extends IdentifiedContent>>>>
              implements Function1<CorporateCardModel, SingleSource<? extends Pair<? extends CardInfoModel, ? extends List<? extends IdentifiedContent>>>> {
         LimitsLoader() {
            super(1);
         }

         @Override
         public final SingleSource<? extends Pair<CardInfoModel, List<IdentifiedContent>>> invoke(CorporateCardModel cardModel) {
            Intrinsics.checkNotNullParameter(cardModel, "cardModel");
            BatchRepository repository = CorporateCardInfoPresenter.getInteractorOf(CorporateCardInfoPresenter.this);
            Iterable<CorporateCardModel.Limit> cardLimits = (Iterable)cardModel.getLimits();
            // Limit ids are requested in the card's own limit order. LimitPairMapper matches the
            // loaded limits back to the card by this position.
            ArrayList<String> limitIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardLimits, 10));
            for (CorporateCardModel.Limit limit : cardLimits) {
               limitIds.add(limit.getId());
            }
            Single limitsSingle = repository.getBatch(limitIds);
            Function1 pairMapper = new LimitPairMapper(cardModel);
            Single pairsSingle = limitsSingle.map(value -> mapLimitPairs(pairMapper, value));
            Function1 modelMapper = new LimitModelMapper(mapper.money.MoneyMapper.INSTANCE);
            Single itemsSingle = pairsSingle.map(value -> mapLimitItems(modelMapper, value));
            Function1 sorter = SortedLimitsMapper.INSTANCE;
            Single sortedSingle = itemsSingle.map(value -> sortLimits(sorter, value));
            Function1 cardInfoBuilder = new CardInfoBuilder(cardModel, CorporateCardInfoPresenter.this);
            return sortedSingle.map(value -> mapCardInfo(cardInfoBuilder, value));
         }
      }

      Function1 limitsLoader = new LimitsLoader();
      Single loadedSingle = cardSingle.flatMap(value -> flatMapCall(limitsLoader, value));
      Intrinsics.checkNotNullExpressionValue(loadedSingle, "flatMap(...)");
      // Errors are converted by ErrorMapper before applySchedulers is applied.
      Single scheduledSingle = SingleSchedulersKt.applySchedulers(RxErrors.mapErrors(loadedSingle, ErrorMapper.INSTANCE));

      final class ProgressShower extends Lambda implements Function1 {
         ProgressShower() {
            super(1);
         }

         public final void onSubscribed(Disposable disposable) {
            BankView view = CorporateCardInfoPresenter.getViewOf(CorporateCardInfoPresenter.this);
            if (view != null) {
               view.setLoading(true);
            }
         }

         @Override
         public Object invoke(Object value) {
            onSubscribed((Disposable) value);
            return Unit.INSTANCE;
         }
      }

      Function1 progressShower = new ProgressShower();
      CorporateCardInfoPresenter presenter = this;
      // progressShower turns the loading flag on and hideProgress turns it off. Both look up the
      // view and skip when it is null.
      Single loadingSingle = scheduledSingle.doOnSubscribe(value -> callConsumer(progressShower, value)).doFinally(() -> hideProgress(presenter));

      final class ResultConsumer extends Lambda implements Function1 {
         ResultConsumer() {
            super(1);
         }

         public final void onResult(Pair<CardInfoModel, ? extends List<? extends IdentifiedContent>> result) {
            // Card info is shown before the items. The view is looked up again for each call.
            CardInfoModel model = result.getFirst();
            List items = result.getSecond();
            CorpCardInfoView view = CorporateCardInfoPresenter.getViewOf(CorporateCardInfoPresenter.this);
            if (view != null) {
               view.showCardInfo(model);
            }
            CorpCardInfoView itemsView = CorporateCardInfoPresenter.getViewOf(CorporateCardInfoPresenter.this);
            if (itemsView != null) {
               itemsView.showItems(items);
            }
         }

         @Override
         public Object invoke(Object value) {
            onResult((Pair) value);
            return Unit.INSTANCE;
         }
      }

      Function1 resultConsumer = new ResultConsumer();
      Consumer onNext = value -> callOnNext(resultConsumer, value);

      final class ErrorHandler extends Lambda implements Function1 {
         ErrorHandler() {
            super(1);
         }

         public final void onError(Throwable error) {
            BankView view = CorporateCardInfoPresenter.getViewOf(CorporateCardInfoPresenter.this);
            if (view != null) {
               Intrinsics.checkNotNull(error);
               // The message comes from ErrorMessageFormatter, with ResourceIds2.loadErrorMessage
               // passed as the resource.
               view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.loadErrorMessage));
            }
         }

         @Override
         public Object invoke(Object value) {
            onError((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      Function1 errorHandler = new ErrorHandler();
      Disposable disposable = loadingSingle.subscribe(onNext, value -> callOnError(errorHandler, value));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   private static final List mapLimitPairs(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final List mapLimitItems(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final List sortLimits(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final Pair mapCardInfo(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Pair)function.invoke(value);
   }

   /**
    * Attaching always starts a new load, so each attach issues fresh requests.
    */
   public void attach(CorpCardInfoView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      this.loadCard();
   }
}
