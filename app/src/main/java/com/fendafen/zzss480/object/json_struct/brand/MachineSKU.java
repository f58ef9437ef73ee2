/*
 * Bean grouping one machine's id, name and distance with the Goods it stocks, plus an expand flag
 * for whether the group is shown open.
 */
package com.fendafen.zzss480.object.json_struct.brand;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MachineSKU extends BaseObservable implements JsonBean, Serializable {
    public String mid = "";
    public String mname = "";
    public String distance = "";
    /**
     * Starts false, so a freshly parsed group is collapsed until the flag is set.
     */
    public boolean expand = false;

    public List<Goods> skus = new ArrayList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
