/*
 * Handles clicks for several screens through one listener: the action code set in the constructor
 * picks a branch, and that branch casts the three Object slots to the types it needs. Passing a
 * combination that does not match the action fails with a ClassCastException only when the view is
 * clicked. The branches start an update download, lock a live, movie or series category, open a
 * day picker for the guide, apply two checkbox filter flags, delete a watch-history entry in the
 * background, and show a season picker.
 */
package com.britetro.shamnatvnew.ui.home;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.AppUpdateConfig;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.data.model.SeriesCategory;
import com.britetro.shamnatvnew.data.model.WatchHistory;
import com.britetro.shamnatvnew.data.model.series.SeriesInfoResponse;
import com.britetro.shamnatvnew.ui.live.LiveFragment;
import com.britetro.shamnatvnew.ui.movies.MoviesFragment;
import com.britetro.shamnatvnew.ui.series.SeriesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.CallbackObserver;
import checks.NullChecks;
import collections.CollectionHelper;
import dialog.ChoiceDialog;
import dialog.DialogBuilder;
import dialog.DialogParams;
import disposal.HandleBag;
import disposal.HandleHelper;
import disposal.SerialHandle;
import guide.DaySelectListener;
import guide.GuideFragment;
import guidedata.DayEntry;
import handlers.ErrorCallback;
import history.FilterFragment;
import history.HistoryAction;
import history.HistoryRepository;
import app.ui.listadapters.ListAdapter;
import looper.LooperSchedulers;
import operators.ThreadObserver;
import reactive.Errors;
import reactive.TaskScheduler;
import schedulers.SchedulerPool;
import screens.BaseFragment;
import seasons.SeasonChoiceListener;
import seasons.SeasonFragment;
import storage.LockRepository;
import tasks.Completion;
import threading.MainThreadScheduler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 7 have their own case, and any other value opens the season
     * picker.
     */
    public final int action;
    /**
     * The type of first, second and third depends on action, for example fragment, dialog and
     * category for codes 1 to 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action code comes last; the three objects are stored as given and are only cast when
     * clicked.
     */
    public ActionClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HomeActivity.openDownload((HomeActivity) first, (AlertDialog) second, (AppUpdateConfig) third);
                return;
            case 1:
                LiveFragment liveFragment = (LiveFragment) first;
                AlertDialog alertDialog = (AlertDialog) second;
                LiveCategory liveCategory = (LiveCategory) third;
                // The dialog is dismissed before the lock is saved, so it closes even if a later
                // step throws.
                alertDialog.dismiss();
                LockRepository lockRepository = liveFragment.lockRepository;
                String group = "item_group_live_category";
                String catId = liveCategory.getId();
                // Calling getClass forces a NullPointerException here if the fragment has no
                // repository.
                lockRepository.getClass();
                // Category ids "-1" and "-2" are never stored as locked; any other id, such as
                // "7", leads to updateItem("7", "item_group_live_category", "item_type_lock",
                // "item_action_true").
                boolean lockable = !"-1".equals(catId) && !"-2".equals(catId);
                String lockAction = "item_action_true";
                if (lockable) {
                    String lockType = "item_type_lock";
                    lockRepository.updateItem(catId, group, lockType, lockAction);
                }
                ListAdapter listAdapter = liveFragment.categoryAdapter;
                // The lock is already saved at this point, but with no adapter data the category
                // object is not marked and the list is not refreshed.
                if (listAdapter.data == null || listAdapter.data.isEmpty()) return;
                // Marking the shown category object and then notifying the adapter redraws its row
                // as locked without reloading the list.
                liveCategory.setLocked(true);
                listAdapter.notifyDataSetChanged();
                return;
            case 2:
                MoviesFragment moviesFragment = (MoviesFragment) first;
                AlertDialog alertDialog2 = (AlertDialog) second;
                MovieCategory movieCategory = (MovieCategory) third;
                alertDialog2.dismiss();
                LockRepository lockRepository2 = moviesFragment.lockRepository;
                String group2 = "item_group_movie_category";
                String catId2 = movieCategory.getCatId();
                lockRepository2.getClass();
                // Uses the same rule as the live branch: "-1" and "-2" skip the save, and any
                // other id is locked in the movie category group.
                boolean lockable2 = !"-1".equals(catId2) && !"-2".equals(catId2);
                String lockAction2 = "item_action_true";
                if (lockable2) {
                    String lockType2 = "item_type_lock";
                    lockRepository2.updateItem(catId2, group2, lockType2, lockAction2);
                }
                ListAdapter listAdapter2 = moviesFragment.categoryAdapter;
                // With empty adapter data the saved lock stays, but the on-screen item is left
                // unchanged.
                if (listAdapter2.data == null || listAdapter2.data.isEmpty()) return;
                movieCategory.setLocked(true);
                listAdapter2.notifyDataSetChanged();
                return;
            case 3:
                SeriesFragment seriesFragment = (SeriesFragment) first;
                AlertDialog alertDialog3 = (AlertDialog) second;
                SeriesCategory seriesCategory = (SeriesCategory) third;
                alertDialog3.dismiss();
                LockRepository lockRepository3 = seriesFragment.lockRepository;
                String group3 = "item_group_series_category";
                String catId3 = seriesCategory.getCatId();
                lockRepository3.getClass();
                // Uses the same rule as the live branch: "-1" and "-2" skip the save, and any
                // other id is locked in the series category group.
                boolean lockable3 = !"-1".equals(catId3) && !"-2".equals(catId3);
                String lockAction3 = "item_action_true";
                if (lockable3) {
                    String lockType3 = "item_type_lock";
                    lockRepository3.updateItem(catId3, group3, lockType3, lockAction3);
                }
                ListAdapter listAdapter3 = seriesFragment.categoryAdapter;
                // With empty adapter data the saved lock stays, but the on-screen item is left
                // unchanged.
                if (listAdapter3.data == null || listAdapter3.data.isEmpty()) return;
                seriesCategory.setLocked(true);
                listAdapter3.notifyDataSetChanged();
                return;
            case 4:
                List list = (List) first;
                GuideFragment guideFragment = (GuideFragment) second;
                View anchor = (View) third;
                DialogBuilder builder = new DialogBuilder(view.getContext());
                DialogParams params = builder.params;
                params.title = params.context.getText(R.string.programguide_day_time_selector_title);
                // The list is iterated directly on the next lines, so it must not be null; its
                // labels are copied in order, so label index i matches list entry i.
                ArrayList labelList = new ArrayList(CollectionHelper.sizeOrDefault(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    labelList.add(((DayEntry) it.next()).label);
                }
                // toArray into a String array throws ArrayStoreException if any label is not a
                // String.
                CharSequence[] dayLabels = (CharSequence[]) labelList.toArray(new String[0]);
                // The fragment's current day index is shown as the checked row of the
                // single-choice list.
                int checkedItem = guideFragment.selectedDayIndex;
                // The listener receives the full entry list, so it can map a clicked row index
                // back to its DayEntry.
                DaySelectListener listener = new DaySelectListener(guideFragment, anchor, list);
                params.items = dayLabels;
                params.itemClickListener = listener;
                params.checkedItem = checkedItem;
                params.singleChoice = true;
                builder.create().show();
                return;
            case 5:
                FilterFragment filterFragment = (FilterFragment) first;
                CheckBox checkBox = (CheckBox) second;
                CheckBox checkBox2 = (CheckBox) third;
                filterFragment.getClass();
                // Both checkbox states are copied onto the fragment before applyFilter is called,
                // and the dialog is closed last.
                filterFragment.firstChecked = checkBox.isChecked();
                filterFragment.secondChecked = checkBox2.isChecked();
                filterFragment.applyFilter();
                filterFragment.filterDialog.dismiss();
                return;
            case 6:
                FilterFragment filterFragment2 = (FilterFragment) first;
                AlertDialog alertDialog4 = (AlertDialog) second;
                WatchHistory watchHistory = (WatchHistory) third;
                filterFragment2.getClass();
                // The dialog closes at once; the delete itself runs later on the io scheduler.
                alertDialog4.dismiss();
                HistoryRepository historyRepository = filterFragment2.historyRepository;
                HandleBag disposables = historyRepository.disposables;
                // Builds the delete for the entry's content id and content type; nothing runs
                // until it is scheduled below.
                Completion deleteTask = historyRepository.repository.dao.deleteHistory(watchHistory.getContentId(), watchHistory.getContentType());
                historyRepository.schedulers.getClass();
                // Run the delete on the io scheduler and deliver the result on the main thread
                TaskScheduler scheduler = SchedulerPool.io;
                NullChecks.requireNonNull(scheduler, "scheduler is null");
                MainThreadScheduler mainScheduler = LooperSchedulers.mainThread();
                // HistoryAction runs when the delete completes, and ErrorCallback handles a
                // failure; both are wrapped in the observer that ends up in the repository's
                // disposables.
                HistoryAction emitter = new HistoryAction(historyRepository, 0);
                ErrorCallback onError = new ErrorCallback(3);
                CallbackObserver defer = new CallbackObserver(onError, 0, emitter);
                try {
                    ThreadObserver ob = new ThreadObserver(defer, mainScheduler);
                    try {
                        ThreadObserver threadObserver = new ThreadObserver(ob, deleteTask);
                        ob.onSubscribed(threadObserver);
                        // Scheduling the observer on io starts the delete, and the returned handle
                        // is stored in the observer's serial handle so the task can be cancelled
                        // through it.
                        HandleHelper.replace((SerialHandle) threadObserver.task, scheduler.schedule(threadObserver));
                        // Adding the outer observer to the repository's bag lets the repository
                        // dispose of a pending delete together with its other work.
                        disposables.add(defer);
                        return;
                    } catch (NullPointerException npe) {
                        // A NullPointerException is rethrown unchanged; any other Throwable is
                        // checked for fatality, reported to Errors.onError, and then thrown as a
                        // NullPointerException with the original exception as its cause.
                        throw npe;
                    } catch (Throwable ex) {
                        Errors.throwIfFatal(ex);
                        Errors.onError(ex);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        nullPointerException.initCause(ex);
                        throw nullPointerException;
                    }
                } catch (NullPointerException npe2) {
                    // Applies the same rethrow and wrap rule to failures while creating the
                    // main-thread observer.
                    throw npe2;
                } catch (Throwable ex2) {
                    Errors.throwIfFatal(ex2);
                    Errors.onError(ex2);
                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException2.initCause(ex2);
                    throw nullPointerException2;
                }
            case 7:
                BaseFragment baseFragment = (BaseFragment) first;
                CheckBox checkBox3 = (CheckBox) second;
                CheckBox checkBox4 = (CheckBox) third;
                baseFragment.getClass();
                // Works like the filter branch above, but on a BaseFragment: both flags are set,
                // the filter is applied, and then the dialog closes.
                baseFragment.firstChecked = checkBox3.isChecked();
                baseFragment.secondChecked = checkBox4.isChecked();
                baseFragment.applyFilter();
                baseFragment.filterDialog.dismiss();
                return;
            default:
                SeasonFragment seasonFragment = (SeasonFragment) first;
                String[] seasons = (String[]) second;
                SeriesInfoResponse seriesInfoResponse = (SeriesInfoResponse) third;
                // The picker opens with the fragment's selectedSeason preselected, and the
                // listener gets the series info and the season labels to act on the chosen row.
                ChoiceDialog.show(seasonFragment.requireContext(), seasonFragment.getString(R.string.season), seasons, seasonFragment.selectedSeason, new SeasonChoiceListener(seasonFragment, seriesInfoResponse, seasons, 5));
                return;
        }
    }
}
