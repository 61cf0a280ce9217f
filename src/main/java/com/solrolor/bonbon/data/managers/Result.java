/*
 * Outcome type that reports only whether an operation succeeded.
 */
package com.solrolor.bonbon.data.managers;

public interface Result {

    boolean isSuccessful();
}
