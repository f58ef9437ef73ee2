/*
 * Holds a public typeID string; the constructor always replaces the initializer, null included.
 */
package com.fendafen.zzss480.rxbus.events.viewpage5;

public class EventPostsTypeClick {
    public String typeID = "";
    public EventPostsTypeClick(String typeID){
        this.typeID = typeID;
    }
    public String getTypeID(){
        return typeID;
    }
}
