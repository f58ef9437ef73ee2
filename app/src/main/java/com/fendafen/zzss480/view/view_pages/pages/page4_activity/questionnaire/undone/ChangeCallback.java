/*
 * Single-method listener that the matrix question views call after the user changes a grade or a
 * selection.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

public interface ChangeCallback {

    void callback();
}
