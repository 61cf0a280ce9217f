/*
 * Room data-access interface for SolrolorDirectRequest rows keyed by groupId, offering whole-table
 * reads and deletes, insert, update and an unread-flag update.
 */
package com.solrolor.bonbon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solrolor.bonbon.room.entity.SolrolorDirectRequest;

import java.util.List;

@Dao
public interface DirectRequestDao {

	@Query("SELECT * FROM SolrolorDirectRequest")
	List<SolrolorDirectRequest> queryForAll();

	@Query("DELETE FROM SolrolorDirectRequest")
	void deleteAll() throws Exception;

	@Query("DELETE FROM SolrolorDirectRequest WHERE groupId = (:id)")
	void deleteById(String id);

	/**
	 * FAIL makes inserting an existing key throw.
	 */
	@Insert(onConflict = OnConflictStrategy.FAIL)
	void create(SolrolorDirectRequest directRequest);

	/**
	 * Overwrites the row with the same primary key.
	 */
	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(SolrolorDirectRequest directRequest);

	/**
	 * Matches rows on groupId.
	 */
	@Query("UPDATE SolrolorDirectRequest SET hasNewMessages = (:newMsg) WHERE groupId = (:id)")
	void updateHasNewMessagesForContactWithId(String id, boolean newMsg) throws Exception;

	/**
	 * Oldest timestamp comes first.
	 */
	@Query("SELECT * FROM SolrolorDirectRequest ORDER BY timestamp ASC")
	List<SolrolorDirectRequest> getGroupsSorted() throws Exception;

}
