/*
 * The two location dialog clicks, as a closed set so a when over them can be exhaustive.
 */
package com.solrolor.bonbon.location.model

sealed class LocationEventInteraction {
    object EnableLocationClick : LocationEventInteraction()
    object UpdateLocationSettings : LocationEventInteraction()
}
