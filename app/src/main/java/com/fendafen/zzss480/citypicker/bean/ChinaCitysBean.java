/*
 * Top-level wrapper that pairs a version number with the province list.
 */
package com.fendafen.zzss480.citypicker.bean;

import java.util.List;

public class ChinaCitysBean {

    public Integer version;
    public List<AddressBean> data;

}
