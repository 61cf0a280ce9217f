/*
 * Plain in-memory holder for More.Points, null until assigned.
 */
package com.solrolor.bonbon.more.repository

import com.solrolor.bonbon.more.More

class PointsRepository {
    var points: More.Points? = null
}
