/*
 * Declares an empty subclass of ViewPageActivity with no added members.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

public class ActivityPersonalCenter extends ViewPageActivity {
}
