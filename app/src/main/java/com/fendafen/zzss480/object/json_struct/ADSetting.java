/*
 * JsonBean holding ad settings: a version, local and server update times, a limit flag, and cache
 * and show times.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class ADSetting implements JsonBean
{
    @Override public Map<String, String> getNameMap() { return null; }

    public int  version;
    public int  ut = 0; // 本机更新时间
    public int  st = 0; // 服务器更新时间
    public boolean  limit = false;
    public int  cacheTime;
    public int  showTime;
}
