/*
 * Wraps a stored flirt as a contact and builds its last message text into an incoming,
 * already-read chat message dated by the contact's order value.
 */
package com.solrolor.bonbon.data.managers.model;

import com.solrolor.bonbon.room.entity.SolrolorFlirt;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;

import java.util.Date;

public class FlirtRequest extends SolrolorContact {

	public FlirtRequest(SolrolorFlirt solrolorContact) {
		setSolrolorData(solrolorContact);
	}

	/**
	 * The contact's id becomes the sender and the given id, as text, the receiver. No message id
	 * or timestamp is set.
	 */
	public SolrolorMessage getMessage(long myId){
            SolrolorMessage message = new SolrolorMessage();
            message.setBody(getLastMessage());

            message.setLastSentTime(new Date(getOrder()));
            message.setCreatedDate(new Date(getOrder()));

            message.setRead(true);
            message.setSenderId(getId() );
            message.setReceiverId(myId + "");
            message.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
            message.setStageMessage(StageMessage.INCOME_MESSAGE);
            return message;
	}
}
