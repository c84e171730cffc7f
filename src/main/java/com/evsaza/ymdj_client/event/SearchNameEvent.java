/*
 * Event object carrying a search name, plus an optional type string and an int fromType; all three
 * can be changed through setters after construction.
 */
package com.evsaza.ymdj_client.event;

public class SearchNameEvent {
    private String name;
    private String type;
    private int fromType;
    /**
     * Leaves type null and fromType at 0; callers that need them must use the three-argument
     * constructor or the setters.
     */
    public SearchNameEvent(String name){
        this.name =name;
    }
    public SearchNameEvent(String name, String type,int fromType) {
        this.name = name;
        this.type = type;
        this.fromType=fromType;
    }

    public SearchNameEvent() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
