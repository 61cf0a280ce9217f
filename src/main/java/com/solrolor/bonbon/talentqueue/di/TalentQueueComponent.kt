/*
 * Declares the injection entry point that supplies a TalentQueueFragment's dependencies.
 */
package com.solrolor.bonbon.talentqueue.di

import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment

interface TalentQueueComponent {

    fun inject(talentQueueFragment: TalentQueueFragment)
}
