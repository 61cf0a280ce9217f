package com.solrolor.bus;

/**
 * Event triggered when the questionnaire is completed.
 */
public class QuestionnaireCompletedEvent {
    // noop
}
