/*
 * Models a two-choice question with left and right answer ids, their labels and messages, first-
 * and third-person texts, and the answer and guess a user submitted. Equality depends on
 * questionId alone.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Question implements Serializable {

	@Field(name = "questionId", id = 1, required = true)
	public Integer questionId;

	@Field(name = "imageUrl", id = 2, required = false)
	public String imageUrl;

	@Field(name = "language", id = 3, required = false)
	public Language language;

	@Field(name = "questionText", id = 4, required = false)
	public String questionText;

	@Field(name = "leftAnswerId", id = 5, required = false)
	public Integer leftAnswerId;

	@Field(name = "rightAnswerId", id = 6, required = false)
	public Integer rightAnswerId;

	@Field(name = "leftAnswerLabel", id = 7, required = false)
	public String leftAnswerLabel;

	@Field(name = "rightAnswerLabel", id = 8, required = false)
	public String rightAnswerLabel;

	@Field(name = "chooseLeftMessage", id = 9, required = false)
	public String chooseLeftMessage;

	@Field(name = "chooseRightMessage", id = 10, required = false)
	public String chooseRightMessage;

	@Field(name = "submittedAnswer", id = 11, required = false)
	public Integer submittedAnswer;

	@Field(name = "submittedGuess", id = 12, required = false)
	public Integer submittedGuess;

	@Field(name = "questionTextFirstPerson", id = 13, required = false)
	public String questionTextFirstPerson;

	@Field(name = "questionTextThirdPerson", id = 14, required = false)
	public String questionTextThirdPerson;

	/**
	 * Two questions are equal when their ids are equal, whatever their text or submitted answers.
	 * So a fetched copy that carries new answers still equals an older copy with the same id.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {return false;}

		if (obj instanceof Question) {
			final Integer otherId = ((Question)obj).questionId;
			// Handles null ids on both sides: ids null and null give true, while null and 7 give
			// false, and so do 7 and null.
			return otherId == null ? this.questionId == null : otherId.equals(this.questionId);
		} else {
			return false;
		}
	}
}
