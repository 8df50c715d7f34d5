// Stand-in: app.statement.StatementAccount is RxPermissions under another name (the screens build it with new StatementAccount(this) and
// hand it on where the presenters take RxPermissions); see com.tbruyelle.rxpermissions3.RxPermissions.
package app.statement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public class StatementAccount extends RxPermissions {

    public StatementAccount(FragmentActivity activity) {
        super(activity);
    }

    public StatementAccount(Fragment fragment) {
        super(fragment);
    }
}
