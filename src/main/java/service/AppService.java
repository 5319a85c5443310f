/*
 * Declares the Retrofit calls for the provider's JSON endpoints. Each method returns a Call that
 * the caller runs itself: SeasonFragment, for example, calls getSeriesInfo(id).execute() on an io
 * thread and reads body(). The list endpoints take no arguments; only the series info call depends
 * on a value.
 */
package service;

import com.britetro.shamnatvnew.data.model.AccountInfo;
import com.britetro.shamnatvnew.data.model.AppUpdateConfig;
import com.britetro.shamnatvnew.data.model.EpgEntry;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.Movie;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.data.model.SeriesCategory;
import com.britetro.shamnatvnew.data.model.series.SeriesInfoResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The provider's server: content lists, the guide, series info, account info and the update config.
 */
public interface AppService {
    @GET("live_categories.json")
    Call<List<LiveCategory>> getLiveCategories();

    @GET("live_streams.json")
    Call<List<LiveStream>> getLiveStreams();

    @GET("movie_categories.json")
    Call<List<MovieCategory>> getMovieCategories();

    @GET("movies.json")
    Call<List<Movie>> getMovies();

    @GET("series_categories.json")
    Call<List<SeriesCategory>> getSeriesCategories();

    @GET("series.json")
    Call<List<Series>> getSeries();

    @GET("epg.json")
    Call<List<EpgEntry>> getEpg();

    /**
     * The id is placed into the relative path, so series "42" is fetched from series_info/42.json
     * against the service's base URL.
     */
    @GET("series_info/{id}.json")
    Call<SeriesInfoResponse> getSeriesInfo(@Path("id") String seriesId);

    @GET("account.json")
    Call<AccountInfo> getAccountInfo();

    @GET("update.json")
    Call<AppUpdateConfig> getUpdateConfig();
}
