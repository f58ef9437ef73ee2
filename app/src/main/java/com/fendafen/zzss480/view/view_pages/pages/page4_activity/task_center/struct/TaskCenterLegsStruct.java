/*
 * Describes a task center entry that carries a list of Progress records, and declares two nested
 * JSON records, Progress and GoodsLegs, parsed alongside it; only the outer class extends
 * BaseObservable for data binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskCenterLegsStruct extends BaseObservable implements JsonBean {

    public String sid = "";
    /**
     * Starts as an empty list, so code can loop over progress entries on a new instance without a
     * null check.
     */
    public List<Progress> progress = new ArrayList<>();
    public int leg;
    public float fee;
    public long et;
    public boolean finish;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    public static class Progress implements JsonBean {
        public int leg;
        public String status = "";
        public int num;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class GoodsLegs implements JsonBean {
        public int legs;
        public float price;
        public float lprice;
        public boolean en;
        public int pleg;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

}
