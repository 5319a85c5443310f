/*
 * Shows live categories, the selected category's channels and a guide for the chosen channel.
 * onViewCreated takes the activity-scoped LiveViewModel and gives it channelAdapter, so
 * LiveResultAction can fill the channel list. Category clicks load channels through the view
 * model, long presses open a lock dialog, and channel clicks replace the guide pane. The category
 * list comes from loadCategories into showCategories, which marks the locks and loads the channels
 * of the selected category. Clearing the search box reloads that category.
 */
package com.britetro.shamnatvnew.ui.live;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.List;

import activity.HostActivity;
import app.content.ItemLocalSource;
import app.core.GenericDelegate;
import app.ui.listadapters.ListAdapter;
import db.ClassRef;
import db.ClassReferences;
import fragments.Fragment;
import fragments.FragmentTransaction;
import guide.GuideFragment;
import storage.LockRepository;
import support.Listener;

/** Live categories, the selected category's channels (or search results) and the chosen channel's guide. */
public final class LiveFragment extends Fragment {
    // The lock dialog's buttons.
    public static String[] labels = {"Lock", "Cancel"};
    /**
     * Taken from the activity's ViewModelStore, which LiveActivity.onDestroy walks to dispose this
     * model's reads.
     */
    public LiveViewModel viewModel;
    public final ListAdapter categoryAdapter = new ListAdapter(1);
    public final ListAdapter channelAdapter = new ListAdapter(0);
    /**
     * Index into categoryAdapter's data; it starts at 0, and showCategories clamps it whenever a
     * new list arrives.
     */
    public int selectedCategory;
    public LockRepository lockRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HostActivity owner = requireActivity();
        // Scoping the provider to the activity returns the same LiveViewModel to every fragment
        // instance the activity holds.
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), owner.getViewModelFactory(), owner.getCreationExtras());
        ClassRef modelClass = ClassReferences.forClass(LiveViewModel.class);
        // The key matches the one ViewModelProvider builds for a class with no key, so a plain get
        // for this class returns the same instance.
        viewModel = (LiveViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelClass.getQualifiedName()));
        // Built over the same dao that the view model reads from.
        lockRepository = new LockRepository(viewModel.repository.dao);
        categoryAdapter.context = owner;
        channelAdapter.context = owner;
        // Must be set before the first loadCategory, or LiveResultAction finds no adapter and
        // drops the channel list.
        viewModel.channelAdapter = channelAdapter;

        ListView categories = view.findViewById(R.id.lv_categories);
        categories.setAdapter(categoryAdapter);
        categories.setOnItemClickListener((parent, row, position, id) -> {
            // Stored before loading so that showCategories and a cleared search reload the same
            // category later.
            selectedCategory = position;
            viewModel.loadCategory(categoryAdapter.getLiveCategory(position).getId());
        });
        categories.setOnItemLongClickListener((parent, row, position, id) -> {
            // Returning true consumes the long press, so the item click does not fire as well.
            askLock(categoryAdapter.getLiveCategory(position));
            return true;
        });

        ListView channels = view.findViewById(R.id.lv_channels);
        channels.setAdapter(channelAdapter);
        channels.setOnItemClickListener((parent, row, position, id) -> showGuide(channelAdapter.getLiveStream(position)));

        Listener listener = new GenericDelegate(3, this);
        EditText search = view.findViewById(R.id.et_search);
        // A submitted query (the keyboard's search action, or enter once) runs the search.
        search.setOnEditorActionListener((field, action, event) -> event != null && event.getAction() == KeyEvent.ACTION_UP || listener.onSearch(search.getText().toString()));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text reloads the selected category, so it needs one.
                if (s.length() == 0 && categoryAdapter.getCount() > 0) viewModel.loadCategory(categoryAdapter.getLiveCategory(selectedCategory).getId());
            }
        });

        // The untyped result is cast to the live categories that loadCategories collects.
        viewModel.loadCategories(result -> showCategories((List<LiveCategory>) result));
    }

    public void showCategories(List<LiveCategory> list) {
        ItemLocalSource dao = viewModel.repository.dao;
        for (LiveCategory category : list) {
            // Each category costs one store lookup; a null answer from isItemInGroup counts as
            // unlocked.
            category.setLocked(Boolean.TRUE.equals(dao.isItemInGroup(category.getId(), "item_group_live_category", "item_type_lock")));
        }
        categoryAdapter.data = list;
        categoryAdapter.notifyDataSetChanged();
        // An empty list clears the category view and loads no channels.
        if (list.isEmpty()) return;
        // Keeps the index inside the new list: with 5 selected and 3 categories arriving, it
        // becomes 2.
        selectedCategory = Math.min(selectedCategory, list.size() - 1);
        // Every new category list also reloads the selected category's channels.
        viewModel.loadCategory(list.get(selectedCategory).getId());
    }

    public void askLock(LiveCategory category) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(category.getCategoryName())
                .setMessage(R.string.live_lock_question)
                .setPositiveButton(labels[0], null)
                .setNegativeButton(labels[1], null)
                .create();
        dialog.show();
        // Set after show, when the button exists.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, category, 1));
    }

    public void showGuide(LiveStream stream) {
        // Replacing, not adding, keeps a single guide in guide_container, one for the last channel
        // clicked.
        new FragmentTransaction(requireActivity().getSupportFragmentManager())
                .replace(R.id.guide_container, new GuideFragment(stream.getStreamId())).commitInternal(false);
    }
}
