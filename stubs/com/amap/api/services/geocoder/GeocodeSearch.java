/*
 * Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder). The real one
 * asks AMap's web service, which can't be reached here; this one resolves an address from the table
 * of places in places.tsv beside it (name, adcode, latitude, longitude): the longest place name the
 * address contains wins. It answers on the main thread as the real one does, with code 1000 on
 * success and 1901 (invalid parameter: no such place) for an address it does not know.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;
    private static List<String[]> places;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String address = query.getLocationName() == null ? "" : query.getLocationName();
        String[] best = null;
        for (String[] place : places()) {
            if (address.contains(place[0]) && (best == null || place[0].length() > best[0].length())) best = place;
        }
        final String[] found = best;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (found == null) {
                listener.onGeocodeSearched(new GeocodeResult(Collections.emptyList()), CODE_INVALID_PARAMETER);
            } else {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(found[2]), Double.parseDouble(found[3]));
                List<GeocodeAddress> list = new ArrayList<>();
                list.add(new GeocodeAddress(found[1], point));
                listener.onGeocodeSearched(new GeocodeResult(list), CODE_SUCCESS);
            }
        });
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    GeocodeSearch.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) places.add(line.split("\t"));
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.tsv", e);
            }
        }
        return places;
    }
}
