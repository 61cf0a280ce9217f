/*
 * Declares MainActivity2, an empty class with no members or supertype.
 */
package com.solrolor.bonbon.main.ui

class MainActivity2
