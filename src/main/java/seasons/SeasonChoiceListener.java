package seasons;

import android.content.DialogInterface;

import com.britetro.shamnatvnew.data.model.Episode;
import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.series.SeriesInfoResponse;

import java.util.ArrayList;
import java.util.List;

import dataaccess.DataManager;
import screens.BaseFragment;

/** The season chooser's listener (kind 5, the only kind): shows the chosen season's episodes and name. */
public final class SeasonChoiceListener implements DialogInterface.OnClickListener {
    public final SeasonFragment fragment;
    public final SeriesInfoResponse info;
    public final String[] seasons;

    public SeasonChoiceListener(SeasonFragment fragment, SeriesInfoResponse info, String[] seasons, int kind) {
        this.fragment = fragment;
        this.info = info;
        this.seasons = seasons;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.selectedSeason = which;
        List episodes = info.getEpisodes().get(seasons[which]);
        fragment.adapter.data = episodes == null ? new ArrayList() : episodes;
        fragment.adapter.notifyDataSetChanged();
        // The season's stored progress, read off the main thread, is shown for its episodes.
        List shown = (List) fragment.adapter.data;
        BaseFragment.observe(((DataManager) fragment.requireActivity().component().dataManagerProvider.get()).dao.observeSeriesEpisodes(fragment.requireActivity().getIntent().getStringExtra("id"), seasons[which]), 0, rows -> {
            for (Object row : (List) rows) for (Object episode : shown) {
                if (((EpisodeWatchHistory) row).episodeId.equals(((Episode) episode).id)) ((Episode) episode).watchPercent = ((EpisodeWatchHistory) row).watchPercent;
            }
            fragment.adapter.notifyDataSetChanged();
        });
        fragment.seasonButton.setText(seasons[which]);
        // Null when the fragment shows its first season itself.
        if (dialog != null) dialog.dismiss();
    }
}
