/*
 * Builds a contact-list entry for one direct request, either from a server request or from a
 * stored row, and can turn it back into a row. Both setSolrolorData overloads fill the inherited
 * contact fields, the request's own fields and a synthetic SolrolorMessage that carries the
 * request text. The fromReceived flag sets the message's direction. Any exception is caught and
 * printed, so a failure midway leaves the object partly filled.
 */
package com.solrolor.bonbon.data.managers.model;

import com.solrolor.bonbon.room.entity.SolrolorDirectRequest;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.DirectRequestStatus;

import java.util.Date;

public class DirectRequest extends SolrolorContact {
	private int type;
	private long timeStamp;
	private SolrolorMessage message;
	private int directRequestId;
	private long expireAt;

	private DirectRequestStatus status;

	/**
	 * Fills the object from the server request. Its single timestamp drives matched, last active,
	 * order, and the message's id and date. For example, a timestamp of 1000 gives a message with
	 * id "1000". A null userProfile throws here, so nothing is set.
	 */
	public void setSolrolorData(com.solrolor.sdk.v2.DirectRequest request, String myId, boolean fromReceived){
		try {
			// intValue narrows the boxed id to an int before it is stored.
			setUserId(request.userProfile.userId.intValue());

			setFirstName(request.userProfile.firstName);
			setAvatar(request.userProfile.getAvatar());
			setAvatarThumbnail(request.userProfile.getThumbnail());

			setMatched(request.timestamp);
			setLastActive(request.timestamp);
			setLastMessage(request.text);
			setHasNewMessage(false);
			setXmppUser(request.userProfile.userId + "");
			setOrder(request.timestamp);

			directRequestId = request.directRequestId;
			expireAt = request.expireAt;
			// 0 = received, 1 = sent
			type = fromReceived ? 0 : 1;
			timeStamp = request.timestamp;
			status = request.status;

			SolrolorMessage message = new SolrolorMessage();
			message.setBody(request.text);
			message.setCreatedDate(new Date(request.timestamp));
			message.setId(request.timestamp+"");
			// A sent request counts as already read, while a received one stays unread.
			message.setRead(!fromReceived);
			// For a received request the other user is the sender and myId the receiver; for a
			// sent request the two swap.
			message.setSenderId(fromReceived ? getUserId() + "" : myId);
			message.setReceiverId(!fromReceived ? getUserId() + "" : myId);
			message.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
			// Only this overload marks a received request as INCOME_MESSAGE; the stored-row
			// overload below always uses DELIVERED.
			message.setStageMessage(fromReceived ? StageMessage.INCOME_MESSAGE : StageMessage.DELIVERED);
			message.setTimestamp(request.timestamp);

			this.message = message;

		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Fills the object from a stored row. Unlike the server path, matched and last-active times
	 * come from their own columns. A non-numeric id makes parseLong throw at the first step, which
	 * leaves every field unset.
	 */
	public void setSolrolorData(SolrolorDirectRequest user, String myId, boolean fromReceived){
		try {
			setUserId(Long.parseLong(user.getId()));

			setFirstName(user.getName());
			setAvatar(user.getAvatarUrl());
			setAvatarThumbnail(user.getAvatarThumbnailUrl());

			setMatched(user.getMatchedTime());
			setLastActive(user.getLastActiveTime());
			setLastMessage(user.getLastMessage());
			setHasNewMessage(false);
			setXmppUser(user.getId() + "");
			setOrder(user.getTimeStamp());

			directRequestId = user.getDirectRequestId();
			expireAt = user.getExpireAt();
			// 0 = received, 1 = sent
			type = fromReceived ? 0 : 1;
			timeStamp = user.getTimeStamp();

			// Maps the stored int back to the enum written by convertToDaoObject through getValue.
			status = DirectRequestStatus.findByValue(user.getStatus());

			SolrolorMessage message = new SolrolorMessage();
			message.setBody(user.getLastMessage());
			message.setCreatedDate(new Date(user.getTimeStamp()));
			message.setId(user.getTimeStamp()+"");
			message.setRead(!fromReceived);
			message.setSenderId(fromReceived ? getUserId() + "" : myId);
			message.setReceiverId(!fromReceived ? getUserId() + "" : myId);
			message.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
			message.setStageMessage(StageMessage.DELIVERED);
			message.setTimestamp(user.getTimeStamp());

			this.message = message;

		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reverses the stored-row setSolrolorData. getStatus() must be non-null or this throws, so an
	 * object whose setSolrolorData failed before status was set cannot be saved.
	 */
	public SolrolorDirectRequest convertToDaoObject(){
		SolrolorDirectRequest user = new SolrolorDirectRequest();
        user.setId(Long.toString(getUserId()));
        user.setName(getFirstName());
        user.setAvatarUrl(getAvatar());
        user.setAvatarThumbnailUrl(getAvatarThumbnail());
        user.setMatchedTime(getMatched());
        user.setLastActiveTime(getLastActive());
        user.setLastMessage(getLastMessage());
        user.setHasNewMessage(isHasNewMessage());
        user.setXmppId(getXmppUser());
        user.setIndex(getOrder());
        user.setStatus( getStatus().getValue() );

        // The saved type is not read back by the row overload, which takes the direction from its
        // fromReceived argument.
        user.setType(type);
        user.setDirectRequestId(directRequestId);
		user.setTimeStamp(timeStamp);
		user.setExpireAt(expireAt);

		return user;
	}

	public int getDirectRequestId() {
		return directRequestId;
	}

	public SolrolorMessage getMessage() {
		return message;
	}

	public int getType() {
		return type;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public DirectRequestStatus getStatus() {
		return status;
	}

	public void setStatus(DirectRequestStatus status) {
		this.status = status;
	}

	public long getExpireAt() {
		return expireAt;
	}
}
