/*
 * Keeps an in-memory queue of targeted cards for each CardType, loaded from the local database
 * through CommonOrmService, and hands them out one at a time as display models. Loading runs for
 * every type on a background task at construction, and again whenever a
 * TargetedCardsDownloadedEvent arrives on the bus. Cards that the TargetedCardsFilter rejects are
 * deleted from storage instead of being queued. getNextTargetedCard pops the head card and
 * remembers it in topCards, so a later reload leaves it out of the fresh queue until
 * likeDislikeCard deletes it and clears the record. The class also downloads each dynamic-layout
 * card's video into an app-private folder and prunes stale video files.
 */
package com.solrolor.bonbon.data.managers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorTargetedCard;
import com.solrolor.bus.BusProvider;
import com.solrolor.model.DynamicLayoutTargetedCard;
import com.solrolor.model.IBaseAdapterModel;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.targetedcards.TargetedCardsFilter;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import timber.log.Timber;

public class TargetedCardsManager {

    private final BusProvider bus;
    private final CommonOrmService commonOrmService;
    private final TargetedCardsFilter targetedCardsFilter;

    /**
     * Cards still waiting to be shown, per type, in database order, with the head next to show. A
     * type can map to null when the database returned null.
     */
    private Map<CardType, List<SolrolorTargetedCard>> targetedCards = new HashMap<>();
    /**
     * The last card handed out for each type. Reloads use it to keep that card out of the queue
     * until it is liked or disliked.
     */
    private Map<CardType, SolrolorTargetedCard> topCards = new HashMap<>();

    private final ClaimManager claimManager;

    public TargetedCardsManager(BusProvider bus, CommonOrmService commonOrmService, ThriftConnector thriftConnector, ProfileManager profileManager, MetricsReporter metricsReporter, TargetedCardsFilter targetedCardsFilter, ClaimManager claimManager) {
        this.bus = bus;
        this.commonOrmService = commonOrmService;
        this.targetedCardsFilter = targetedCardsFilter;
        this.claimManager = claimManager;
        bus.register(this);
        // The queues stay empty until the background load finishes and TargetedCardsLoadedEvent is
        // posted.
        loadAllCardInfoFromDB();
    }

    private synchronized void loadAllCardInfoFromDB() {
        // doInBackground runs off the caller's thread, so the outer synchronized covers only
        // starting the task. Each per-type load takes the lock itself.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                for (CardType type : CardType.values()) {
                    loadCardInfoFromDB(type);
                }
                // Posted once, from the background thread, after every type has been reloaded.
                bus.post(new TargetedCardsLoadedEvent());
                return null;
            }
        }.execute();

    }

    /**
     * Replaces the queue for one type with the filtered database contents. If a card of this type
     * is currently shown, its entry is dropped from the new list.
     */
    private synchronized void loadCardInfoFromDB(CardType cardType) {
        List<SolrolorTargetedCard> solrolorTargetedCards = filterTargetedCards(commonOrmService.getTargetedCards(cardType));
        targetedCards.put(cardType, solrolorTargetedCards);

        // just making sure that we take out the cards that we show currently from the deck
        SolrolorTargetedCard currentCard = topCards.get(cardType);
        // Also returns when the database gave null. An empty list falls through, and the loop does
        // nothing.
        if (currentCard == null || currentCard.type != cardType || solrolorTargetedCards == null) {
            return;
        }
        for (int i = 0, count = solrolorTargetedCards.size(); i < count; i++) {
            SolrolorTargetedCard card = solrolorTargetedCards.get(i);
            if (currentCard.id == card.id) {
                // Returning at once matters: count was read before the removal, so continuing the
                // loop would read past the end of the shortened list. Only the first match is
                // removed.
                solrolorTargetedCards.remove(i);
                return;
            }
        }
    }

    /**
     * Returns null or an empty list unchanged. Otherwise it builds a new list of the accepted
     * cards and deletes each rejected card from the database through likeDislikeCard with like set
     * to false.
     */
    private List<SolrolorTargetedCard> filterTargetedCards(List<SolrolorTargetedCard> solrolorTargetedCards) {
        if (solrolorTargetedCards == null || solrolorTargetedCards.size() == 0) {
            return solrolorTargetedCards;
        }
        List<SolrolorTargetedCard> filteredList = new ArrayList<>();
        for (SolrolorTargetedCard card : solrolorTargetedCards) {
            if (targetedCardsFilter.filterTargetedCard(card)) {
                filteredList.add(card);
            } else {
                likeDislikeCard(card.id, false, card.type);
            }
        }

        return filteredList;
    }

    /**
     * Reads the display frequency of the head card without removing it. Returns 0 when the type
     * has no queued cards or the head entry is null.
     */
    public synchronized int getFrequency(CardType cardType) {
        List<SolrolorTargetedCard> cards = targetedCards.get(cardType);
        if (cards == null || cards.isEmpty()) {
        // means no cards available
            return 0;
        }

        SolrolorTargetedCard card = cards.get(0);
        if(card != null) {
            return card.frequencyDisplayOnClient;
        } else return 0;
    }

    /**
     * Pops the head card and records it as the shown card for its type, then builds a
     * DynamicLayoutTargetedCard from it. Returns null when the queue is empty or the type is not
     * DYNAMIC_LAYOUT.
     */
    public synchronized IBaseAdapterModel getNextTargetedCard(CardType cardType) {
        List<SolrolorTargetedCard> cards = targetedCards.get(cardType);
        if (cards == null || cards.isEmpty()) {
        // means no cards available
            return null;
        }

        SolrolorTargetedCard card = cards.remove(0);
        topCards.put(cardType, card);
        switch (cardType) {
            case DYNAMIC_LAYOUT:

                // optional settings are read from the card's user object
                String actionUrl = null;
                String animationUrl = null;
                int delay = 0;
                RewardType requiredInteraction = null;
                boolean dislikeAlert = false;
                // Spin-win defaults to true when the key is absent. When the key is present, any
                // value other than a case-insensitive "true" makes it false.
                boolean isSpinWin = true;
                // A parse failure, such as a malformed userObject, stops reading at that point.
                // Settings read before it keep their values, the rest keep the defaults above, and
                // the card is still returned.
                try {
                    JSONObject userobject = new JSONObject(card.userObject);
                    if (userobject.has("actionUrl")) {
                        actionUrl = userobject.getString("actionUrl");
                    }
                    if (userobject.has("rewardType")) {
                        // Only CARD_INTERACTION is recognised. Any other rewardType leaves
                        // requiredInteraction null.
                        if (userobject.optString("rewardType", "").equalsIgnoreCase(RewardType.CARD_INTERACTION.name())) {
                            requiredInteraction = RewardType.CARD_INTERACTION;
                        }
                    }
                    if (userobject.has("delay")) {
                        delay = userobject.optInt("delay", 0);
                    }
                    if (userobject.has("dislikeAlert")) {
                        String status = userobject.optString("dislikeAlert");
                        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("true")) {
                            dislikeAlert = true;
                        }
                    }
                    if (userobject.has("animationUrl")) {
                        animationUrl = userobject.getString("animationUrl");
                    }

                    if (userobject.has("spin_win")) {
                        String isSpinWinStr = userobject.optString("spin_win");
                        isSpinWin = !TextUtils.isEmpty(isSpinWinStr) && isSpinWinStr.equalsIgnoreCase("true");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The layout URL passes through checkForPointClaim with the spin-win flag, so a
                // <points> token is filled in only for spin-win cards.
                return new DynamicLayoutTargetedCard(card.id, card.type, card.title, card.desc, card.mainImage,
                        checkForPointClaim(card.layoutUrl, isSpinWin), actionUrl, animationUrl, requiredInteraction, delay, dislikeAlert, isSpinWin);
            default:
                return null;
        }
    }

    /**
     * Substitutes the slot-machine award for every <points> token: for example, a layout
     * containing "<points>" with an award of 25 gets "25" in its place. The layout is returned
     * unchanged when the card is not spin-win, claimManager holds no SLOT_MACHINE reward, or that
     * award is null or negative.
     */
    private String checkForPointClaim(String cardLayout, Boolean isSpinnerCard) {
        // replace only when it is spinner card
        if (isSpinnerCard && cardLayout.contains("<points>") && claimManager.contains(RewardType.SLOT_MACHINE) &&
                claimManager.getReward(RewardType.SLOT_MACHINE).award != null && claimManager.getReward(RewardType.SLOT_MACHINE).award >= 0) {
            return cardLayout.replace("<points>", claimManager.getReward(RewardType.SLOT_MACHINE).award.toString());
        }
        return cardLayout;
    }

    /**
     * Passes isCommercial as false.
     */
    public void likeDislikeCard(int cardId, boolean like, CardType cardType) {
        likeDislikeCard(cardId, like, false, cardType);
    }

    /**
     * Deletes the card from the database only. The in-memory queue is not touched, so the card
     * leaves it at the next reload, which reads the database again.
     */
    public void likeDislikeCard(int cardId, boolean like, boolean isCommercial, CardType cardType) {
        if (cardId == -1) {
            // -1 marks a card that is not stored in the database
            return;
        }
        commonOrmService.deleteTargetedCard(cardId);
        List<Integer> cards = new ArrayList<>();
        cards.add(cardId);
        // Clears the shown card for this type only when it has the id passed, whether it is a like
        // or a dislike.
        SolrolorTargetedCard topCard = topCards.get(cardType);
        if (topCard != null && topCard.id == cardId) {
            topCards.remove(cardType);
        }
    }

    /**
     * A null cardType, as set by the no-argument constructor, reloads every type in the background
     * and then posts TargetedCardsLoadedEvent. A specific type is reloaded synchronously on the
     * posting thread, and no loaded event is posted.
     */
    @Subscribe
    public void onTargetedCardsDownloaded(TargetedCardsDownloadedEvent event) {
        CardType cardType = event.cardType;
        if (cardType != null) {
            loadCardInfoFromDB(cardType);
        } else {
            loadAllCardInfoFromDB();
        }
    }

    public synchronized int getCardsCount(CardType cardType) {
        List<SolrolorTargetedCard> cards = targetedCards.get(cardType);
        return cards == null ? 0 : cards.size();
    }

    /**
     * Wraps a bare layout URL as a dynamic-layout card with id -1, which likeDislikeCard ignores.
     * Spin-win is off, and the URL is used as given, with no point substitution.
     */
    public DynamicLayoutTargetedCard getTargetedCardFromUrl(String cardUrl) {
        return new DynamicLayoutTargetedCard(-1, CardType.DYNAMIC_LAYOUT, "", "", null, cardUrl, null, null, null, 0, false, false);
    }

    /**
     * Starts with every file in the video folder as a deletion candidate. For each queued
     * DYNAMIC_LAYOUT card with a non-empty videoUrl in its userObject, it takes "<id>.mp4" off
     * that list and, if the file is missing, queues a download to exactly that path. The remaining
     * candidates go to cleanupAdFiles.
     */
    public void downloadAdVideos(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            Timber.d("download directory is not available");
            return;
        }
        String downloadDir = externalFilesDir.getAbsolutePath();
        File file = new File(downloadDir + "/video/");
        if(!file.exists()) {
            file.mkdirs();
        }
        Set<String> filesShouldDelete = new HashSet<>();
        String[] fileList = file.list();
        if (fileList != null) {
            for (String s : fileList) {
                Timber.d("present file = %s", s);
                filesShouldDelete.add(s);
            }
        }
        // Only cards still queued are considered, so a card already handed out by
        // getNextTargetedCard no longer protects its video file.
        List<SolrolorTargetedCard> commercial = targetedCards.get(CardType.DYNAMIC_LAYOUT);
        if (commercial == null) {
            Timber.d("no cards exists of type = commercial");
            // With no queue for the type, every existing file is a deletion candidate.
            cleanupAdFiles(filesShouldDelete, file);
            return;
        } else {
            Timber.d("total commercial cards = %s", commercial.size());
        }
        for (SolrolorTargetedCard card : commercial) {
            if (TextUtils.isEmpty(card.userObject)) {
                continue;
            }
            try {
                JSONObject userObject = new JSONObject(card.userObject);
                if (!userObject.has("videoUrl")) {
                    continue;
                }
                String videoUrl = userObject.getString("videoUrl");
                if (TextUtils.isEmpty(videoUrl)) {
                    continue;
                }

                // This name must match the download destination below. Otherwise the existence
                // check would never find the finished file, and the video would be queued again on
                // every call.
                String fileName = card.id + ".mp4";
                filesShouldDelete.remove(fileName);

                File file1 = new File(file, fileName);
                if (file1.exists()) {
                    Timber.d("%s,ad file is available", card.title);
                    continue;
                }

                Uri uri = Uri.parse(videoUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.allowScanningByMediaScanner();
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(false);
                request.setDescription(card.title);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Resolves to the same folder as the video directory above:
                // getExternalFilesDir(null) plus /video/.
                request.setDestinationInExternalFilesDir(context, null, "/video/" + card.id + ".mp4");
                manager.enqueue(request);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        cleanupAdFiles(filesShouldDelete, file);
    }

    /**
     * Deletes only the candidates last modified more than seven days ago, which is 7*24*60*60*1000
     * = 604,800,000 ms and still fits in an int. Newer files are kept.
     */
    private void cleanupAdFiles(Set<String> filesShouldDelete, File file) {
        for (String s : filesShouldDelete) {
            File file1 = new File(file, s);
            long lastModifiedTime = file1.lastModified();
            if ((System.currentTimeMillis() - lastModifiedTime) > 7 * 24 * 60 * 60 * 1000) {
                Timber.d("file = %s is no longer required, too obsolete", s);
                file1.delete();
            } else {
                Timber.d("file = %s is too fresh to delete, we might need to re-download later, skipping", s);
            }

        }
    }

    /**
     * Posted after a full reload, whether started at construction or by a download event with no
     * type.
     */
    public static class TargetedCardsLoadedEvent {
    }

    /**
     * A null cardType requests a reload of every type.
     */
    public static class TargetedCardsDownloadedEvent {

        public CardType cardType;

        public TargetedCardsDownloadedEvent(CardType cardType) {
            this.cardType = cardType;
        }

        public TargetedCardsDownloadedEvent() {
        }
    }

}
