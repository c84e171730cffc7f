package com.evsaza.ymdj_client.entity;

/**
 * Read-only summary for one message type: the type, a content text, an inform date and an int
 * count.
 */
public class MessageTypeEntity {

    private String messageType;
    private String messageContent;
    private String informDate;
    private int count;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getInformDate() {
        return informDate;
    }

    public int getCount() {
        return count;
    }
}
