/*
 * Declares an empty class with a no-argument constructor and no members.
 */
package com.solrolor.bonbon.common.icon

class IconReplacer
constructor()
