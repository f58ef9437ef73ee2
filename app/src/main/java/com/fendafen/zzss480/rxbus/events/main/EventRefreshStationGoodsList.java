package com.fendafen.zzss480.rxbus.events.main;

/**
 * 机器 - 刷新站点列表
 */
public class EventRefreshStationGoodsList {
}
