/*
 * Defines a flirt as a contact with exactly the same fields and accessors.
 */
package com.solrolor.bonbon.room.entity;

public class SolrolorFlirt extends SolrolorContact {
}
