/*
 * Declares the injection entry point for a PointsFragment's dependencies.
 */
package com.solrolor.bonbon.points.di

import com.solrolor.bonbon.points.ui.PointsFragment

interface PointsComponent {
    fun inject(pointsFragment: PointsFragment)
}
