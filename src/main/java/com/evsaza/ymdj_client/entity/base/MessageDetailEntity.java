/*
 * Read-only message record whose type, headline, body and date are all kept as strings. With no
 * setters, values arrive only through reflective filling.
 */
package com.evsaza.ymdj_client.entity.base;

public class MessageDetailEntity {

    private String messageType;
    private String messageHeadline;
    private String messageContent;
    private String informDate;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageHeadline() {
        return messageHeadline;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getInformDate() {
        return informDate;
    }
}
