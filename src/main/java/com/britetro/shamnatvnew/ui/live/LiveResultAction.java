/*
 * Applies one store result to the live screen; the kind, fixed at construction, picks what accept
 * does. Kind 2 puts the list into the view model's channel adapter and refreshes it.
 */
package com.britetro.shamnatvnew.ui.live;

import java.util.List;
import java.util.function.Consumer;

import app.ui.listadapters.ListAdapter;

/** A store result of the live screen; kind 2 is a channel list. */
public final class LiveResultAction implements Consumer {
    public final LiveViewModel viewModel;
    public final int kind;

    public LiveResultAction(LiveViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 2:
                ListAdapter adapter = viewModel.channelAdapter;
                // The fragment sets the adapter in onViewCreated; a result that arrives before
                // then is dropped.
                if (adapter == null) return;
                adapter.data = (List) result;
                adapter.notifyDataSetChanged();
                return;
            default:
                // Any other kind fails at once, for example kind 1 throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Unknown live result kind " + kind);
        }
    }
}
