/*
 * A String-keyed HashMap of jump parameters. The copy constructor treats a null map as empty, and
 * otherwise copies every entry.
 */
package com.fendafen.zzss480.utils.jump_util;

import java.util.HashMap;
import java.util.Map;

/**
 * 跳转参数：键值对，跳转时整体放在 Intent 的 "_map" 里，每一项也作为字符串放入
 */
public class JumpPara extends HashMap<String, Object> {

    public JumpPara() {
        super();
    }

    public JumpPara(Map<String, Object> map) {
        super();
        if (map != null) {
            putAll(map);
        }
    }
}
