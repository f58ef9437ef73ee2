/*
 * Wraps a package-private list of FansSayCommentStruct cards, which stays null until assigned.
 */
package com.fendafen.zzss480.object.json_struct.bbs;

import java.util.List;

public class FansSayListCommentStruct {
    List<FansSayCommentStruct> cardList;
}
