/*
 * Runs the targeted-card downloads that TaskScheduler queues with the GCM network manager.
 * onCreate injects the dependencies, and onRunTask accepts only tags that start with
 * "TargetedCardsService". runTargetedCardsTask then downloads either the one card type named in
 * the extras or every type, and posts a TargetedCardsDownloadedEvent on busProvider. downloadCards
 * fetches cards through thriftConnector and stores them through commonOrmService.
 */
package com.solrolor.bonbon.scheduler;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.crash.CrashReporter;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorTargetedCard;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.Card;
import com.solrolor.sdk.v2.CardType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TaskService extends GcmTaskService {

	@Inject
	ProfileManager profileManager;

	@Inject
	BusProvider busProvider;

	@Inject
	ThriftConnector thriftConnector;

	@Inject
	MetricsReporter metricsReporter;

	@Inject
	CommonOrmService commonOrmService;

	@Inject
	QuestionsAndGuessesManager questionsAndGuessesManager;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			com.solrolor.bonbon.Application.get(this).inject(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public int onRunTask(TaskParams taskParams) {
		// Injection in onCreate swallows its exceptions, so a null profileManager is the sign that
		// it failed; the other injected fields are not checked.
		if (profileManager == null)
			return GcmNetworkManager.RESULT_FAILURE;

		// TaskScheduler builds each tag as this prefix plus an optional card type name, so a
		// prefix match accepts every such task; any other tag fails.
		if (taskParams.getTag() != null && taskParams.getTag().startsWith("TargetedCardsService")) {
			return runTargetedCardsTask(taskParams);
		}

		return GcmNetworkManager.RESULT_FAILURE;
	}

	private int runTargetedCardsTask(TaskParams taskParams) {
		if (!profileManager.hasUser())
			return GcmNetworkManager.RESULT_FAILURE;
        Timber.e("gei, targetedCard, runTargetedCardsTask, profile != null: %s, fullProfile != null: %s", profileManager.getSolrolorProfile() != null, profileManager.getFullUserProfile() != null);

		Bundle extras = taskParams.getExtras();
		extras.getLong("scheduledTime", 0L);
		// A cardType extra that names a known type limits the run to that type and puts the type
		// on the event; a missing key or an unknown value falls through to downloading every type.
		if (extras.containsKey("cardType")) {
			CardType cardType = CardType.findByValue(extras.getInt("cardType"));
			if (cardType != null) {
				downloadCards(cardType);
				busProvider.post(new TargetedCardsManager.TargetedCardsDownloadedEvent(cardType));
				return GcmNetworkManager.RESULT_SUCCESS;
			}
		}

		// downloadCards catches its own exceptions, so this catch mostly guards the post, and the
		// task reports success even when a download failed.
		try {
			for (CardType cardType : CardType.values()) {
				downloadCards(cardType);
			}
			busProvider.post(new TargetedCardsManager.TargetedCardsDownloadedEvent());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return GcmNetworkManager.RESULT_SUCCESS;
	}

	private void downloadCards(CardType cardType) {
		Timber.d("downloading card type = %s", cardType.toString());
        Timber.e("gei, downloading card type = %s", cardType.toString());

		try {
			// Only DYNAMIC_LAYOUT is fetched; every other type only writes the log lines.
			if (cardType == CardType.DYNAMIC_LAYOUT) {
				List<Card> cards = thriftConnector.unseenCards(profileManager.getToken(), cardType, (short) 20);

				List<SolrolorTargetedCard> cardList = new ArrayList<>();
				for (Card card : cards) {
					SolrolorTargetedCard targetedCard = new SolrolorTargetedCard(card);
					Timber.d("-------------------------------------------------------------------------");
					Timber.d("adding card to db");
					Timber.d(targetedCard.toString());
					Timber.d("-------------------------------------------------------------------------");
					Timber.e("gei, downloadCard: %s", targetedCard.toString());

					cardList.add(targetedCard);
				}
				// The whole batch for this type goes to the store in one call, an empty list
				// included.
				commonOrmService.synchronizeTargetedCards(cardList, cardType);
			}
		} catch (Exception ex) {
			// The exception is not rethrown, so callers cannot tell a failed download from a good
			// one.
			CrashReporter.report(ex);
			ex.printStackTrace();
		}
	}
}
