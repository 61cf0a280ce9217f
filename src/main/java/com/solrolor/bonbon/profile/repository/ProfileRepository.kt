/*
 * Picks one profile to show from params: the type chooses which manager's list stream to read, and
 * params.id chooses the entry. Each source path drops any list that lacks the id, takes the first
 * matching entry and wraps it in the ProfileItem subtype for that source. Subscribers get nothing
 * until the profile appears in a list, then one item per list that holds it.
 */
package com.solrolor.bonbon.profile.repository

import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.history.HistoryManager
import com.solrolor.bonbon.like.LikeManager
import com.solrolor.bonbon.likedby.LikedByManager
import com.solrolor.bonbon.profile.Profile.Params
import com.solrolor.bonbon.profile.Profile.ProfileItem
import com.solrolor.bonbon.profile.Profile.ProfileType

import io.reactivex.Observable

class ProfileRepository(
	private val params: Params,
	private val contactsManager: ContactsManager,
	private val historyManager: HistoryManager,
	private val likeManager: LikeManager,
	private val likedByManager: LikedByManager
) {
	fun profile(): Observable<ProfileItem> {
		// The when is used as a value, so it must cover every ProfileType; adding a type means
		// adding a branch here.
		return when (params.type) {
			ProfileType.CHAT -> contact(params.id)
			ProfileType.HISTORY -> historyProfile(params.id)
			ProfileType.LIKE -> likeProfile(params.id)
			ProfileType.LIKED_BY -> likedByProfile(params.id)
		}
	}

	private fun likedByProfile(profileId: String): Observable<ProfileItem> {
		// The filter lets first never throw; a list [a, b] searched for b emits LikedBy(b), while
		// [a] emits nothing.
		return likedByManager.likedByProfiles()
			.filter { it.any { profile -> profile.userId == profileId } }
			.map { profileList -> profileList.first { profile -> profile.userId == profileId } }
			.map { profile -> ProfileItem.LikedBy(profile) }
	}

	private fun likeProfile(profileId: String): Observable<ProfileItem> {
		// If two entries share the id, the earlier one in the list is used.
		return likeManager.likeProfiles()
			.filter { it.any { profile -> profile.userId == profileId } }
			.map { profileList -> profileList.first { profile -> profile.userId == profileId } }
			.map { profile -> ProfileItem.Like(profile) }
	}

	private fun historyProfile(profileId: String): Observable<ProfileItem> {
		return historyManager.historyProfiles()
			.filter { it.any { profile -> profile.userId == profileId } }
			.map { profileList -> profileList.first { profile -> profile.userId == profileId } }
			.map { profile -> ProfileItem.History(profile) }
	}

	private fun contact(profileId: String): Observable<ProfileItem> {
		// The contact userId is turned into text before comparing, so a userId of 42 matches the
		// id "42".
		return contactsManager.getContactsRx()
			.filter { it.any { contact -> contact.userId.toString() == profileId } }
			.map { contactList -> contactList.first { contact -> contact.userId.toString() == profileId } }
			.map { contact -> ProfileItem.Contact(contact) }
	}

}
