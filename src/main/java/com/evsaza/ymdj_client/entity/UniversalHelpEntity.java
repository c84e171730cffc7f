package com.evsaza.ymdj_client.entity;

/**
 * Read-only service type with a name, description, price text and image URL, plus a select flag
 * that starts false and is the only settable field.
 */
public class UniversalHelpEntity {

    private String typeName;
    private String typeDesc;
    private String typePrice;
    private String typeImageUrl;
    private boolean select;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getTypePrice() {
        return typePrice;
    }

    public String getTypeImageUrl() {
        return typeImageUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
