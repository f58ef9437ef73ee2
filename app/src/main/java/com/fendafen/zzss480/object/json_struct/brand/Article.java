/*
 * Declares an empty class with no fields or methods.
 */
package com.fendafen.zzss480.object.json_struct.brand;

public class Article {
}
