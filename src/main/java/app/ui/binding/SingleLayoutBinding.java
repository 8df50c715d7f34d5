/*
 * Abstract data-binding base that exposes a single LinearLayout, handing the component, root and
 * observable-field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

   protected SingleLayoutBinding(Object bincomponent, View root,int fieldCount,
                              LinearLayout rootLayout){
        super(bincomponent, root,fieldCount);
        this.rootLayout = rootLayout;
       
   }
}
