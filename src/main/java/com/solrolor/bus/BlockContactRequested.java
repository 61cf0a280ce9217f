/*
 * Holds no fields, so a receiver learns only the event type.
 */
package com.solrolor.bus;

public class BlockContactRequested {
}
