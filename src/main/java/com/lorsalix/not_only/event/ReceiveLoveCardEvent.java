/*
 * Immutable holder for one love-card message: the sender, the recipient's uid and the card id, all
 * set once in the constructor.
 */
package com.lorsalix.not_only.event;

import com.lorsalix.not_only.base.bean.User;

/**
 * Chat-room message: fromUser sent love card cardId to the user toUid.
 */
public class ReceiveLoveCardEvent {

    /**
     * Keeps the reference it was given, not a copy.
     */
    private final User fromUser;
    private final int toUid;
    private final int cardId;

    public ReceiveLoveCardEvent(User fromUser, int toUid, int cardId) {
        this.fromUser = fromUser;
        this.toUid = toUid;
        this.cardId = cardId;
    }

    public User getFromUser() {
        return fromUser;
    }

    public int getToUid() {
        return toUid;
    }

    public int getCardId() {
        return cardId;
    }
}
