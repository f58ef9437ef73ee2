package com.fendafen.zzss480.global.constants;

/**
 * 应用常量（存储路径同 C）
 */
public interface AppConstants extends C {
}
