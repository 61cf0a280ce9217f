/*
 * Holds the user's search filters: gender, distance, age and height ranges, and country, job,
 * education and city lists. The no-argument constructor sets the defaults. load reads a stored
 * copy from "preferences.dat" and copies its fields into this instance through the private
 * updatePreferences, save writes this instance to that file, and delete removes the file on a
 * background thread. The public updatePreferences maps SDK SearchProfilesSettings onto the same
 * fields. equals compares scalar fields directly and array fields after copying and sorting them,
 * so element order does not affect the result.
 */
package com.solrolor.bonbon.data.managers.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.solrolor.bonbon.utils.PersistenceUtils;
import com.solrolor.sdk.v2.SearchProfilesSettings;
import com.solrolor.sdk.v2.SearchProfilesType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Preferences implements Serializable, Cloneable {

	/**
	 * The file is removed on a new thread and the method returns at once, so a load made right
	 * after this call can still find the old data.
	 */
	public static void delete(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				PersistenceUtils.deleteFile(context, "preferences.dat");
			}
		}).start();
	}

	/**
	 * MALE_AND_FEMALE is what the SDK value BOTH becomes in
	 * updatePreferences(SearchProfilesSettings).
	 */
	public enum Gender {
        MALE, FEMALE, MALE_AND_FEMALE
    }

	/**
	 * Chooses which of the two country-code arrays getCountryCodes returns and which one
	 * updatePreferences(SearchProfilesSettings) fills.
	 */
	public enum Filter {
		BY_COUNTRY,
		BY_DISTANCE
	}

	@SerializedName("gender")
	private Gender gender;
	/**
	 * Defaults to 100000, and getDistance never returns more than that, but the field itself can
	 * hold a larger value from the constructor, a loaded file or the SDK.
	 */
	@SerializedName("distance")
	private double distance;
	@SerializedName("ageMin")
	private int ageMin;
	@SerializedName("ageMax")
	private int ageMax;
	@SerializedName("heightMin")
	private int heightMin;
	@SerializedName("heightMax")
	private int heightMax;
	@SerializedName("allowFBFriends")
	private boolean allowFBFriends;
	@SerializedName("filter")
	private Filter filter;
    /**
     * There are two lists, one per filter, so switching the filter keeps the other filter's codes
     * instead of clearing them.
     */
    @SerializedName("filterByCountryCountryCodes")
	private String[] filterByCountryCountryCodes;
	@SerializedName("filterByDistanceCountryCodes")
	private String[] filterByDistanceCountryCodes;
	/**
	 * jobs and education can be null: the no-argument constructor leaves them unset, and the SDK
	 * mapping sets them to null when its lists are null. Their getters return null as is, while
	 * equals treats null as an empty array.
	 */
	@SerializedName("jobs")
	private Integer[] jobs;
	@SerializedName("education")
	private Integer[] education;
	@SerializedName("cityIds")
	private String[] cityIds;

	/**
	 * Defaults are ages 18 to 50, heights 0 to 250, female, filtering by distance, and empty
	 * country and city lists; jobs and education stay null.
	 */
	public Preferences() {
		this.ageMin = 18;
		this.ageMax = 50;
		this.heightMin = 0;
		this.heightMax = 250;
		this.distance = 100000;
		this.allowFBFriends = true;
        this.filterByCountryCountryCodes = new String[0];
		this.filterByDistanceCountryCodes = new String[0];
		this.cityIds = new String[0];
		this.gender = Gender.FEMALE;
		this.filter = Filter.BY_DISTANCE;
	}

	/**
	 * Only ageMin is corrected, raised to at least 18. ageMax is not checked against ageMin, and
	 * arrays are stored as passed, including null.
	 */
	public Preferences(Gender gender, double distance, int ageMin, int ageMax, int heightMin, int heightMax, boolean allowFBFriends, Filter filter, String[] filterByCountryCountryCodes, String[] filterByDistanceCountryCodes, Integer[] jobs, Integer[] education, String[] cityIds) {
		this.gender = gender;
		this.distance = distance;
		this.ageMin = ageMin;
		this.ageMax = ageMax;
		if (this.ageMin < 18) {
			this.ageMin = 18;
		}
		this.heightMin = heightMin;
		this.heightMax = heightMax;
		this.allowFBFriends = allowFBFriends;
		this.filter = filter;
        this.filterByCountryCountryCodes = filterByCountryCountryCodes;
		this.filterByDistanceCountryCodes = filterByDistanceCountryCodes;
		this.jobs = jobs;
		this.education = education;
		this.cityIds = cityIds;
	}

    public Gender getGender() {
        return gender;
    }

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	/**
	 * Caps the value when it is read, without changing the field: a stored 250000 returns 100000,
	 * while 5000 returns 5000.
	 */
	public double getDistance() {
		return distance > 100000 ? 100000: distance;
	}

	public int getAgeMin() {
		return ageMin;
	}

	public void setAgeMin(int ageMin) {
		this.ageMin = ageMin;
	}

	public int getAgeMax() {
		return ageMax;
	}

	public void setAgeMax(int ageMax) {
		this.ageMax = ageMax;
	}

	public boolean isAllowFBFriends() {
		return allowFBFriends;
	}

	public Filter getFilter() {
		return filter;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	/**
	 * BY_COUNTRY selects the country list; any other filter, including null, selects the distance
	 * list. Null becomes a new empty array, otherwise the stored array itself is returned, so
	 * writing into it changes this object.
	 */
	public String[] getCountryCodes() {
		String[] countryCodes = Filter.BY_COUNTRY == filter ? this.filterByCountryCountryCodes : this.filterByDistanceCountryCodes;
		return countryCodes == null ? new String[0] : countryCodes;
	}

	public String[] getFilterByCountryCountryCodes() {
		return this.filterByCountryCountryCodes == null ? new String[0] : this.filterByCountryCountryCodes;
	}

	/**
	 * The setter name differs from its field and from its getter, getFilterByCountryCountryCodes.
	 */
	public void setFilterByCountryCodes(String[] filterByCountryCountryCodes) {
		this.filterByCountryCountryCodes = filterByCountryCountryCodes;
	}

	public String[] getFilterByDistanceCountryCodes() {
		return this.filterByDistanceCountryCodes == null ? new String[0] : this.filterByDistanceCountryCodes;
	}

	public int getHeightMin() {
		return heightMin;
	}

	public int getHeightMax() {
		return heightMax;
	}

	public void setHeightMin(int heightMin) {
		this.heightMin = heightMin;
	}

	public void setHeightMax(int heightMax) {
		this.heightMax = heightMax;
	}

	public Integer[] getJobs() {
		return jobs;
	}

	public void setJobs(Integer[] jobs) {
		this.jobs = jobs;
	}

	public Integer[] getEducation() {
		return education;
	}

	public void setEducation(Integer[] education) {
		this.education = education;
	}

	public String[] getCityIds() {
		return cityIds;
	}

	public void setCityIds(String[] cityIds) {
		this.cityIds = cityIds;
	}

	/**
	 * Copies every field of a loaded instance into this one. The array references are shared with
	 * the loaded object, not copied. ageMin is again raised to at least 18, and a null cityIds
	 * becomes an empty array, while null jobs and education stay null.
	 */
	private void updatePreferences(Preferences preferences) {
		this.gender = preferences.gender;
		if (this.distance > 10000000) {
			this.distance = 1000;
		}
		this.distance = preferences.distance;
		this.ageMin = preferences.ageMin;
		this.ageMax = preferences.ageMax;
		if (this.ageMin < 18) {
			this.ageMin = 18;
		}
		this.heightMin = preferences.heightMin;
		this.heightMax = preferences.heightMax;
		this.allowFBFriends = preferences.allowFBFriends;
		this.filter = preferences.filter;
        this.filterByCountryCountryCodes = preferences.filterByCountryCountryCodes;
		this.filterByDistanceCountryCodes = preferences.filterByDistanceCountryCodes;
		this.jobs = preferences.jobs;
		this.education = preferences.education;
		this.cityIds = preferences.cityIds == null ? new String[0] : preferences.cityIds;
	}

	/**
	 * If settings.gender matches none of the three SDK values, gender keeps its previous value.
	 * The distance is truncated by intValue, so 1500.7 becomes 1500.
	 */
	public void updatePreferences(SearchProfilesSettings settings) {
		if (com.solrolor.sdk.v2.Gender.MALE == settings.gender) {
			this.gender = Gender.MALE;
		}

		if (com.solrolor.sdk.v2.Gender.FEMALE == settings.gender) {
			this.gender = Gender.FEMALE;
		}

		if (com.solrolor.sdk.v2.Gender.BOTH == settings.gender) {
			this.gender = Gender.MALE_AND_FEMALE;
		}

		this.distance = settings.distance.intValue();
		this.ageMin = settings.fromAge;
		this.ageMax = settings.toAge;
		if (this.ageMin < 18) {
			this.ageMin = 18;
		}
		this.heightMin = settings.fromHeight;
		this.heightMax = settings.toHeight;


		// Only the list belonging to the chosen search type is replaced, and the other keeps its
		// old contents. If searchType is neither value, the filter and both lists stay unchanged.
		if (SearchProfilesType.BY_COUNTRY == settings.searchType) {
			this.filter = Filter.BY_COUNTRY;
			List<String> codes = settings.countryCodes;
			if (codes == null) {
				this.filterByCountryCountryCodes  = new String[0];
			} else {
				this.filterByCountryCountryCodes = codes.toArray(new String[codes.size()]);
			}
		}

		if (SearchProfilesType.BY_DISTANCE == settings.searchType) {
			this.filter = Filter.BY_DISTANCE;
			List<String> codes = settings.countryCodes;
			if (codes == null) {
				this.filterByDistanceCountryCodes = new String[0];
			} else {
				this.filterByDistanceCountryCodes = codes.toArray(new String[codes.size()]);
			}
		}
		// Unlike cityIds, which falls back to an empty array, a missing job or education list
		// leaves the field null.
		List<Integer> jobList = settings.jobList;
		if (jobList != null) {
			this.jobs = jobList.toArray(new Integer[jobList.size()]);
		} else {
			this.jobs = null;
		}

		List<Integer> educationList = settings.educationList;
		if (educationList != null) {
			this.education = educationList.toArray(new Integer[educationList.size()]);
		} else {
			this.education = null;
		}

		List<String> cityIdList = settings.cityIds;

		if (cityIdList == null) {
			this.cityIds = new String[0];
		} else {
			this.cityIds = cityIdList.toArray(new String[cityIdList.size()]);
		}
	}

	/**
	 * Returns true only when the stored object is a Preferences. On false, this instance keeps its
	 * current values, for example the constructor defaults.
	 */
	public boolean load(Context context) {
		Object object = PersistenceUtils.loadObjectFromFile(context, "preferences.dat");
		if (object != null && object instanceof Preferences) {
			updatePreferences((Preferences)object);
			return true;
		}
		return false;
	}

	/**
	 * Writes this instance under the same file name that load reads and delete removes.
	 */
	public void save(Context context) {
		PersistenceUtils.writeObject2File(context, Preferences.this, "preferences.dat");
	}

	/**
	 * super.clone makes a shallow copy, so the clone shares its arrays with the original: writing
	 * into an element shows in both, while a setter that replaces an array affects only one.
	 * Because the class implements Cloneable, super.clone does not throw here.
	 */
	public Preferences clone() throws CloneNotSupportedException {
		try {
			return (Preferences)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean equals(Object object) {
		// Only the country list chosen by the active filter is compared, through getCountryCodes,
		// so two objects that differ only in the inactive list are equal.
		if (!(object instanceof Preferences)) {
			return false;
		}

		Preferences preferences = (Preferences) object;
		//sorting the data first before validation
		String[] countryCodes1 =  Arrays.copyOf(getCountryCodes(), getCountryCodes().length);
		// The arrays are copied before sorting so the stored arrays keep their order; ["DE","AT"]
		// and ["AT","DE"] compare as equal.
		String[] countryCodes2 =  Arrays.copyOf(preferences.getCountryCodes(), preferences.getCountryCodes().length);
		Arrays.sort(countryCodes1);
		Arrays.sort(countryCodes2);

		// Each side starts empty, so a null jobs array on one side equals an empty array on the
		// other.
		Integer[] jobs1 = new Integer[0], jobs2 = new Integer[0];
		if (preferences.jobs != null) {
			jobs1 = Arrays.copyOf(preferences.jobs, preferences.jobs.length);
		}
		if (this.jobs != null) {
			jobs2 = Arrays.copyOf(this.jobs, this.jobs.length);
		}
		Arrays.sort(jobs1);
		Arrays.sort(jobs2);

		Integer[] educations1 = new Integer[0], educations2 = new Integer[0];
		if (preferences.education != null) {
			educations1 = Arrays.copyOf(preferences.education, preferences.education.length);
		}
		if (this.education != null) {
			educations2 = Arrays.copyOf(this.education, this.education.length);
		}
		Arrays.sort(educations1);
		Arrays.sort(educations2);

		String[] cityIds1 = getCityIds() == null ? new String[0] : Arrays.copyOf(getCityIds(), getCityIds().length);
		String[] cityIds2 = preferences.getCityIds() == null ? new String[0] : Arrays.copyOf(preferences.getCityIds(), preferences.getCityIds().length);
		Arrays.sort(cityIds1);
		Arrays.sort(cityIds2);

		// distance is compared as the raw field, not through getDistance, so 150000 and 100000
		// differ even though both read as 100000.
		return  preferences.gender == this.gender &&
				preferences.distance == this.distance &&
				preferences.ageMin == this.ageMin &&
				preferences.ageMax == this.ageMax &&
				preferences.heightMin == this.heightMin &&
				preferences.heightMax == this.heightMax &&
				preferences.allowFBFriends == this.allowFBFriends &&
				preferences.filter == this.filter &&
				Arrays.equals(educations1, educations2) &&
				Arrays.equals(jobs1, jobs2) &&
				Arrays.equals(countryCodes1, countryCodes2) &&
				Arrays.equals(cityIds1, cityIds2);
    }
}
