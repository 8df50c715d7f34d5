package com.melrinia.mobile.presentation.feature.error;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

/**
 * The content of the fatal error screen (FatalErrorViewActivity): the fatal error message, centred.
 */
public final class FatalErrorFragment extends Fragment {

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.fatalError);
        return message;
    }

    public static final class Companion {
        private Companion() {
        }

        public FatalErrorFragment newInstance() {
            return new FatalErrorFragment();
        }
    }
}
