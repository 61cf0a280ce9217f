/*
 * Room data-access interface for the CountryGeo table: list rows in ascending `order`, insert one
 * row, or clear the table.
 */
package com.solrolor.bonbon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solrolor.bonbon.room.entity.CountryGeo;

import java.util.List;

@Dao
public interface CountryDao {

	/**
	 * order is backquoted because ORDER is an SQL keyword.
	 */
	@Query("SELECT * FROM CountryGeo ORDER BY `order` ASC")
	List<CountryGeo> getAll() throws Exception;

	@Insert(onConflict = OnConflictStrategy.ABORT)
	void create(CountryGeo countryGeo);

	@Query("DELETE FROM CountryGeo")
	void deleteAll() throws Exception;

}
