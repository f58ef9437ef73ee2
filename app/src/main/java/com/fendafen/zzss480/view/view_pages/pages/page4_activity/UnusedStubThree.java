/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

public final class UnusedStubThree {
}
