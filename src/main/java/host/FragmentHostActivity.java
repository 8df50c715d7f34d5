package host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import com.melrinia.mobile.R;

/**
 * A screen whose whole content is one fragment: the one createFragment gives, put in on the first
 * start (after a re-creation the fragment manager restores it).
 */
public abstract class FragmentHostActivity extends BaseActivity<ViewBinding> {

    public FragmentHostActivity() {
        super(FragmentHostActivity::inflateContainer);
    }

    private static ViewBinding inflateContainer(LayoutInflater inflater) {
        FrameLayout container = new FrameLayout(inflater.getContext());
        container.setId(R.id.fragment_host_container);
        return () -> container;
    }

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_host_container, createFragment())
                    .commit();
        }
    }
}
