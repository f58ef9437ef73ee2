/*
 * Shared base for list rows that render one Fet; subclasses read the public fet field when binding
 * their views.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;

import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;

public abstract class FetListBaseBean extends ClassBean {


    public FetListBaseBean(Context context, Fet fetData) {
        super(context);
        this.fet = fetData;
    }

    public Fet fet;

}
