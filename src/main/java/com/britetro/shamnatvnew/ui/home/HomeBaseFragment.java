/*
 * Shared setup for the phone and TV home screens, which differ only in the layout they inflate.
 * onViewCreated gets the HomeViewModel from the activity's store, wires the navigation and refresh
 * buttons, and shows the expiry date and app version. It then starts a clock task on a main-thread
 * handler and weather loading on a new thread. onDestroyView removes the pending clock task and
 * drops the clock views, so any view the layout lacks is simply skipped.
 */
package com.britetro.shamnatvnew.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;

import dataaccess.ExpiryFormat;
import db.ClassRef;
import db.ClassReferences;

import fragments.ScreenFragment;
import kotlin.jvm.internal.Intrinsics;
import listeners.RefreshListener;
import runnables.PeriodicTask;
import tasks.TaskRunnable;
import viewmodel.ViewModelExtras;

public abstract class HomeBaseFragment extends ScreenFragment {
    public HomeViewModel viewModel;
    public PeriodicTask clockUpdater;
    /**
     * Bound to the main looper so the clock task runs on the UI thread; the same handler must be
     * used to remove it later.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView timeView;
    public TextView dateView;

    /**
     * A layout without the given id is skipped silently; any found view gets both the click
     * listener and the focus scale effect.
     */
    public static void setupClickableView(View root, int id, View.OnClickListener listener) {
        View target = root.findViewById(id);
        if (target == null) return;
        target.setOnClickListener(listener);
        target.setOnFocusChangeListener(new FocusScaleListener());
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Removes any pending post of the clock task; clockUpdater is null if no view was ever
        // created.
        if (clockUpdater != null) handler.removeCallbacks(clockUpdater);
        // The clock views are nulled so the fragment does not keep the destroyed view hierarchy.
        timeView = null;
        dateView = null;
    }


    @Override
    public final void onViewCreated(View root, Bundle savedInstanceState) {
        // The store comes from the activity, so the HomeViewModel is scoped to the activity and
        // not to this fragment's view.
        HostActivity owner = requireActivity();
        ViewModelStore store = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getViewModelFactory();
        ViewModelExtras defaultCreationExtras = owner.getCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, defaultCreationExtras);
        ClassRef modelClass = ClassReferences.forClass(HomeViewModel.class);
        String name = modelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot form a key.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default prefix plus the class name, so every caller using this store and
        // class gets the same instance.
        viewModel = (HomeViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

        HomeActivity act = (HomeActivity) requireActivity();

        // Codes 0 to 4 select the live, movies, series, favourites and continue-watching screens
        // in HomeNavClickListener.
        setupClickableView(root, R.id.btn_live, new HomeNavClickListener(act, 0));
        setupClickableView(root, R.id.btn_movies, new HomeNavClickListener(act, 1));
        setupClickableView(root, R.id.btn_series, new HomeNavClickListener(act, 2));
        setupClickableView(root, R.id.btn_favourites, new HomeNavClickListener(act, 3));
        setupClickableView(root, R.id.btn_my_list, new HomeNavClickListener(act, 4));
        View btnRefresh = root.findViewById(R.id.btn_refresh);
        // Refresh and settings get only a click listener, without the focus scale effect.
        if (null != btnRefresh) {
            btnRefresh.setOnClickListener(new RefreshListener(2, this));
        }
        View btnSettings = root.findViewById(R.id.btn_settings);
        if (btnSettings != null) {
            // Code 5 has no case of its own in HomeNavClickListener and falls to its default
            // branch, which opens settings.
            btnSettings.setOnClickListener(new HomeNavClickListener(act, 5));
        }

        TextView tvExpireDate = root.findViewById(R.id.tv_expire_date);
        if (tvExpireDate != null) {
            // The stored expiry string is formatted by ExpiryFormat and appended after the
            // localized label.
            String expireDate = viewModel.repository.preferences.getExpireDate();
            tvExpireDate.setText(getString(R.string.expire_date) + " " + ExpiryFormat.format(expireDate));
        }
        TextView tv_app_version = root.findViewById(R.id.tv_app_version);
        if (tv_app_version != null) {
            tv_app_version.setText(getString(R.string.version) + " 1.26");
        }

        View btnLive = root.findViewById(R.id.btn_live);
        // Gives the Live button initial focus so D-pad navigation has a starting point.
        if (btnLive != null) btnLive.requestFocus();

        // The clock views are set before the task is posted, so they exist when it first runs.
        timeView = root.findViewById(R.id.tv_time);
        dateView = root.findViewById(R.id.tv_date);
        clockUpdater = new PeriodicTask(6, this);
        handler.post(clockUpdater);

        TextView weatherIcon = root.findViewById(R.id.tv_weather_icon);
        TextView temperature = root.findViewById(R.id.tv_temperature);
        TextView city = root.findViewById(R.id.tv_city);
        WeatherTask weatherWork = new WeatherTask(this, weatherIcon, temperature, city);
        // Weather is loaded on a new thread, not on the main handler; the three views are handed
        // to the task for its result.
        new Thread(new TaskRunnable(17, weatherWork)).start();
    }
}
