package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.FragmentExtensions;
import app.ui.binding.FragmentCorporateCardInfoBinding;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp.CorporateCardInfoPresenter;

import di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import models.CardInfoModel;

import views.CorpCardInfoView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

/**
 * Screen for one corporate card: card details plus limits grouped under headers. Create it through
 * FACTORY.newInstance so the card id argument exists before injectComponent reads it.
 */
public final class CorporateCardInfoFragment extends BaseFragment<FragmentCorporateCardInfoBinding> implements CorpCardInfoView {
   public static final CorporateCardInfoFragment.CorporateCardInfoFragmentFactory FACTORY = new CorporateCardInfoFragment.CorporateCardInfoFragmentFactory((DefaultConstructorMarker)null);
   public static final int SPAN_COUNT;
   /**
    * The adapter comes from ComponentProvider, which registers delegates for the HeaderItem and
    * LimitItem entries the presenter emits.
    */
   private final Lazy component$delegate = LazyKt.lazy(ComponentProvider.INSTANCE);
   @Inject
   public CorporateCardInfoPresenter presenter;

   static {
      SPAN_COUNT = 8;
   }

   public CorporateCardInfoFragment() {
      super(BindingInflater.INSTANCE);
   }

   private final CompositeListAdapter getAdapter() {
      return (CompositeListAdapter)this.component$delegate.getValue();
   }

   private static final void onNavigationClick(CorporateCardInfoFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Detaches the view that onViewCreated attached. The presenter's callbacks skip updates when no
    * view is present.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getPresenter().detachView();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // attach also starts loadCard, so every newly created view sends fresh card and limit
      // requests.
      this.getPresenter().attach((CorpCardInfoView)this);
      ((FragmentCorporateCardInfoBinding)this.getBinding()).toolbar.setNavigationOnClickListener(view1 -> onNavigationClick(this, view1));
      ((FragmentCorporateCardInfoBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
      this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // The presenter is built for this card id. requireString depends on the argument stored by
      // newInstance.
      component.fragmentComponent().cardId(FragmentExtensions.requireString(this, "EXTRA_KEY_CARD_ID")).build().inject(this);
   }

   public final CorporateCardInfoPresenter getPresenter() {
      CorporateCardInfoPresenter presenter = this.presenter;
      if(presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void showCardInfo(CardInfoModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.getBinding().setCardInfo(model);
   }

   @Override
   public void showItems(List<? extends IdentifiedContent> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.getAdapter().setItems(items);
   }

   public static final class CorporateCardInfoFragmentFactory {
      private CorporateCardInfoFragmentFactory() {
      }

      public CorporateCardInfoFragmentFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final CorporateCardInfoFragment newInstance(String cardId) {
         Intrinsics.checkNotNullParameter(cardId, "cardId");
         CorporateCardInfoFragment fragment = new CorporateCardInfoFragment();
         Bundle arguments = BundleKt.bundleOf(new Pair[]{TuplesKt.to("EXTRA_KEY_CARD_ID", cardId)});
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
