/*
 * Shows a grid of gifts, with the gifts the user has received first and then each catalogue gift
 * not yet received, plus a count of how many are left to collect. onCreateView reads the received
 * list from the host activity's intent. It merges that list with GiftsManager's catalogue in an
 * insertion-ordered map keyed by gift id, and binds the merged values to a ProfileGiftAdapter. The
 * injected giftsManager and contactsManager must be set before the view is created or a profile
 * event arrives. onShowFullProfileEvent either opens a chat with a known contact or stacks a
 * profile detail fragment over the content frame.
 */
package com.solrolor.bonbon.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.ModelUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.views.GiftGridView;
import com.solrolor.bus.ShowFullProfileEvent;
import com.solrolor.view.newswipe.adapter.ProfileGiftAdapter;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyGiftsFragment extends BaseFragment {

    /**
     * Source of the full gift catalogue, read on each onCreateView.
     */
    GiftsManager giftsManager;
    /**
     * Used only to decide whether a profile event opens a chat or a profile.
     */
    ContactsManager contactsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_gifts, container, false);
        // The back button finishes the whole host activity, not just this fragment.
        view.findViewById(R.id.buttonBack).setOnClickListener(v ->
                ActivityUtils.finishActivity(getActivity()));

        GridView giftGridView = (GiftGridView) view.findViewById(R.id.gift_grid_view);

        TextView textViewGiftLeft = view.findViewById(R.id.tv_gift_left);

        // Without intent extras the grid gets no adapter and the gifts-left text keeps whatever
        // the layout gives it.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            List<ReceivedGiftItem> receivedGiftItemList =
                    ModelUtils.convertSolrolorGiftTransationListToGiftitemList(getActivity().getIntent().getParcelableArrayListExtra("EXTRA_RECEIVED_ITEM_LIST"));
            // LinkedHashMap keeps insertion order, so received gifts stay ahead of catalogue gifts
            // in the grid; a repeated received id keeps its first position but holds the later
            // item.
            Map<String, ReceivedGiftItem> receivedGiftItemsMap = new LinkedHashMap<>();
            if (receivedGiftItemList != null) {
                for (ReceivedGiftItem receivedGift : receivedGiftItemList) {
                    receivedGiftItemsMap.put(receivedGift.id, receivedGift);
                }
            }
            // Counts distinct received ids, taken before catalogue gifts are added to the map.
            int collectGiftItemNum = receivedGiftItemsMap.size();
            // Add non received gift items
            List<SolrolorGift> allGiftList = giftsManager.getAllGifts();
            for (SolrolorGift gift : allGiftList) {
                // A catalogue gift already present by id is skipped, so a received gift never
                // appears twice.
                if (receivedGiftItemsMap.containsKey(gift.getId())) {
                    continue;
                }

                ReceivedGiftItem item = new ReceivedGiftItem(gift.getId(),
                        gift.getName(),
                        gift.getImageUrl(),
                        gift.getPrice());
                receivedGiftItemsMap.put(gift.getId(), item);
            }

            // Gifts left is the number of catalogue entries added after the received ones. For
            // example, 3 received ids and a 10-gift catalogue containing 2 of them give 11 entries
            // and 8 left.
            textViewGiftLeft.setText(getString(R.string.gifts_left_to_collect, (receivedGiftItemsMap.size()-collectGiftItemNum)));
            ProfileGiftAdapter adapter = new ProfileGiftAdapter(getContext(), new ArrayList<>(receivedGiftItemsMap.values()));
            // Tapping a cell opens the gift info popup for that cell's item.
            adapter.setOnItemClickListener((giftItem) -> ShowPopupManager.showGiftInfo(getActivity(), giftItem, true,true, true));
            giftGridView.setAdapter(adapter);
        }

        return view;
    }

    @Subscribe
    public void onShowFullProfileEvent(ShowFullProfileEvent event) {
        // Ignores events that carry no profile or that arrive while the activity is finishing.
        if (event.profile != null && !ActivityUtils.isFinishing(getActivity())) {
            MatchItem matchItem = new MatchItem(event.profile);
            // The user id doubles as the chat room id, which is passed as a string below.
            long chatRoomId = matchItem.getUserId();

            // Existing contacts go straight to chat and the method returns, so no profile fragment
            // is stacked.
            if (contactsManager.getContactForUserId(matchItem.getUserId()) != null) {
                Context context = getContext();
                if (ActivityUtils.isNotFinishing(context)) {
                    new ChatLauncher(context).launchChat(this, chatRoomId + "", null, null, false, null);
                }
                return;
            }

            // Open profile fragment
            Fragment profileDetailFragment = new ProfileDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("EXTRA_MATCH_ITEM", matchItem);
            args.putBoolean("extra_from_interest_list", true);
            args.putBoolean("HideLastActive", true);
            profileDetailFragment.setArguments(args);
            // The profile is added over content_frame rather than replacing it, and is pushed onto
            // the back stack under its class name, so Back removes it and shows this screen again.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short);
            transaction.add(R.id.content_frame, profileDetailFragment, ProfileDetailFragment.class.getSimpleName());
            transaction.addToBackStack(ProfileDetailFragment.class.getSimpleName());
            transaction.commit();
        }
    }
}
