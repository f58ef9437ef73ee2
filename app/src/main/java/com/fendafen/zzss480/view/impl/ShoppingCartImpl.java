/*
 * Declares a callback for adding an item to a shopping cart from a view, given a stock count.
 */
package com.fendafen.zzss480.view.impl;

import android.view.View;

public interface ShoppingCartImpl {
    void add(View v, int stockNum);
}
