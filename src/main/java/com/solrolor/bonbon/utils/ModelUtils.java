/*
 * Turns gift data into lists of ReceivedGiftItem. Grouped gifts are copied one to one, with one
 * optional id left out. Raw transactions take a longer path: room entities are first wrapped as
 * GiftTransaction, then every transaction is ordered by time and grouped by gift id. Each gift
 * gets a sender list, and only gifts with at least one sender are kept. Every converter returns
 * null for null input and an empty list for empty input.
 */
package com.solrolor.bonbon.utils;

import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.GroupedGiftItem;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModelUtils {

    /**
     * Null input gives null, not an empty list; a null userId keeps every item, else the item whose
     * gift id is userId (callers pass "match_request") is left out.
     */
    public static List<ReceivedGiftItem> convertGroupedGiftsToGiftItemList(List<GroupedGiftItem> groupedGiftItemList, String userId) {
        List<ReceivedGiftItem> giftItems;
        if (groupedGiftItemList == null) {
            giftItems = null;
        } else {
            giftItems = new ArrayList<>();

            for (GroupedGiftItem groupedGiftItem : groupedGiftItemList) {
                // numOfGifts is copied from the grouped item, not counted. In the transaction path
                // it equals the sender count instead.
                ReceivedGiftItem receivedGiftItem = new ReceivedGiftItem(groupedGiftItem.giftId, groupedGiftItem.name, groupedGiftItem.imageUrl, groupedGiftItem.price);
                receivedGiftItem.numOfGifts = groupedGiftItem.numOfGifts;
                // The comparison ignores case, so an id that differs from userId only in letter
                // case is also left out.
                if (userId == null || !receivedGiftItem.id.equalsIgnoreCase(userId))
                    giftItems.add(receivedGiftItem);
            }
        }
        return giftItems;
    }

    public static List<ReceivedGiftItem> convertSolrolorGiftTransationListToGiftitemList(List<SolrolorGiftTransaction> solrolorGiftTxList) {

        List<ReceivedGiftItem> result;

        if (solrolorGiftTxList == null) {
            result = null;
        } else {
            List<GiftTransaction> giftTxList = new ArrayList<>();

            for (SolrolorGiftTransaction solrolorGiftTransaction : solrolorGiftTxList) {
                // The entities are copied into a new list, so the in-place sort in the next
                // converter never reorders the caller's list.
                giftTxList.add(new GiftTransaction(solrolorGiftTransaction));
            }

            result = convertGiftTransationListToGiftitemList(giftTxList);
        }

        return result;
    }

    public static List<ReceivedGiftItem> convertGiftTransationListToGiftitemList(List<GiftTransaction> giftTxList) {
        List<ReceivedGiftItem> result;

        if (giftTxList == null) {
            result = null;
        } else {
            // "giftTxList" may be unordered, in oder to make the logic here simpler we order by timestamp first
            Collections.sort(giftTxList, new Comparator<GiftTransaction>() {
                @Override
                public int compare(GiftTransaction lhs, GiftTransaction rhs) {
                    // Uses < and == instead of subtracting, so no timestamp difference has to fit
                    // into the int result.
                    return (lhs.getTimestamp() < rhs.getTimestamp()) ? -1 : ((lhs.getTimestamp() == rhs.getTimestamp()) ? 0 : 1);
                }
            });

            Map<String, ReceivedGiftItem> giftItemMap = new HashMap<>();

            for (GiftTransaction giftTransaction : giftTxList) {
                SolrolorGift solrolorGift = giftTransaction.getGift();

                if (solrolorGift != null) {
                    String giftId = solrolorGift.getId();

                    // Transactions whose gift is null were skipped above. A later transaction for
                    // a gift id already in the map adds to that same item.
                    ReceivedGiftItem giftItem = giftItemMap.containsKey(giftId) ? giftItemMap.get(giftId) : null;

                    if (giftItem == null) {
                        giftItem = new ReceivedGiftItem(giftId, solrolorGift.getName(), solrolorGift.getImageUrl(), solrolorGift.getPrice());
                        giftItemMap.put(giftId, giftItem);
                    }

                    // only output sender if senderId is presented
                    if (giftTransaction.getSenderId() != 0 && giftTransaction.getFriendName() != null) {
                        giftItem.senderList.add(new ReceivedGiftItem.Sender(giftTransaction.getSenderId(), giftTransaction.getFriendName(), giftTransaction.getFriendImageUrl()));
                        // Example: a gift sent at times 10, 20 and 30 by senders 7, 0 and 5 ends
                        // with senders 7 then 5 and numOfGifts 2. A sender who appears twice is
                        // counted twice.
                        giftItem.numOfGifts = giftItem.senderList.size();
                    }
                }
            }

            // remove those gifts items with empty sender list
            for (Iterator<Map.Entry<String, ReceivedGiftItem>> iterator = giftItemMap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, ReceivedGiftItem> entry = iterator.next();
                if (entry.getValue().senderList.size() == 0) {
                    iterator.remove();
                }
            }

            // HashMap iteration order is unspecified, so the sort below is what makes the output
            // order repeatable.
            result = new ArrayList<>(giftItemMap.values());

            // reorder list by id
            Collections.sort(result, new Comparator<ReceivedGiftItem>() {
                @Override
                public int compare(ReceivedGiftItem lhs, ReceivedGiftItem rhs) {
                    // Plain String.compareTo orders ids case-sensitively, for example "B" before
                    // "a".
                    return lhs.id.compareTo(rhs.id);
                }
            });
        }

        return result;
    }
}
