/*
 * Builds a map from each country to a coordinate array out of two comma-separated config strings,
 * pairing entries by position, and delivers it on the main scheduler.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.bonbon.data.managers.ConfigManager

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetMockedLocationUseCase(
    private val configManager: ConfigManager,
    private val mainThread: Scheduler,
    private val ioThread: Scheduler
) {

    private companion object {
        private var COORDINATES_DELIMITER = ";"
    }

    data class Result(val map: Map<String, Array<Double>>)

    private fun mockedLocations(): Single<List<String>> {
        /**
         * Single.just reads the config value when map() runs inside execute, on the calling
         * thread, not later on the io scheduler.
         */
        return Single.just(configManager.mockLocations).map { it.split(",") }
    }

    private fun mockedCountries(): Single<List<String>> {
        return Single.just(configManager.mockCountries).map { it.split(",") }
    }


    private fun map(): Single<Result> {

        return Single.zip(
            mockedCountries(),
            mockedLocations(),
            BiFunction<List<String>, List<String>, Result> { countries, locations ->
                val arrayMap = HashMap<String, Array<Double>>()
                // Pairs entries by index and drops any extras from the longer list; a repeated
                // country keeps only its last coordinates. For example, countries "A,B" with
                // locations "1.0;2.0,3.0;4.0" give A→[1.0, 2.0] and B→[3.0, 4.0].
                countries.zip(locations).forEach {
                    // A part that is not a number throws NumberFormatException, and the zipped
                    // Single emits it as an error.
                    arrayMap[it.first] = it.second
                        .split(COORDINATES_DELIMITER).map { i ->
                            i.toDouble()
                        }.toTypedArray()
                }
                Result(arrayMap)
            }
        )
    }

    fun execute() = map().observeOn(mainThread).subscribeOn(ioThread)
}
