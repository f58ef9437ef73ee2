package com.fendafen.zzss480.global.network;

/**
 * 标记接口：实现它的类会发起网络请求
 */
public interface NetKey {
}
