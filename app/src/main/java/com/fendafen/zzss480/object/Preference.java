/*
 * Holds an id, name, image value and selection flag, each assigned directly from the constructor.
 */
package com.fendafen.zzss480.object;

public class Preference {

	public String id;
	public String name;
	public String img;
	public boolean selected;
	
	public Preference(String id, String name, String img, boolean selected) {
		this.id = id;
		this.name = name;
		this.img = img;
		this.selected = selected;
	}
}
