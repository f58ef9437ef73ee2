/*
 * A view that can be selected, with a setter for the selection and two boolean getters for it.
 */
package com.fendafen.zzss480.view.select;

public interface SelectItem {

	void setSelect(boolean isSelected);

	boolean getIsSelect();

	boolean getSelect();
}
