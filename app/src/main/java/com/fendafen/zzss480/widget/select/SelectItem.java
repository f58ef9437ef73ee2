/*
 * Contract for a view whose selected state a SelectItemController reads and sets.
 */
package com.fendafen.zzss480.widget.select;

public interface SelectItem {
    boolean getIsSelect();
    boolean getSelect();
    void setSelect(boolean isSelect);
}
