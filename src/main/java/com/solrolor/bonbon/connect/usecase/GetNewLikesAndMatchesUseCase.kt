/*
 * Builds the connect screen's list of new likes and matches by combining a stream of likes with a
 * stream of matches, and wraps each combined list in a Result. The likes item goes first, unless
 * config hides it or it is empty, and the matches follow. Only matches with no conversation are
 * kept, and they are sorted before they are combined. The matches stream starts with an empty
 * list, so a list is produced as soon as likes arrive and is rebuilt when real matches come in.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.bonbon.connect.model.item.MatchItem
import com.solrolor.bonbon.data.managers.ConfigManager

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetNewLikesAndMatchesUseCase(
    private val configManager: ConfigManager,
    private val contactHelper: ContactHelper,
    private val getLikeForSubscriptionUseEvent: GetLikeForSubscriptionUseEvent,
    private val getMatchesUseCase: GetMatchesUseCase
) {

    fun execute(): Observable<Result> {
        return getNewLikesAndMatches()
            .map { Result(it) }
    }

    private fun getNewLikesAndMatches(): Observable<MutableList<Contact>> {
        // combineLatest emits nothing until both sources have emitted once. After that, every
        // emission from either source rebuilds a fresh list from the newest likes item and the
        // newest matches list.
        return Observable.combineLatest(
            like(), matches(),
            BiFunction { likesItem: LikesItem, matches: List<MatchItem> ->
                val list: MutableList<Contact> = java.util.ArrayList<Contact>()
                // add "New likes" item
                if (!hideLikes() && !likesItem.isEmpty()) {
                    list.add(likesItem)
                }
                // add matches
                list.addAll(matches)

                list
            }
        )
    }

    private fun hideLikes(): Boolean = configManager.hideLikesFromConnectScreen

    private fun matches(): Observable<List<MatchItem>> {
        // Without this leading empty list, combineLatest would hold back every emission until the
        // matches use case first emits. concat subscribes to the use case only after this single
        // item completes.
        return Observable.concat(
            Observable.just(mutableListOf<MatchItem>()), // emit an empty list first
            getMatchesUseCase.execute()
                .map {
                    it.matches
                }
                .map {
                    // Filtering runs before sorting, so only the kept matches are sorted.
                    filterMatches(it)
                }
                .map {
                    orderMatches(it)
                }
        )
    }

    private fun like(): Observable<LikesItem> {
        return getLikeForSubscriptionUseEvent.execute()
            .map {
                it.likesItem
            }
    }

    private fun filterMatches(contacts: List<MatchItem>): List<MatchItem> {
        val list = mutableListOf<MatchItem>()

        for (contact: MatchItem in contacts) {
            if (contactHelper.isMatchWithNoConversation(contact.contact)) {
                list.add(contact)
            }
        }
        return list
    }

    private fun orderMatches(contacts: List<MatchItem>): List<MatchItem> {
        // Matches are sorted by matched, then by matchExpiryTime, then by isActive, each in
        // descending order. sortedWith is stable, so matches tied on all three keys keep their
        // filtered order.
        return contacts.sortedWith(
            compareByDescending<MatchItem> {
                it.contact.matched
            }.thenByDescending {
                it.contact.matchExpiryTime
            }.thenByDescending {
                it.isActive
            }
        )
    }

    data class Result(
        val newLikesAndMatches: List<Contact>
    )
}
