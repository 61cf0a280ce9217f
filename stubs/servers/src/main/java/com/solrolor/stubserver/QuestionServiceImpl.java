/*
 * Part of a small working replacement for the app's back end, which can't be had: the question
 * service (endpoint v2/question): answers to the catalog's questions and what two users share.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.CrossAnswer;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.GuessesByUser;
import com.solrolor.sdk.v2.Question;
import com.solrolor.sdk.v2.QuestionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * Answers are what users answered about themselves, guesses what they answered about someone
 * else. No job of the app submits them (submitAnswer is not served), so they are given through
 * {@link #answer} and {@link #guess} (see StubServers).
 */
final class QuestionServiceImpl implements QuestionService {

    private final Backend backend;
    /** User id to question id to answer id. */
    private final Map<Integer, Map<Integer, Integer>> answers = new HashMap<>();
    /** Guesser id to subject id to question id to answer id. */
    private final Map<Integer, Map<Integer, Map<Integer, Integer>>> guesses = new HashMap<>();

    QuestionServiceImpl(Backend backend) {
        this.backend = backend;
    }

    /** Records a user's own answer: answer 0 is a question's left answer, 1 its right one. */
    void answer(int userId, int questionId, int answer) {
        synchronized (backend) {
            answers.computeIfAbsent(userId, k -> new HashMap<>()).put(questionId, questionId * 10 + 1 + answer);
        }
    }

    void guess(int userId, int aboutUserId, int questionId, int answer) {
        synchronized (backend) {
            guesses.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(aboutUserId, k -> new HashMap<>())
                    .put(questionId, questionId * 10 + 1 + answer);
        }
    }

    /** The questions a user answered, with the answer in submittedAnswer. */
    @Override
    public List<Question> getAnswers(String token, Integer respondent) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            int who = respondent == null || respondent == 0 ? me.id : backend.other(respondent).id;
            List<Question> list = new ArrayList<>();
            Map<Integer, Integer> theirs = answers.getOrDefault(who, new HashMap<>());
            for (Object[] row : Catalog.QUESTIONS) {
                Question q = Catalog.question(row);
                q.submittedAnswer = theirs.get(q.questionId);
                if (q.submittedAnswer != null) {
                    list.add(q);
                }
            }
            return list;
        }
    }

    /** The guesses a respondent made about a user, with the guess in submittedGuess and the true answer. */
    @Override
    public List<Question> getGuesses(String token, Integer respondent, Integer aboutUser) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            int who = respondent == null || respondent == 0 ? me.id : backend.other(respondent).id;
            int about = aboutUser == null || aboutUser == 0 ? me.id : backend.other(aboutUser).id;
            Map<Integer, Integer> made = guesses.getOrDefault(who, new HashMap<>()).getOrDefault(about, new HashMap<>());
            List<Question> list = new ArrayList<>();
            for (Object[] row : Catalog.QUESTIONS) {
                Question q = Catalog.question(row);
                q.submittedGuess = made.get(q.questionId);
                if (q.submittedGuess != null) {
                    q.submittedAnswer = answers.getOrDefault(about, new HashMap<>()).get(q.questionId);
                    list.add(q);
                }
            }
            return list;
        }
    }

    /** The questions both the caller and the other user answered. */
    @Override
    public List<CrossAnswer> crossAnswers(String token, Integer withUser) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.User other = backend.other(withUser);
            Map<Integer, Integer> mine = answers.getOrDefault(me.id, new HashMap<>());
            Map<Integer, Integer> theirs = answers.getOrDefault(other.id, new HashMap<>());
            List<CrossAnswer> list = new ArrayList<>();
            for (Object[] row : Catalog.QUESTIONS) {
                Question q = Catalog.question(row);
                Integer a = mine.get(q.questionId);
                Integer b = theirs.get(q.questionId);
                if (a != null && b != null) {
                    CrossAnswer cross = new CrossAnswer();
                    cross.question = q;
                    cross.callerAnswerId = a;
                    cross.otherSideAnswerId = b;
                    cross.text = a.equals(b) ? "You both chose " + (a.equals(q.leftAnswerId) ? q.leftAnswerLabel : q.rightAnswerLabel) : "";
                    list.add(cross);
                }
            }
            return list;
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public void submitAnswer(String token, Integer aboutUser, Map<Integer, Integer> answers) throws TException {
        throw Calls.unknown("submitAnswer");
    }

    @Override
    public Map<Integer, List<Question>> getGuessesMap(String token, Integer respondent, Set<Integer> aboutUsers) throws TException {
        throw Calls.unknown("getGuessesMap");
    }

    @Override
    public Map<Integer, List<CrossAnswer>> crossAnswersMap(String token, Set<Integer> withUsers) throws TException {
        throw Calls.unknown("crossAnswersMap");
    }

    @Override
    public List<GuessesByUser> submittedGuesses(String token, DateRangePaging paging) throws TException {
        throw Calls.unknown("submittedGuesses");
    }
}
