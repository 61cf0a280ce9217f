/*
 * Holds app settings as typed properties that are filled by reflection from Firebase Remote
 * Config, reading the key "android_" plus each property name. Construction runs loadConfig once
 * against the values already active. Later, fetchData fetches, activates and reloads them, then
 * posts MainConfigLoadedEvent on the bus and reports experiments to an optional listener. Each
 * loadConfig pass ends by emitting true on a BehaviorProcessor that configLoaded exposes, and
 * getMap reads the same properties back by name. A new var of type Boolean, Int, Long, Double or
 * String is picked up without further code, as long as its name is not in nonConfigProperties.
 */
package com.solrolor.bonbon.data.managers

import android.os.Handler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.solrolor.bonbon.common.Application
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bus.BusProvider
import com.solrolor.bus.MainConfigLoadedEvent
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType
import timber.log.Timber

class ConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val busProvider: BusProvider
) {

    /**
     * Loaded like the settings below, from "android_winkGiftsStartingTimestamp", and read as a
     * Long through asLong.
     */
    var winkGiftsStartingTimestamp: Long = 0
        private set

    // Fields that shouldn't be tracked by Firebase
    private val nonConfigProperties = arrayOf("isLoaded", "nonConfigProperties")

    interface OnExperimentStartedListener {
        fun onExperimentStarted(test: String, variant: String, date: String)
    }

    /**
     * loadExperiments calls this once per experiment; while it is null, the experiment keys are
     * still read but nothing is reported. Being a var, it is also visited by loadConfig's
     * reflection, but its type matches no case there, so loadConfig never sets it.
     */
    private var onExperimentStartedListener: OnExperimentStartedListener? = null

    /**
     * Replays its latest value to new subscribers of configLoaded; because init calls loadConfig,
     * a subscriber arriving after construction gets true at once. It must stay declared above the
     * init block so it exists when loadConfig emits.
     */
    private val configReloadedProcessor = BehaviorProcessor.create<Boolean>()

    fun fetchData() {
        // Handler() binds to the calling thread's Looper, so fetchData must be called from a
        // thread that has one; the zero-delay post runs the fetch on a later turn of that loop
        // rather than inside the caller.
        val mHandler = Handler()
        mHandler.postDelayed({
            // Internal settings
            val configSettings: FirebaseRemoteConfigSettings = firebaseRemoteConfig.getInfo().configSettings
            // Seconds a cached fetch stays valid: 0 in developer mode, so every fetch goes to the
            // server, otherwise 60 * 15 = 900, which is 15 minutes.
            val remoteConfigCacheExpiration =
                (if (configSettings.isDeveloperModeEnabled) 0 else 60 * 15).toLong()

            // Fetch data from the RemoteConfig
            firebaseRemoteConfig.fetch(remoteConfigCacheExpiration)
                .addOnCompleteListener(object : OnCompleteListener<Void?> {
                    // The fetched values are activated and loaded before the bus event is posted,
                    // so subscribers reacting to it read the new values.
                    override fun onComplete(task: Task<Void?>) {
                        if (task.isSuccessful) {
                            Timber.d("Fetch Succeeded")

                            // loadConfig reads the active values, so without this step it would
                            // load the previous set again.
                            firebaseRemoteConfig.activateFetched()

                            // Update config variables
                            loadConfig()

                            // Notify bus subscribers
                            busProvider.post(MainConfigLoadedEvent())

                            // Update the experiments
                            loadExperiments()
                            // Recorded only after a successful fetch; a failed fetch leaves the
                            // flag as it was.
                            SharedPreferenceUtils.saveBooleanValue(
                                Application.getContext(),
                                "ConfigLoadedAtLeastOnce",
                                true
                            )
                        } else {
                            // On failure, properties keep their current values, and neither the
                            // bus event nor a processor emission happens.
                            Timber.d("Fetch failed")
                        }
                    }
                })
        }, 0)
    }

    /**
     * Config values can be either "Long, Int, Double, Boolean or String". The code below checks
     * whether each property of the ConfigManager class is of any of these five types and loads the
     * remote value to that property.
     */
    fun loadConfig() {
        // Walks every member property of the class; only vars pass the next check, so vals such as
        // nonConfigProperties are skipped even without the name list.
        for (prop in ConfigManager::class.memberProperties) {
            if (prop is KMutableProperty<*>) {
                if (prop.name !in nonConfigProperties) {
                    // For example, the property limitLikesCount is read from the key
                    // "android_limitLikesCount".
                    val value = firebaseRemoteConfig.getValue("android_${prop.name}")
                    value?.let {
                        val cls = prop.returnType.javaType

                        // The property's Java type picks the conversion, and both the primitive
                        // and boxed forms match. Any other type, such as the listener field, gives
                        // null, and the property is left unchanged.
                        val manipulatedValue: Any? = when (cls) {
                            Boolean::class.java, Boolean::class.javaObjectType -> it.asBoolean()
                            Double::class.java, Double::class.javaObjectType -> it.asDouble()
                            Long::class.java, Long::class.javaObjectType -> it.asLong()
                            // Int values are read as a Long and narrowed, so a remote number above
                            // Int.MAX_VALUE keeps only its low 32 bits.
                            Int::class.java, Int::class.javaObjectType -> it.asLong().toInt()
                            String::class.java -> it.asString()
                            else -> null
                        }

                        // The setters are private, so access is switched on for the reflective
                        // call and switched off again afterwards.
                        prop.isAccessible = true
                        manipulatedValue?.let {
                            try {
                                // If a setter throws, the exception is reported and the loop moves
                                // on to the next property.
                                prop.setter.call(this, manipulatedValue)
                            } catch (e: Exception) {
                                CrashReporter.report(e)
                            }
                        }
                        prop.isAccessible = false
                    }
                }
            }
        }

        // Emitted after every pass, including the one from init, whether or not any value changed.
        configReloadedProcessor.onNext(true)
    }

    private fun loadExperiments() {
        // Each experiment is a group of keys sharing one suffix: testName<id>, variantName<id> and
        // startedDate<id>.
        val testKeys = firebaseRemoteConfig.getKeysByPrefix("testName")
        for (key in testKeys) {
            // Drops the 8 characters of "testName", so "testName3" gives id "3" and the keys
            // variantName3 and startedDate3.
            val id = key.subSequence(8, key.length).toString()
            val variantKey = "variantName$id"
            val startDateKey = "startedDate$id"
            val test = firebaseRemoteConfig.getString(key)
            val variant = firebaseRemoteConfig.getString(variantKey) ?: continue
            // If no start date comes back, "xxx" is passed to the listener instead.
            val startedDate = firebaseRemoteConfig.getString(startDateKey) ?: "xxx"
            onExperimentStartedListener?.onExperimentStarted(test, variant, startedDate)
        }
    }

    var numberOfRequiredSwipesToViewInterest: Int = 0
        private set
    var photoRatingIndex: Int = 0
        private set
    var displayUnseenInterestIndicator: Boolean = false
        private set
    var enableInstagram: Boolean = false
        private set
    var showProximityOnCard: Boolean = false
        private set
    var enableProfileFill: Boolean = false
        private set
    var enableVideoChat: Boolean = false
        private set
    var forceAppUpdate: Boolean = false
        private set
    var currentAppVersionCode: Int = 0
        private set
    var minNumberOfSimilaritiesToHighlightCard: Int = 0
        private set
    var matchedBackgrounds: String = ""
        private set
    var hideLikesFromConnectScreen: Boolean = false
        private set
    var hideChatRequestButtonsFromConnectScreen: Boolean = false
        private set
    var showDeveloperOptions: Boolean = false
        private set
    var homeCardInfoVisibility: String = ""
        private set
    var enableProfileRating: Boolean = false
        private set
    var enablePhotoRating: Boolean = false
        private set
    var subscriptionDialogMode: Int = 0
        private set
    var pushedSubscriptionInMonths: Int = 0
        private set
    var linksToOpenInBrowser: String = ""
        private set
    var cardValidityInMinutes: Int = 0
        private set
    var visibleFlirtsCount: Int = 0
        private set
    var pointsStoreUrl: String = ""
        private set
    var pointsPopupUrl: String = ""
        private set
    var subscriptionStoreUrl: String = ""
        private set
    var subscriptionPopupUrl: String = ""
        private set
    var hideEducationForMales: Boolean = false
        private set
    var hideGiftFromOthersForUsers: String = ""
        private set
    var blockedEventsFirebase: String = ""
        private set
    var showHtmlPaymentScreen: Boolean = false
        private set
    var overlayTutorialDailyPick: String = ""
        private set
    var dailyPickAnimationImages: String = ""
        private set
    var dailyPickAnimation: String = ""
        private set
    var overlayTutorialProfileRating: String = ""
        private set
    var taglineCharLimit: Int = -1
        private set
    var giftRatios: String = ""
        private set
    var mockLocations: String = ""
        private set
    var mockCountries: String = ""
        private set
    var eventsShowLocation: String = ""
        private set
    var enableQuestions: Boolean = false
        private set
    var remoteDebuggingUserIds: String = ""
        private set
    var quickGiftId: String = ""
        private set
    var enableMatchedDialogV2: Boolean = false
        private set
    var enableFeatureButtonRelocate: Boolean = false
        private set
    var enableVoiceTagline: Boolean = false
        private set
    var profileFillSwipeCount: String = ""
        private set
    var enableConnectToRevealIG: Boolean = false
        private set
    var enableCardsBgRefresh: Boolean = false
        private set
    var numberOfAnswerAllowed: Int = 5
        private set
    var profileLocalizedInfoLabelValues: String = ""
        private set
    var profileLocalizedInfoLabelOrder: String = ""
        private set
    var chatBackgrounds: String = ""
        private set
    var faceDetectionWarningTimeout: Int = 5
        private set
    var faceDetectionShutdownTimeout: Int = 10
        private set
    var enableHollowCardButtons: Boolean = false
        private set
    var showReverseNavigation: Boolean = false
        private set
    var showPremiumLabelForWinks: Boolean = false
        private set
    var enableBoostV2: Boolean = false
        private set
    var limitLikesTimeOfDay: Long = 43200 // 12:00 PM
        private set
    var limitLikesCount: Int = 50
        private set
    var maleLimitChatMessagesCount: Int = 3
        private set
    var minCallDuration: Int = 5
        private set
    var minAgentCallDuration: Int = 5
        private set
    var genderConversionPopupStartTime: Int = 12
        private set
    var genderConversionPopupSkip: Int = 5
        private set

    // Runs after all defaults are set so remote values are not overwritten
    init {
        loadConfig()
    }

    /**
     * Returns each non-null config var keyed by its plain property name, without the "android_"
     * prefix; for example, limitLikesCount maps to 50 before any remote value arrives. Only names
     * in nonConfigProperties are excluded, so the listener field also appears once it is set.
     */
    fun getMap(): Map<String, Any> {
        val map = HashMap<String, Any>()

        for (prop in ConfigManager::class.memberProperties) {
            if (prop is KMutableProperty<*>) {
                if (prop.name !in nonConfigProperties) {
                    prop.isAccessible = true
                    try {
                        val configValue: Any? = prop.getter.call(this)
                        configValue?.let {
                            map[prop.name] = configValue
                        }
                    } catch (e: Exception) {
                        // If a getter throws, the exception is reported and that property is left
                        // out of the map.
                        CrashReporter.report(e)
                    }
                    prop.isAccessible = false
                }
            }
        }

        return map
    }

    fun configLoaded(): Observable<Boolean> {
        return configReloadedProcessor.toObservable()
    }

    companion object
}
