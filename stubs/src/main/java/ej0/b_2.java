// Stand-in: ej0.b_2 is RxPermissions under a shortened name (see com.tbruyelle.rxpermissions3.RxPermissions,
// itself a stand-in); n is request.
package ej0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;
import io.reactivex.Observable;

public class b_2 extends RxPermissions {

    public b_2(FragmentActivity activity) {
        super(activity);
    }

    public b_2(Fragment fragment) {
        super(fragment);
    }

    /** request */
    public Observable<Boolean> n(String... permissions) {
        return request(permissions);
    }
}
