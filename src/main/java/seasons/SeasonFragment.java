package seasons;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.series.SeriesInfoResponse;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;
import java.util.Map;

import app.ui.listadapters.ContentAdapter;
import dataaccess.DataManager;
import fragments.Fragment;
import mainthread.AndroidSchedulers;
import schedulers.Schedulers;
import service.AppService;

/** The series' season button and the chosen season's episodes; the series is the activity's extra "id". */
public final class SeasonFragment extends Fragment {
    public int selectedSeason;
    public Button seasonButton;
    public ContentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_season, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        seasonButton = view.findViewById(R.id.btn_season);
        seasonButton.setEnabled(false);
        adapter = new ContentAdapter(0);
        adapter.data = new ArrayList();
        ((RecyclerView) view.findViewById(R.id.rv_episodes)).setAdapter(adapter);
        String id = requireActivity().getIntent().getStringExtra("id");
        AppService service = ((DataManager) requireActivity().component().dataManagerProvider.get()).service;
        // Asked off the main thread, shown on it.
        Schedulers.io.schedule(() -> {
            try {
                SeriesInfoResponse response = service.getSeriesInfo(id).execute().body();
                if (response != null) AndroidSchedulers.defaultScheduler().schedule(() -> showInfo(response));
                else Log.w("SeasonFragment", "no series info for " + id);
            } catch (Exception e) {
                Log.e("SeasonFragment", "series info failed", e);
            }
        });
    }

    public void showInfo(SeriesInfoResponse info) {
        // The view may be gone by the time the answer arrives.
        if (view == null) return;
        adapter.posterUrl = info.getCover();
        Map episodes = info.getEpisodes();
        String[] seasons = episodes == null ? new String[0] : (String[]) episodes.keySet().toArray(new String[0]);
        if (seasons.length == 0) return;
        seasonButton.setEnabled(true);
        // Any code above 7 is the season case of ActionClickListener.
        seasonButton.setOnClickListener(new ActionClickListener(this, seasons, info, 8));
        // No dialog yet: the listener just shows the selected season.
        new SeasonChoiceListener(this, info, seasons, 5).onClick(null, Math.min(selectedSeason, seasons.length - 1));
    }
}
