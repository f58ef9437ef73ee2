package com.fendafen.zzss480.object.struct;

import java.util.HashMap;

// 后台服务器返回的 json 基类
// 由于情况复杂， 所以干脆封装为 hashMap ,  大多数 key 指向的不一定是 String 类型

public class RequestMap extends HashMap<String,Object> {
}
