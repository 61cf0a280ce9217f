/*
 * Decides whether a targeted card applies to the current user by parsing the card's userObject
 * JSON and checking it against the user's profile labels and answered questions. Each call to
 * filterTargetedCard reads the labels and answers again, and a card passes only when both the
 * profile check and the question check hold.
 */
package com.solrolor.targetedcards

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.room.entity.SolrolorTargetedCard
import com.solrolor.profileinfolabel.ProfileInfo

class TargetedCardsFilter(private val profileManager: ProfileManager, private val questionsAndGuessesManager: QuestionsAndGuessesManager) {

    private val KEY_QUESTIONS = "questions"
    private var VALUE_UNANSWERED = 0

    /**
     * A card with a null or empty userObject returns true. Unparseable JSON also passes, because
     * the empty object that replaces it has no keys for either check to reject.
     */
    fun filterTargetedCard(card: SolrolorTargetedCard): Boolean {
        if (card.userObject.isNullOrEmpty()) {
            return true
        }
        val userObject: JsonObject =
            try {
                JsonParser().parse(card.userObject).asJsonObject
            } catch (e: Exception) {
                JsonObject()
            }
        if (!profileInfoValid(userObject, labels())) {
            return false
        }
        if (!questionValid(userObject, answeredQuestions())) {
            return false
        }
        return true
    }

    /**
     * With no loaded profile this is an empty map, so any card that names a profile type is
     * rejected.
     */
    private fun labels() = this.profileManager.fullUserProfile?.labels ?: emptyMap()

    private fun answeredQuestions() = this.questionsAndGuessesManager.getQuestionsAndAnswersIds()

    /**
     * Only keys that equal a ProfileInfo type value are checked; other keys are ignored. The
     * user's label must exist and contain the card's string as a substring, so a card asking for
     * "Taipei" passes the label "Taipei City".
     */
    private fun profileInfoValid(jsonObject: JsonObject, labels: Map<String, String>) : Boolean {
        ProfileInfo.Type.values().forEach { type ->
            val value = type.value
            if (jsonObject.has(value)) {
                val valueFromJson = jsonObject[value].asString
                if (!labels.containsKey(value) || !labels[value]!!.contains(valueFromJson)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Each entry under questions maps a question id string to an answer id. For example, {"12":3}
     * passes only if the user answered question 12 with 3, and {"12":0} passes only while question
     * 12 is unanswered. A key that is not an integer makes toInt throw out of filterTargetedCard.
     */
    private fun questionValid(jsonObject: JsonObject, answeredQuestions: Map<Int, Int>) : Boolean {
        if (jsonObject.has(KEY_QUESTIONS)) {
            val questionsObject = jsonObject.getAsJsonObject(KEY_QUESTIONS)
            questionsObject.keySet().forEach {  questionIdString ->
                val questionIdInt = questionIdString.toInt()
                val answerId = questionsObject[questionIdString].asInt

                // A question the user hasn't answered matches only when the card expects it unanswered
                if (!answeredQuestions.containsKey(questionIdInt) &&
                        answerId == VALUE_UNANSWERED) {
                    // This skips only the current entry and goes on to the next key; it does not
                    // return from the method.
                    return@forEach
                }

                if (!answeredQuestions.containsKey(questionIdInt) ||
                        answeredQuestions[questionIdInt] != answerId) {
                    return false
                }
            }
        }
        return true
    }
}
