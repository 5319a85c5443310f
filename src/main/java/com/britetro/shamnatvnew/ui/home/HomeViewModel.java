/*
 * Keeps the repository and replaces the provider's stored content. refresh downloads the
 * categories of three kinds, the streams, movies, series, guide and account through body, which
 * turns any failed or empty response into an IOException. Only after every download has succeeded
 * does it clear the stored content, insert the new lists and write the account fields to
 * preferences. It blocks, so callers must run it off the main thread.
 */
package com.britetro.shamnatvnew.ui.home;

import com.britetro.shamnatvnew.data.model.AccountInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dataaccess.DataManager;
import retrofit2.Call;
import retrofit2.Response;
import service.AppService;

// The home screen's model: the repository and the refresh of the provider's content.
public final class HomeViewModel {
    public final DataManager repository;

    public HomeViewModel(DataManager repository) {
        this.repository = repository;
    }

    // Blocking: downloads everything first (a failure stores nothing), stores it, returns the new expiry.
    public String refresh() throws IOException {
        AppService service = repository.service;
        // Copied into a new list so that adding the movie and series categories never depends on
        // whether the parsed list can grow; all three kinds go to the store in one insert.
        List categories = new ArrayList((List) body(service.getLiveCategories()));
        categories.addAll((List) body(service.getMovieCategories()));
        categories.addAll((List) body(service.getSeriesCategories()));
        // Each body() call throws before anything is stored, so a failure on any download leaves
        // the old content in place.
        List liveStreams = (List) body(service.getLiveStreams());
        List movies = (List) body(service.getMovies());
        List series = (List) body(service.getSeries());
        List epg = (List) body(service.getEpg());
        AccountInfo account = (AccountInfo) body(service.getAccountInfo());

        // The new lists replace the stored content; history, locks and favourites stay.
        repository.dao.clearAllData();
        repository.dao.insertCategories(categories);
        repository.dao.insertLiveStreams(liveStreams);
        repository.dao.insertMovies(movies);
        repository.dao.insertSeries(series);
        repository.dao.insertEpg(epg);
        // body() never returns null, so account is present here.
        repository.preferences.setExpireDate(account.getExpDate());
        repository.preferences.setUsername(account.getUsername());
        repository.preferences.setStatus(account.getStatus());
        return account.getExpDate();
    }

    /**
     * execute() blocks and throws IOException on network failure; a non-2xx code or an empty body
     * is also turned into an IOException, for example "HTTP 404 for " followed by the request URL.
     */
    private static Object body(Call call) throws IOException {
        Response response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " for " + call.request().url());
        }
        return response.body();
    }
}
