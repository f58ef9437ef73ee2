/*
 * JsonBean holding an activation request's title, image, rule, start and end times, status and
 * barcode, with no logic.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class ActivationRequestStruct implements JsonBean
{
    @Override public Map<String, String> getNameMap() { return null; }

    public String   title = "";
    public String   img = "";
    public String   rule = "";
    public long     stime;
    public long     etime;
    public String   status = "";
    public String   barcode = "";
}
