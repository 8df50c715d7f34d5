/*
 * Keeps the chosen category, which starts as the default. selectCategory stores the new choice,
 * shows progress only when it differs from the default, and shows attachments for it.
 * applySelection passes the stored choice to showLetter.
 */
package com.melrinia.mobile.presentation.feature.filter.category.view.mvp;

import android.os.Parcelable;

import letter.view.LetterView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import core.BaseApi;

public final class CategoryPresenter extends BasePresenter<LetterView, BaseApi> {
  private final Parcelable defaultCategory;
  private Parcelable selectedCategory;

  public CategoryPresenter(BaseApi interactor, Parcelable defaultCategory) {
    super(interactor);
    this.defaultCategory = defaultCategory;
    this.selectedCategory = defaultCategory;
  }

  public final void selectCategory(Parcelable category) {
    selectedCategory = category;
    LetterView view = (LetterView)getView();
    if (view != null) {
      // true ^ equal negates the comparison: choosing a category equal to the default hides
      // progress, and any other choice shows it.
      view.setProgressVisible(true ^ Intrinsics.areEqual(selectedCategory, defaultCategory));
    }

    view = (LetterView)getView();
    if (view != null) {
      view.showAttachments(category);
    }

  }

  public final void applySelection() {
    LetterView view = (LetterView)getView();
    if (view != null) {
      view.showLetter(selectedCategory);
    }

  }
}
