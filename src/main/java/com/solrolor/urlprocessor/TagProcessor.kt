/*
 * Rewrites tagged text through a pluggable TagReplacer, which supplies the tag pattern, the
 * replacement for each tag and a signal that its data is ready.
 */
package com.solrolor.urlprocessor

import io.reactivex.Completable
import io.reactivex.Single

class TagProcessor(internal val tagReplacer: TagReplacer) {

    interface TagReplacer {
        fun regex(): Regex
        fun replaceTag(tag: String): String
        fun hasLoaded(): Completable
    }

    /**
     * Each non-overlapping match is replaced by whatever replaceTag returns for that matched text.
     */
    fun process(input: String): String {
        return tagReplacer.regex().replace(input) { matchResult ->
            tagReplacer.replaceTag(matchResult.value)
        }
    }

    /**
     * The regex is tested when processRx is called. Only input that contains a tag waits for
     * hasLoaded to complete before process runs, and an error from hasLoaded fails the Single.
     * Input without tags is emitted as is.
     */
    fun processRx(input: String): Single<String> {
        return Single.just(tagReplacer.regex().containsMatchIn(input))
            .flatMap {
                if (it) {
                    tagReplacer.hasLoaded().toSingleDefault(input)
                        .flatMap {
                            Single.just(process(it))
                        }
                } else {
                    Single.just(input)
                }
            }
    }
}
