/*
 * JsonBean holding one activation item: id, title, tag and subtag, rule text, start and end times,
 * a thumbnail and a status string.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class ActivationItemStruct implements JsonBean
{
    @Override public Map<String, String> getNameMap() { return null; }

    public String   id = "";
    public String   title = "";
    public String   tag = "";
    public String   subtag = "";
    public String   rule = "";
    public long     stime;
    public long     etime;
    public String   thumb = "";
    public String   status = "";
}
