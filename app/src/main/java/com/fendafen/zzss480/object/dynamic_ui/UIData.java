/*
 * Holds three lists of DynamicUIData, for the top, centre and bottom sections. Each field is
 * public and also has a getter and setter. The setters store the given list itself, and each list
 * is null until it is set.
 */
package com.fendafen.zzss480.object.dynamic_ui;

import java.util.List;

public class UIData {

    public List<DynamicUIData> uitop;

    public List<DynamicUIData> uicentre;

    public List<DynamicUIData> uibottom;

    public List<DynamicUIData> getUitop() {
        return uitop;
    }

    public void setUitop(List<DynamicUIData> uitop) {
        this.uitop = uitop;
    }

    public List<DynamicUIData> getUicentre() {
        return uicentre;
    }

    public void setUicentre(List<DynamicUIData> uicentre) {
        this.uicentre = uicentre;
    }

    public List<DynamicUIData> getUibottom() {
        return uibottom;
    }

    public void setUibottom(List<DynamicUIData> uibottom) {
        this.uibottom = uibottom;
    }
}
