package com.fendafen.zzss480.view.view_pages;

import com.fendafen.zzss480.view.view_pages.base.ViewPageController;

/**
 * Older name of the main screen's tab controller: viewPageControler is the ViewPageController of
 * the running main screen (set when it is created), or null before that.
 */
public class ViewPageControler {

    public static ViewPageController viewPageControler;
}
