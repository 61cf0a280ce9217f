package com.solrolor.bonbon.zendesk

import android.content.Context
import android.os.Build
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.utils.VersionUtils
import java.util.Locale

/**
 * What support needs to know about the user and the device, read at the moment a request is made;
 * shared by the ticket fields (ZendeskConfigurator) and the e-mail fallback (SupportEmailSender).
 * A value that is not known is an empty string.
 */
internal class SupportDetails(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val locationTrackingManager: LocationTrackingManager,
    private val subscriptionManager: SubscriptionManager
) {

    fun userId(): String = profileManager.userId.takeIf { it > 0 }?.toString() ?: ""

    fun email(): String = ZendeskInitializer.identity().email
        ?: profileManager.getSolrolorProfile()?.email.orEmpty()

    fun appVersion(): String = VersionUtils.getClientVersion(context)

    fun os(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    fun device(): String = listOfNotNull(Build.MANUFACTURER, Build.MODEL)
        .filter { it.isNotBlank() }
        .joinToString(" ")

    fun country(): String = profileManager.countryCode.orEmpty()

    /**
     * The last known position to two decimals (about a kilometre), or "" when none is known.
     */
    fun location(): String = locationTrackingManager.lastLocation
        ?.let { String.format(Locale.US, "%.2f,%.2f", it.latitude, it.longitude) }
        .orEmpty()

    fun premium(): String = if (subscriptionManager.hasValidPremiumSubscription()) "premium" else "free"

    fun language(): String = ZendeskLocale.helpCenterTag()

    /**
     * The details as "label: value" lines, for a message body.
     */
    fun asText(): String = listOf(
        "User id" to userId(),
        "E-mail" to email(),
        "App version" to appVersion(),
        "OS" to os(),
        "Device" to device(),
        "Country" to country(),
        "Location" to location(),
        "Account" to premium(),
        "Language" to language()
    ).joinToString("\n") { (label, value) -> "$label: $value" }
}
