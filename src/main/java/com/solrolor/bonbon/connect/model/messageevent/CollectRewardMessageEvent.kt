/*
 * Carries a reward point count as a MessageEvent tagged COLLECT_REWARD; create is the only
 * builder, as the constructor is private.
 */
package com.solrolor.bonbon.connect.model.messageevent

class CollectRewardMessageEvent private constructor(type: Type, data: Int) : MessageEvent<Int>(type, data) {

    companion object {

        fun create(rewardPoints: Int): CollectRewardMessageEvent {
            return CollectRewardMessageEvent(
                    Type.COLLECT_REWARD,
                    rewardPoints
            )
        }
    }
}
