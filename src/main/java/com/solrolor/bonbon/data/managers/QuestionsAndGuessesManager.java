/*
 * Tracks the user's own answers to profile questions. It asks the server for the available
 * questions, stores a summary of the answer in the private "guesses_pref" SharedPreferences file,
 * and publishes a SelfState built from two stored flags through a BehaviorProcessor. The
 * constructor reads the feature flag, registers on the bus and pushes a state from whatever is
 * stored, so subscribers have a value before any download. initialize, which also runs on each
 * QuestionnaireCompletedEvent, sends the request only when enabled. onAvailableAnswersResponse
 * drops responses for another user, then recounts answers, rebuilds the question-to-answer map,
 * saves everything and refreshes the state.
 */
package com.solrolor.bonbon.data.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.QuestionnaireCompletedEvent;
import com.solrolor.bus.SelfQuestionnaireCompleted;
import com.solrolor.sdk.v2.CrossAnswer;
import com.solrolor.sdk.v2.Question;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class QuestionsAndGuessesManager {

    public static class DownloadedCrossAnswersEvent {
        public List<CrossAnswer> crossAnswers;

        public DownloadedCrossAnswersEvent(List<CrossAnswer> crossAnswers) {
            this.crossAnswers = crossAnswers;
        }
    }

    private final BusProvider bus;
    private final ProfileManager profileManager;
    private final ThriftConnector thriftConnector;

    private SharedPreferences guessesPref;
    /**
     * Read once in the constructor; it gates initialize but not load.
     */
    private boolean isEnabled = false;
    /**
     * Rebuilt on each accepted response; it holds only the questions whose submittedAnswer is 0.
     */
    private List<Question> availableQuestionsToAnswer;
    private BehaviorProcessor<SelfState> selfStateProcessor = BehaviorProcessor.create();

    /**
     * A snapshot of the two stored flags, built in refreshSelfState.
     */
    public static class SelfState {
        boolean hasUserAnswered;
        boolean userHasUnansweredQuestions;

        public SelfState(boolean hasUserAnswered, boolean userHasUnansweredQuestions) {
            this.hasUserAnswered = hasUserAnswered;
            this.userHasUnansweredQuestions = userHasUnansweredQuestions;
        }

        public boolean isHasUserAnswered() {
            return hasUserAnswered;
        }

        public boolean isUserHasUnansweredQuestions() {
            return userHasUnansweredQuestions;
        }
    }

    public QuestionsAndGuessesManager(BusProvider busProvider, ProfileManager profileManager, ThriftConnector thriftConnector, ConfigManager bonImplConfigManager) {
        Timber.d("starting...");

        this.bus = busProvider;
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        isEnabled = bonImplConfigManager.getEnableQuestions();

        bus.register(this);

        // Opened before refreshSelfState, which reads these flags through hasUserAnsweredQuestions
        // and userHaveUnAnsweredQuestions.
        guessesPref = Application.getContext().getSharedPreferences("guesses_pref", Context.MODE_PRIVATE);

        refreshSelfState();
    }

    private void refreshSelfState() {
        pushSelfState(new SelfState(hasUserAnsweredQuestions(), userHaveUnAnsweredQuestions()));
    }

    private void pushSelfState(SelfState s) {
        selfStateProcessor.onNext(s);
    }

    public Observable<SelfState> selfStateObservable() {
        return selfStateProcessor.toObservable();
    }

    public void initialize() {
        if (!isEnabled) {
            return;
        }

        Timber.d("initializing guesses service");

        load();
    }

    public void load() {
        // The user id sent here is expected back in response.userData, so the handler can drop
        // answers meant for another user.
        Bundle userData = new Bundle();
        userData.putLong("user_id", profileManager.getSolrolorProfile().getUserId());
        thriftConnector.getAvailableAnswers(profileManager.getToken(), profileManager.getSolrolorProfile().getUserId(), userData);
    }

    public boolean hasUserAnsweredQuestions() {
        return guessesPref.getBoolean("key_has_user_answered", false);
    }

    public boolean userHaveUnAnsweredQuestions() {
        return guessesPref.getBoolean("key_user_has_unanswered_questions", false);
    }

    /**
     * Static, so it can run without an instance; it removes every key in the file.
     */
    public static void clear(Context context) {
        SharedPreferences guessesPref = context.getSharedPreferences("guesses_pref", Context.MODE_MULTI_PROCESS);
        guessesPref.edit().clear().apply();
    }

    /**
     * Parses comma-separated "question:answer" pairs. For example, "5:1,7:0,9" gives {5→1, 7→0,
     * 9→0}. An empty string splits to [""], which is skipped, so the map is empty. A non-numeric
     * part throws NumberFormatException.
     */
    public Map<Integer, Integer> getQuestionsAndAnswersIds() {
        String questionsAndAnswersIdsString = guessesPref.getString("key_questions_and_answers_ids", "");
        Map<Integer, Integer> questionsAndAnswersIdsMap = new HashMap<>();

        String[] questionsAndAnswersId = questionsAndAnswersIdsString.split(",");

        for (String tempQuestionAndAnswerId: questionsAndAnswersId) {
            if (tempQuestionAndAnswerId != null && tempQuestionAndAnswerId.length() > 0) {
                String[] tempIds = tempQuestionAndAnswerId.split(":");

                if (tempIds != null && tempIds.length > 0) {
                    questionsAndAnswersIdsMap.put(Integer.parseInt(tempIds[0]), (tempIds.length > 1 ? Integer.parseInt(tempIds[1]) : 0));
                }
            }
        }

        return questionsAndAnswersIdsMap;
    }

    @Subscribe
    public void onAvailableAnswersResponse(ThriftConnector.AvailableAnswersResponse response) {
        if (response != null && response.isSuccessful() && response.questions != null) {

            if (response.userData == null) {
                Timber.d("invalid response");
                return;
            }

            // A missing user_id reads as -1, which is then treated as a mismatch.
            if (response.userData.getLong("user_id", -1) != profileManager.getSolrolorProfile().getUserId()) {
                Timber.d("response is not for us, ignore");
                return;
            }

            int userAnswered = 0;
            Timber.d("total answers size = %s", response.questions.size());
            Set<String> answers = new HashSet<>();
            availableQuestionsToAnswer = new ArrayList<>();
            Map<Integer, Integer> questionsAndAnswersIdsMap = new HashMap<>();

            for (Question tempQuestion: response.questions) {
                questionsAndAnswersIdsMap.put(tempQuestion.questionId, tempQuestion.submittedAnswer);

                // Any non-zero submittedAnswer counts as answered: 1 keeps the left message, and
                // every other non-zero value keeps the right one.
                if (tempQuestion.submittedAnswer != 0) {
                    Timber.d("Question = %s, has an answer = %s", tempQuestion.questionTextThirdPerson, tempQuestion.submittedAnswer);
                    // question already answered by the user
                    userAnswered++;

                    if (tempQuestion.submittedAnswer == 1) {
                        answers.add(tempQuestion.chooseLeftMessage);
                    } else {
                        answers.add(tempQuestion.chooseRightMessage);
                    }
                } else {
                    availableQuestionsToAnswer.add(tempQuestion);
                }
            }

            if (userAnswered == 0) {
                Timber.d("no answer provided by user yet");
            }

            // True when at least one question is still unanswered; for example, 3 questions with 2
            // answered give true.
            boolean userHaveQuestionsLeftForAnswer = (response.questions == null || userAnswered != response.questions.size());
            Timber.d("user has questions left for answer = %s", userHaveQuestionsLeftForAnswer);

            StringBuilder questionsAndAnswersIds = new StringBuilder();

            // Writes the pairs in HashMap order, e.g. "5:1,7:0,"; the trailing comma is cut off
            // when the string is saved below.
            for (int questionId: questionsAndAnswersIdsMap.keySet()) {
                questionsAndAnswersIds.append(questionId);
                questionsAndAnswersIds.append(":");
                questionsAndAnswersIds.append(questionsAndAnswersIdsMap.get(questionId));
                questionsAndAnswersIds.append(",");
            }

            // apply writes to disk asynchronously but updates the in-memory values at once, so
            // refreshSelfState below already reads the new flags.
            guessesPref.edit().putBoolean("key_has_user_answered", userAnswered != 0)
                    .putStringSet("key_user_answer_list", answers)
                    .putBoolean("key_user_has_unanswered_questions", userHaveQuestionsLeftForAnswer)
                    .putString("key_questions_and_answers_ids", questionsAndAnswersIds.length() > 0 ? questionsAndAnswersIds.substring(0, questionsAndAnswersIds.length() - 1) : "").apply();
            refreshSelfState();
            // Posted after every accepted response, whether or not any question was answered.
            bus.post(new SelfQuestionnaireCompleted());
        }
    }

    @Subscribe
    public void onQuestionnaireCompletedEvent(QuestionnaireCompletedEvent event) {
        onQuestionnaireCompleted();
    }

    private void onQuestionnaireCompleted() {
        Timber.d("questionnaire has been just completed, syncing internal cache.");
        // Goes through initialize, so a completed questionnaire sends no request while the feature
        // is disabled.
        initialize();
    }

    /**
     * Returns null for null or empty input. Otherwise it returns the text of each cross answer
     * whose two answer ids are equal by equals, which may be an empty list.
     */
    public static List<String> getSimilarities(List<CrossAnswer> crossAnswers) {
        if (crossAnswers == null || crossAnswers.isEmpty()) {
            return null;
        }

        List<String> similarities = new ArrayList<>();

        for (CrossAnswer crossAnswer: crossAnswers) {
            if (crossAnswer.callerAnswerId.equals(crossAnswer.otherSideAnswerId)) {
                similarities.add(crossAnswer.text);
            }
        }

        return similarities;
    }
}
