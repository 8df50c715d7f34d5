// Stand-in: viewbinding.ViewRootBinding is androidx.viewbinding.ViewBinding under a renamed package and name.
package viewbinding;

import androidx.viewbinding.ViewBinding;

public interface ViewRootBinding extends ViewBinding {
}
