/*
 * Declares an empty class that takes a Context and keeps nothing.
 */
package com.solrolor.bonbon.talentprofile.common

import android.content.Context

class TalentProfileTextProvider constructor(context: Context)
