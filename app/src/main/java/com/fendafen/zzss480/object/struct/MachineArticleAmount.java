package com.fendafen.zzss480.object.struct;

import java.util.HashMap;

//开抢时，获取跳转的sku 表信息中 machineArticleAmount 参数的数据结构体

public class MachineArticleAmount extends HashMap<String,Integer>{
}
