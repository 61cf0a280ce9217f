/*
 * Lets the user pick any number of cities as a filter and returns their ids to the caller.
 * Incoming ids mark CityInfo wrappers built from PreferencesManager's city list, and pressing back
 * sends every selected id back with RESULT_OK. Each city has one CityInfo in allCities, and both
 * RecyclerView adapters show those same objects, so toggling a checkbox in either list changes the
 * shared selected flag. A debounced search box fills the lower list with prefix matches while the
 * upper list shows the rest. onResume registers for the city download callback and onPause removes
 * it; the list is built once, either right away or when the download finishes.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.listeners.OnCitySelectionChangedListener;
import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.rx.RxEditTextObservable;
import com.solrolor.sdk.v2.City;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CityFilterActivity extends BaseActivity implements PreferencesManager.OnCitiesDownloadedListener, OnCitySelectionChangedListener {

    /**
     * Used as the request code passed to startActivityForResult, so callers match results against
     * it in onActivityResult.
     */
    public static final int RESULT_FROM_CITY_FILTER = 3001;
    /**
     * Key for both directions: the caller's selection comes in under it, and the final selection
     * goes back under it.
     */
    public static final String EXTRA_CITIES = "cities";

    CheckBox allCityCheckBox;

    RecyclerView topCitiesRecyclerView;

    RecyclerView searchResultsRecyclerView;

    View searchLayout;

    EditText searchBox;

    ImageView clearSearchIcon;

    View contentLayout;

    ProgressBar progressBar;

    /**
     * Must be assigned through CityFilterActivity_MembersInjector before onResume, which registers
     * with it.
     */
    PreferencesManager preferencesManager;

    private CityAdapter cityListAdapter;
    private CityAdapter searchResultsAdapter;

    /**
     * Master list of every downloaded city, sorted by name after initCities. Its CityInfo objects
     * are the ones both adapters display and toggle.
     */
    private List<CityInfo> allCities = new ArrayList<>();
    /**
     * Filled from allCities in user-count order. showSelectedCities treats membership here as
     * reason enough to list a city.
     */
    private List<CityInfo> topCities = new ArrayList<>();
    /**
     * Ids passed in by the caller; read only while initCities first builds allCities.
     */
    private String[] selectedCities;

    public static void startActivityForResult(Activity activity, String[] selectedCities) {
        Intent intent = new Intent(activity, CityFilterActivity.class);
        intent.putExtra(EXTRA_CITIES, selectedCities);
        activity.startActivityForResult(intent, RESULT_FROM_CITY_FILTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_city_filter);

        allCityCheckBox = findViewById(R.id.all_city_checkbox);
        allCityCheckBox.setOnClickListener(view -> onClickAllCityCheckbox());

        topCitiesRecyclerView = findViewById(R.id.major_cities_recycler_view);
        searchResultsRecyclerView = findViewById(R.id.search_results_recycler_view);
        searchLayout = findViewById(R.id.search_layout);
        searchBox = findViewById(R.id.searchBox);

        clearSearchIcon = findViewById(R.id.clearSearchIcon);
        clearSearchIcon.setOnClickListener(view -> onClearSearchClicked());

        contentLayout = findViewById(R.id.content_layout);
        progressBar = findViewById(R.id.progress_bar);

        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());

        selectedCities = getIntent().getStringArrayExtra(EXTRA_CITIES);
        // No incoming selection (a null or empty array) means the filter starts as all cities.
        allCityCheckBox.setChecked(selectedCities == null || selectedCities.length == 0);

        clearSearchIcon.setColorFilter(resolveColor(R.attr.solrolor_primary_text_color), PorterDuff.Mode.SRC_IN);
        topCitiesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cityListAdapter = new CityAdapter(this);
        cityListAdapter.setOnCitySelectionChangedListener(this);
        topCitiesRecyclerView.setAdapter(cityListAdapter);
        searchResultsAdapter = new CityAdapter(this);
        searchResultsAdapter.setOnCitySelectionChangedListener(this);
        searchResultsRecyclerView.setAdapter(searchResultsAdapter);

        // The search subscription is set up once here, before city data may be loaded; it reads
        // allCities at query time.
        handleSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preferencesManager.addOnCitiesDownloadedListener(this);
        // The spinner replaces the content only when a download is running and nothing is loaded
        // yet; onCitiesDownloaded reverses it.
        if (preferencesManager.isDownloadingCities() && allCities.isEmpty()) {
            ViewUtils.setVisible(progressBar);
            ViewUtils.setGone(contentLayout);
        }
        // Runs on every resume but does nothing once allCities is filled, so a download that
        // finished while paused is picked up here.
        initCities();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener stops download callbacks from touching views while the activity is
        // not in front.
        preferencesManager.removeOnCitiesDownloadedListener(this);
    }

    private void initCities() {
        // Makes building the list a one-time step. While the preference list is still null,
        // allCities stays empty and a later call retries.
        if (!allCities.isEmpty()) {
            return;
        }
        List<City> preferenceCities = preferencesManager.getCities();
        if (preferenceCities != null) {
            for (City city : preferenceCities) {
                CityInfo cityInfo = new CityInfo(city);
                // Each city is compared against every incoming id, and a match marks it selected.
                // For cities A, B, C with incoming ids [B], only B starts selected.
                if (selectedCities != null) {
                    for (String selectedCity : selectedCities) {
                        if (selectedCity.equals(city.id)) {
                            cityInfo.selected = true;
                        }
                    }
                }
                allCities.add(cityInfo);
            }
        }

        // showAllCities copies allCities into topCities in user-count order. The sort right after
        // reorders only allCities, by name, leaving topCities in count order.
        showAllCities();
        Collections.sort(allCities);

        // Search views start hidden, and showSelectedCities(null) fills the upper list with no
        // search exclusions.
        ViewUtils.setVisible(false, searchLayout, searchResultsRecyclerView);
        showSelectedCities(null);
    }

    private void showAllCities() {
        // A null city sorts last. Otherwise higher userCount comes first and a null userCount
        // sorts after any count, so counts 50, null, 200 order as 200, 50, null.
        Collections.sort(allCities, new Comparator<CityInfo>() {
            @Override
            public int compare(CityInfo lhs, CityInfo rhs) {
                if (lhs.city == null || rhs.city == null) {
                    return lhs.city == null ? (rhs.city == null ? 0 : 1) : -1;
                }

                if (lhs.city.userCount != null && rhs.city.userCount != null) {
                    return -lhs.city.userCount.compareTo(rhs.city.userCount);
                }

                return lhs.city.userCount == null ? (rhs.city.userCount == null ? 0 : 1) : -1;
            }
        });
        topCities.addAll(allCities);
    }

    /**
     * Text changes wait for 300 ms of quiet, repeated values are dropped, and switchMap discards
     * an older query's result once a newer one arrives. Filtering runs on the io scheduler and
     * results are delivered on the main thread.
     */
    public void handleSearch() {
        RxEditTextObservable.fromView(searchBox)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(new Function<String, ObservableSource<List<CityInfo>>>() {
                    @Override
                    public ObservableSource<List<CityInfo>> apply(String s) throws Exception {
                        // An empty query yields an empty result list, which empties the search
                        // adapter and lets the upper list show every city again.
                        if (TextUtils.isEmpty(s)) {
                            return Observable.just(Collections.emptyList());
                        }
                        // Filtering works on a copy, so allCities itself is never shortened. A
                        // city is dropped when it or its name is null, or when its lowercased name
                        // does not begin with the lowercased query.
                        List<CityInfo> searchResults = new ArrayList<>(allCities);
                        for (Iterator<CityInfo> iterator = searchResults.iterator(); iterator.hasNext(); ) {
                            CityInfo next = iterator.next();
                            if (next.city == null || next.city.name == null || !startsWith(next.city.name.toLowerCase(), s.toLowerCase())) {
                                iterator.remove();
                            }
                        }
                        return Observable.just(searchResults);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CityInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CityInfo> strings) {
                        ViewUtils.setVisible(!TextUtils.isEmpty(searchBox.getText().toString()), clearSearchIcon);
                        searchResultsAdapter.clearAndAddAll(strings);
                        showSelectedCities(strings);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Character-by-character prefix test of the query (second argument) against the name (first);
     * a query longer than the name fails at once. For example, "tai" matches "taipei", and an
     * empty query matches any name.
     */
    private boolean startsWith(String lowerCase, String toLowerCase) {
        if (toLowerCase.length() > lowerCase.length()) {
            return false;
        }
        for (int i = 0; i < toLowerCase.length(); i++) {
            if (toLowerCase.charAt(i) != lowerCase.charAt(i)) {
                if (!(((toLowerCase.charAt(i) == '臺' && lowerCase.charAt(i) == '台')) || ((toLowerCase.charAt(i) == '台' && lowerCase.charAt(i) == '臺')))) { // handle both taiwan char accordingly
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A city goes in the upper list when it is not among the current search results and is either
     * in topCities or selected. The set removes duplicates through CityInfo.equals, and the
     * adapter then sorts by name. With search results [Taipei], every other city stays above and
     * Taipei appears only below.
     */
    public void showSelectedCities(List<CityInfo> searchResults) {
        Set<CityInfo> selectedCities = new HashSet<>();
        for (CityInfo cityInfo : allCities) {
            if (!(searchResults != null && searchResults.contains(cityInfo))
                    && (topCities.contains(cityInfo) || cityInfo.selected)) {
                selectedCities.add(cityInfo);
            }
        }
        cityListAdapter.clearAddAllAndSort(selectedCities);
    }

    @Override
    public void onBackPressed() {
        // Collects ids in allCities order. When nothing is selected, the result is an empty array,
        // which onCreate reads as all cities.
        List<String> cities = new ArrayList<>();
        for (CityInfo cityInfo : allCities) {
            if (cityInfo.selected) {
                cities.add(cityInfo.city.id);
            }
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CITIES, cities.toArray(new String[cities.size()]));
        // RESULT_OK is set on every back press, so the caller always receives the current
        // selection.
        setResult(Activity.RESULT_OK, intent);

        super.onBackPressed();
    }

    public void onClearSearchClicked() {
        searchBox.setText("");
    }

    public void onClickAllCityCheckbox() {
        // Only checking the box has an effect: it clears every selection. Unchecking it by hand
        // changes no city.
        if (!allCityCheckBox.isChecked()) {
            return;
        }

        for (CityInfo cityInfo : allCities) {
            cityInfo.selected = false;
        }

        // Both adapters show the same CityInfo objects, so both are redrawn to clear their
        // checkboxes.
        cityListAdapter.notifyDataSetChanged();
        searchResultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCitiesDownloaded(List<City> cities) {
        ViewUtils.setInvisible(progressBar);
        ViewUtils.setVisible(contentLayout);
        initCities();
    }

    private int getSelectedCitiesCount() {
        int cityCount = 0;
        for (CityInfo cityInfo : allCities) {
            cityCount += cityInfo.selected ? 1 : 0;
        }
        return cityCount;
    }

    @Override
    public void onCitySelectionChanged() {
        allCityCheckBox.setChecked(getSelectedCitiesCount() == 0);
    }

    /**
     * Wraps a downloaded City with its selection flag. Equality and hashing use only the city id,
     * so lists and sets built separately still find the same city.
     */
    public static class CityInfo implements Comparable<CityInfo> {
        City city;
        boolean selected;

        public CityInfo(City city) {
            this.city = city;
        }


        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CityInfo)) {
                return false;
            }
            CityInfo other = (CityInfo) o;
            if (city == null || other.city == null) {
                return city == null && other.city == null;
            }
            if (city.id != null && other.city.id != null) {
                return city.id.equals(other.city.id);
            }
            return city.id == null && other.city.id == null;
        }

        @Override
        public int hashCode() {
            // Matches equals: cities with equal ids hash alike, and every wrapper with a null city
            // or a null id hashes to 0.
            return city != null && city.id != null ? city.id.hashCode() : 0;
        }

        @Override
        public int compareTo(@NonNull CityInfo another) {
            if (city == null || another.city == null) {
                return city == null ? (another.city == null ? 0 : -1) : 1;
            }
            if (city.name != null && another.city.name != null) {
                return city.name.compareTo(another.city.name);
            }
            return city.name == null ? (another.city.name == null ? 0 : -1) : 1;
        }
    }

    /**
     * Each adapter keeps its own list but holds the same CityInfo objects as allCities, so a
     * toggle in one list shows in the other on its next bind.
     */
    public static class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
        private Context context;
        private List<CityInfo> cities = new ArrayList<>();

        private OnCitySelectionChangedListener onCitySelectionChangedListener;

        public CityAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's order; used for search results.
         */
        public void clearAndAddAll(Collection<CityInfo> toAdd) {
            cities.clear();
            cities.addAll(toAdd);
            notifyDataSetChanged();
        }

        /**
         * Sorts by CityInfo.compareTo, that is by name. Used for the upper list, whose input is an
         * unordered set.
         */
        public void clearAddAllAndSort(Collection<CityInfo> toAdd) {
            cities.clear();
            cities.addAll(toAdd);
            Collections.sort(cities);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_city, parent, false);
            return new CityAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityAdapter.ViewHolder holder, int position) {
            final CityInfo city = cities.get(position);

            holder.tvCityName.setText(city.city.name);
            holder.citySelectedCheckbox.setChecked(city.selected);
            // The listener is set again on every bind because holders are recycled and must toggle
            // the CityInfo at their current position. A click flips the shared flag, then notifies
            // the activity so the all-cities box updates.
            holder.citySelectedCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    city.selected = !city.selected;
                    if (onCitySelectionChangedListener != null) {
                        onCitySelectionChangedListener.onCitySelectionChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        public void setOnCitySelectionChangedListener(OnCitySelectionChangedListener onCitySelectionChangedListener) {
            this.onCitySelectionChangedListener = onCitySelectionChangedListener;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCityName;

            CheckBox citySelectedCheckbox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCityName = itemView.findViewById(R.id.tvCityName);
                citySelectedCheckbox = itemView.findViewById(R.id.citySelectedCheckbox);
            }
        }
    }
}
