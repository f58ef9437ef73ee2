/*
 * Carries one id string, stored unchecked, so a null id is returned as null.
 */
package com.fendafen.zzss480.rxbus.events.comment;

public class OnCommentDownSuccessEvent {

    private String id;
    public OnCommentDownSuccessEvent(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
