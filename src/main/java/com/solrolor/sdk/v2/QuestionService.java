/*
 * Thrift service for a question game in which a respondent submits answers and guesses about other
 * users. Every call takes a client token first and can fail with an AuthorizationException,
 * declared as result field 1 named e, or with a TException. The map-returning variants take a set
 * of user ids where the single-user calls take one id.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * All arguments are marked optional, so a null id or set reaches the server as an absent field.
 * submitAnswer sends its answers as a map from Integer to Integer. getGuessesMap and
 * crossAnswersMap take a set of user ids and return maps keyed by Integer. submittedGuesses takes
 * a DateRangePaging to page its results.
 */
public interface QuestionService {

	// Get questions with the respondent's submitted answers
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<Question> getAnswers(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "respondent", required = false) Integer respondent) throws AuthorizationException, TException;

	// Submit answers
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public void submitAnswer(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "aboutUser", required = false) Integer aboutUser, @Field(id = 3, name = "answers", required = false) Map<Integer, Integer> answers)
			throws AuthorizationException, TException;

	// Get questions with user's guesses for specific user
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<Question> getGuesses(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "respondent", required = false) Integer respondent, @Field(id = 3, name = "aboutUser", required = false) Integer aboutUser)
			throws AuthorizationException, TException;

	// Get questions with user's guesses for several users
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public Map<Integer, List<Question>> getGuessesMap(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "respondent", required = false) Integer respondent,
			@Field(id = 3, name = "aboutUsers", required = false) Set<Integer> aboutUsers) throws AuthorizationException, TException;

	// Get cross answers and guesses info.
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<CrossAnswer> crossAnswers(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "withUser", required = false) Integer withUser)
			throws AuthorizationException, TException;

	// Get cross answers and guesses info as map.
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public Map<Integer, List<CrossAnswer>> crossAnswersMap(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "withUsers", required = false) Set<Integer> withUsers)
			throws AuthorizationException, TException;

	// Submitted guesses, grouped by user
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<GuessesByUser> submittedGuesses(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging)
			throws AuthorizationException, TException;

}
