/*
 * Describes each navigation destination as a BonbonScreen whose screenType says whether to show a
 * fragment, show a dialog or start an activity, and carries that instance or intent with its tag.
 * Each screen stores a factory lambda, and reading screenType runs it. Object screens therefore
 * yield a fresh instance per read, while data class screens return the one built at construction.
 * Screens that need arguments or a Context are data classes, and argument-free screens are
 * objects.
 */
package com.solrolor.bonbon.boom

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.solrolor.bonbon.about.ui.AboutFragment
import com.solrolor.bonbon.changename.ui.ChangeNameFragment
import com.solrolor.bonbon.chat.vc.Chat.ChatType
import com.solrolor.bonbon.chat.vc.ui.ChatFragment
import com.solrolor.bonbon.contactus.v2.ui.ContactUsActivity
import com.solrolor.bonbon.faq.FaqFragment
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment
import com.solrolor.bonbon.main.ui.MainFragment
import com.solrolor.bonbon.more.ui.MoreFragment
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import com.solrolor.bonbon.premium.ui.PremiumFragment
import com.solrolor.bonbon.profile.Profile.ProfileType
import com.solrolor.bonbon.profile.ui.ProfileFragment
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment
import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.store.vc.ui.StoreFragment
import com.solrolor.bonbon.talent.ui.TalentFragment
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment
import com.solrolor.bonbon.web.ui.WebActivity
import com.solrolor.sdk.v2.PurchaseType

/**
 * Each data class screen builds its fragment, dialog or intent when it is constructed; each object
 * screen builds a new one every time its screenType is read.
 */
sealed class BonbonScreen(private val newScreenType: () -> ScreenType) {
    /**
     * Wraps an already built ScreenType in a lambda that returns it unchanged. Every read on a
     * data class screen therefore gives the same instance, and showing one screen value twice
     * reuses that fragment, so construct a new value for each navigation.
     */
    constructor(screenType: ScreenType) : this({ screenType })

    /**
     * There is no backing field: the getter calls newScreenType on every access, so code that
     * needs the instance more than once should read it once and keep it.
     */
    val screenType: ScreenType get() = newScreenType()

    sealed class ScreenType {
        // saveHistory defaults to true, and only Tab and TalentQueue pass false. Because this is a
        // data class, equals compares the fragment, the tag and saveHistory.
        data class Fragment(val fragment: androidx.fragment.app.Fragment, val tag: String?, private val saveHistory: Boolean = true) : ScreenType()
        data class Dialog(val dialogFragment: DialogFragment, val tag: String?) : ScreenType()
        data class Activity(val startIntent: Intent) : ScreenType()
    }

    /**
     * A Kotlin object is initialised once, so every object screen here builds its fragment in a
     * lambda, a new instance each time the screen is navigated to. Data class screens build a new
     * instance per construction.
     */
    object Tab : BonbonScreen({ ScreenType.Fragment(MainFragment.newInstance(), MainFragment.TAG, false) })
    object MyProfile : BonbonScreen({ ScreenType.Fragment(MyProfileFragment.newInstance(), MyProfileFragment.TAG) })
    object ChangeName : BonbonScreen({ ScreenType.Fragment(ChangeNameFragment.newInstance(), ChangeNameFragment.TAG) })
    /**
     * Data class equality uses only the constructor arguments. Two Profile screens with the same
     * profileId and profileType are equal even though each built its own ProfileFragment.
     */
    data class Profile(private val profileId: String, private val profileType: ProfileType) :
        BonbonScreen(ScreenType.Fragment(ProfileFragment.newInstance(profileId, profileType), ProfileFragment.TAG))

    data class Chat(private val profileId: String, private val chatType: ChatType) :
            BonbonScreen(ScreenType.Fragment(ChatFragment.newInstance(profileId, chatType), ChatFragment.TAG))

    object RequestPermission : BonbonScreen({ ScreenType.Dialog(RequestPermissionFragment.newInstance(), RequestPermissionFragment.TAG) })
    object RegionFilter2 : BonbonScreen({ ScreenType.Dialog(RegionFilterDialogFragment.newInstance(), RegionFilterDialogFragment.TAG) })
    object GenderFilter2 : BonbonScreen({ ScreenType.Dialog(GenderFilterDialogFragment.newInstance(), GenderFilterDialogFragment.TAG) })

    object SearchMatch : BonbonScreen({ ScreenType.Fragment(SearchMatchFragment.newInstance(), SearchMatchFragment.TAG) })

    /**
     * purchaseType may be null and is handed to VideoChatFragment.newInstance unchanged.
     */
    data class VideoChat(private val matchId: String, private val purchaseType: PurchaseType?) : BonbonScreen(ScreenType.Fragment(VideoChatFragment.newInstance(matchId, purchaseType), VideoChatFragment.TAG))
    /**
     * The Context is kept as a property and is part of equals, so two Web screens are equal only
     * when context, url and title all match. The intent is built once here with the FROM_END
     * transition.
     */
    data class Web(private val context: Context, private val url: String, private val title: String) : BonbonScreen(ScreenType.Activity(WebActivity.startIntent(context, url, title, WebActivity.EnterTransition.FROM_END, true, false)))
    object More : BonbonScreen({ ScreenType.Fragment(MoreFragment.newInstance(), MoreFragment.TAG) }, )
    object Faq : BonbonScreen({ ScreenType.Fragment(FaqFragment.newInstance(), FaqFragment.TAG) })
    object About : BonbonScreen({ ScreenType.Fragment(AboutFragment.newInstance(), AboutFragment.TAG) })
    object Store : BonbonScreen({ ScreenType.Fragment(StoreFragment.newInstance(), StoreFragment.TAG) })
    object Premium : BonbonScreen({ ScreenType.Fragment(PremiumFragment.newInstance(), PremiumFragment.TAG) })
    /**
     * Like Web, this screen needs a Context to build its intent, which is why it is a data class
     * and not an object.
     */
    data class ContactUs(private val context: Context) : BonbonScreen(ScreenType.Activity(ContactUsActivity.startIntent(context)))
    /**
     * Unlike the other screens that take an id, this one is shown as a dialog and not as a full
     * fragment.
     */
    data class ReportUser(private val userId: String) : BonbonScreen(ScreenType.Dialog(ReportUserDialogFragment.newInstance(userId), ReportUserDialogFragment.TAG))

    object Talent : BonbonScreen({ ScreenType.Fragment(TalentFragment.newInstance(), TalentFragment.TAG) })

    /**
     * Passes false for saveHistory, as Tab does, while TalentProfile below keeps the default of
     * true.
     */
    data class TalentQueue(private val talentId: String) : BonbonScreen(ScreenType.Fragment(TalentQueueFragment.newInstance(talentId), TalentQueueFragment.TAG, false))

    /**
     * price is an Int passed straight to the fragment, with no range check made here.
     */
    data class TalentProfile(private val talentId: String, private val price: Int) : BonbonScreen(ScreenType.Fragment(TalentProfileFragment.newInstance(talentId, price), TalentProfileFragment.TAG))
}
