/*
 * In the background, removes every stored message with one contact for the current user, then
 * sends a broadcast once the deletion step is over.
 */
package com.solrolor.bonbon.service;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.utils.BroadcastUtils;
import com.solrolor.multithreading.ConcurrentAsyncTask;

public class DeleteConversationTask extends ConcurrentAsyncTask<Void, Void, Void> {

    private final String friendId;
    private final Context context;
    private final CommonOrmService commonOrmService;
    private final ProfileManager profileManager;

    public DeleteConversationTask(Context context, String friendId, CommonOrmService commonOrmService,
                                  ProfileManager profileManager) {
        this.context = context;
        this.friendId = friendId;
        this.commonOrmService = commonOrmService;
        this.profileManager = profileManager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The owner's userId is read when the task runs, so the profile must be available by then.
        commonOrmService.deleteAllMessagesForContactId(friendId, profileManager.getSolrolorProfile().getUserId());
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs after doInBackground with no result check, so the broadcast goes out whenever the
        // background step returns normally.
        BroadcastUtils.receiverFromDelConv(context);
    }
}
