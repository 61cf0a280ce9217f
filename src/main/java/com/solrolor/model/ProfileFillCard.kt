/*
 * Adapter model card carrying a FillType; it never reports itself as targeted.
 */
package com.solrolor.model

import com.solrolor.bonbon.data.managers.FillType

class ProfileFillCard
(id: Int,
 val fillType: FillType) : IBaseAdapterModel {

    override fun isTargeted(): Boolean {
        return false
    }

}
