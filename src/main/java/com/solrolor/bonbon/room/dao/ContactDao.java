/*
 * Room data-access interface for SolrolorContact rows keyed by bopId: whole-table reads and
 * deletes, insert and update, and targeted updates of the unread flag and the last-message
 * summary.
 */
package com.solrolor.bonbon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solrolor.bonbon.room.entity.SolrolorContact;
import com.solrolor.objects.chat.TypeMessage;

import java.util.List;

@Dao
public interface ContactDao {

	@Query("SELECT * FROM SolrolorContact")
	List<SolrolorContact> queryForAll();

	@Query("DELETE FROM SolrolorContact")
	void deleteAll() throws Exception;

	@Query("DELETE FROM SolrolorContact WHERE bopId = (:id)")
	void deleteById(String id);

	/**
	 * Runs the same statement as deleteById.
	 */
	@Query("DELETE FROM SolrolorContact WHERE bopId = (:id)")
	void delete(String id);

	@Query("SELECT * FROM SolrolorContact WHERE bopId = (:id)")
	SolrolorContact findByUserId(String id) throws Exception;

	/**
	 * FAIL makes an insert with an existing key throw; the returned long is the new row id.
	 */
	@Insert(onConflict = OnConflictStrategy.FAIL)
	long create(SolrolorContact contact);

	/**
	 * Matches the row by the entity's primary key and overwrites its columns.
	 */
	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(SolrolorContact contact);

	@Query("UPDATE SolrolorContact SET hasNewMessages = (:newMsg) WHERE bopId = (:id)")
	void updateHasNewMessagesForContactWithId(String id, boolean newMsg) throws Exception;

	@Query("SELECT * FROM SolrolorContact ORDER BY timestamp ASC")
	List<SolrolorContact> getContactsSorted() throws Exception;

	/**
	 * Changes only these four columns and leaves the other contact fields as stored; the
	 * TypeMessage argument needs a registered converter to become a column value.
	 */
	@Query("UPDATE SolrolorContact SET timestamp = (:timestamp), hasNewMessages = (:hasNewMessages), lastMessage = (:lastMessage), typeMessage = (:type) WHERE bopId = (:id)")
	void updateLastMessage(String id, String lastMessage, long timestamp, boolean hasNewMessages, TypeMessage type) throws Exception;

}
