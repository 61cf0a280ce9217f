/*
 * Room data-access interface for SolrolorFlirt rows keyed by flirtId: read all rows or sort them
 * by ascending timestamp, delete all rows or one, insert, update, and set the unread flag.
 */
package com.solrolor.bonbon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solrolor.bonbon.room.entity.SolrolorFlirt;

import java.util.List;

@Dao
public interface FlirtDao {

	@Query("SELECT * FROM SolrolorFlirt")
	List<SolrolorFlirt> queryForAll();

	@Query("DELETE FROM SolrolorFlirt")
	void deleteAll() throws Exception;

	@Query("DELETE FROM SolrolorFlirt WHERE flirtId = (:id)")
	void deleteById(String id);

	/**
	 * FAIL makes inserting an existing key throw.
	 */
	@Insert(onConflict = OnConflictStrategy.FAIL)
	void create(SolrolorFlirt flirt);

	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(SolrolorFlirt flirt);

	/**
	 * Matches rows on flirtId; nothing changes if no row matches.
	 */
	@Query("UPDATE SolrolorFlirt SET hasNewMessages = (:newMsg) WHERE flirtId = (:id)")
	void updateHasNewMessagesForContactWithId(String id, boolean newMsg) throws Exception;

	@Query("SELECT * FROM SolrolorFlirt ORDER BY timestamp ASC")
	List<SolrolorFlirt> getAllFlirts() throws Exception;

}
