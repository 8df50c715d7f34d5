/*
 * Declares a data-bound layout exposing one RowDocumentValueView, which a concrete subclass passes
 * in through the protected constructor along with the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

public abstract class DocumentValueRowBinding extends ViewDataBinding {
  @NonNull
  public final RowDocumentValueView valueView;

  protected DocumentValueRowBinding(Object obj, View root, int localFieldCount,
      RowDocumentValueView valueView) {
    super(obj, root, localFieldCount);
    this.valueView = valueView;
  }
}
