/*
 * Home screen that inflates the TV layout and takes all of its behaviour from HomeBaseFragment.
 */
package com.britetro.shamnatvnew.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.shamnatvnew.R;

public class HomeTvFragment extends HomeBaseFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_home_tv, viewGroup, false);
    }

}
