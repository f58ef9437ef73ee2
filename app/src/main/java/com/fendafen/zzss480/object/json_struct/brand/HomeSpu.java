/*
 * Plain bean describing one machine by id, name and numeric distance, together with the list of
 * SPU entries offered free there.
 */
package com.fendafen.zzss480.object.json_struct.brand;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeSpu extends BaseObservable implements JsonBean, Serializable {
    public String mid = "";
    public String mname = "";
    public List<SPU> freeList = new ArrayList<>();
    /**
     * A long here, whereas MachineSKU holds its distance as a String.
     */
    public long distance;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
