/*
 * Bottom sheet that lists the file types it was given and reports the DocumentFormat the user
 * taps. onViewCreated sets the title, builds a CompositeListAdapter with one FileTypeDelegate
 * whose clicks go to the current onFileSelected, then fills it with the items. The listener
 * defaults to a no-op and can be replaced through setOnFileSelected before or after the view
 * exists.
 */
package app.filetype;

import android.os.Bundle;
import android.view.View;

import app.filetype.list.FileTypeDelegate;
import app.filetype.list.FileTypeItem;
import app.documents.format.DocumentFormat;
import app.list.delegates.CompositeListAdapter;
import app.resources.ResourceIds2;
import app.ui.base.BaseBottomSheet;
import app.ui.binding.RecyclerScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class FileTypeSheet extends BaseBottomSheet<RecyclerScreenBinding> {
  private final List<FileTypeItem> availableFileTypes;
  /**
   * Starts as NoOpSelectionListener, so a tap before any listener is set is dropped rather than
   * failing on null.
   */
  private Function1<? super DocumentFormat, Unit> onFileSelected;

  public FileTypeSheet(List<FileTypeItem> availableFileTypes) {
    super(FileTypeBindingInflater.INSTANCE);
    Intrinsics.checkNotNullParameter(availableFileTypes, "availableFileTypes");
    this.availableFileTypes = availableFileTypes;
    this.onFileSelected = NoOpSelectionListener.INSTANCE;
  }

  public final Function1<DocumentFormat, Unit> getOnFileSelected() {
    return (Function1<DocumentFormat, Unit>) this.onFileSelected;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((RecyclerScreenBinding) this.getBinding()).titleView.setText(view.getContext().getString(ResourceIds2.file_type_title));
    // A new adapter is built on each onViewCreated call, so a recreated view gets a fresh adapter
    // holding the same list.
    CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
    FileTypeDelegate fileTypeDelegate = new FileTypeDelegate();
    // Forwards the chosen format to the listener that is current at click time.
    final class SelectionListener extends Lambda implements Function1 {
      SelectionListener() {
        super(1);
      }

      public final void invoke(DocumentFormat it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FileTypeSheet.this.getOnFileSelected().invoke(it);
      }

      @Override
      public Object invoke(Object o) {
        invoke((DocumentFormat) o);
        return Unit.INSTANCE;
      }
    }
    fileTypeDelegate.setOnItemClick(new SelectionListener());
    CompositeListAdapter compositeListAdapterBuild = builder.addDelegate(fileTypeDelegate).build();
    ((RecyclerScreenBinding) this.getBinding()).recyclerView.setAdapter(compositeListAdapterBuild);
    // Items are set only after the adapter is attached to the RecyclerView, and the list is passed
    // as stored.
    compositeListAdapterBuild.setItems(this.availableFileTypes);
  }

  public final void setOnFileSelected(Function1<? super DocumentFormat, Unit> function1) {
    // "<set-?>" only labels the null check; passing null throws instead of clearing the listener.
    Intrinsics.checkNotNullParameter(function1, "<set-?>");
    this.onFileSelected = function1;
  }
}
