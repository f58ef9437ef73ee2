/*
 * An observable data-binding class with no fields or methods of its own.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.data;

import androidx.databinding.BaseObservable;

public class DefaultData extends BaseObservable {
}
