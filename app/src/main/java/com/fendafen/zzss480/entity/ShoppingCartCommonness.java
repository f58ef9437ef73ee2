/*
 * A Serializable cart line holding aid, bid, pid, price and amount. It has one constructor each
 * for ShoppingCartBox, ShoppingCartFet and ShoppingCartVirtual, and each copies those same five
 * fields from its source.
 */
package com.fendafen.zzss480.entity;

import java.io.Serializable;

public class ShoppingCartCommonness implements Serializable{

    public String aid;
    public String bid;
    public String pid;
    public String price;
    public int amount;
    
    /**
     * Copies field by field; passing a null source throws NullPointerException, the same as in the
     * two constructors below.
     */
    public ShoppingCartCommonness(ShoppingCartBox box)
    {
    	this.aid = box.aid;
        this.bid = box.bid;
        this.pid = box.pid;
        this.price = box.price;
        this.amount = box.amount;
    }
    public ShoppingCartCommonness(ShoppingCartFet fet)
    {
    	this.aid = fet.aid;
        this.bid = fet.bid;
        this.pid = fet.pid;
        this.price = fet.price;
        this.amount = fet.amount;
    }
    public ShoppingCartCommonness(ShoppingCartVirtual
    		virtual)
    {
    	this.aid = virtual.aid;
        this.bid = virtual.bid;
        this.pid = virtual.pid;
        this.price = virtual.price;
        this.amount = virtual.amount;
    }
}
