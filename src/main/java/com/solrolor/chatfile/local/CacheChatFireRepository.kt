/*
 * Keeps an in-memory map of chat files keyed by name and publishes it through a behavior
 * processor. The processor holds the empty map from construction onward.
 */
package com.solrolor.chatfile.local

import com.solrolor.chatfile.model.ChatFile
import io.reactivex.processors.BehaviorProcessor
import java.util.HashMap

class CacheChatFireRepository {

    private val files = HashMap<String, ChatFile>()
    private val filesProcessor = BehaviorProcessor.create<HashMap<String, ChatFile>>()

    init {
        pushValues(files)
    }

    private fun pushValues(map: HashMap<String, ChatFile>) {
        filesProcessor.onNext(map)
    }
}
