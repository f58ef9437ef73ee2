package com.fendafen.zzss480.widget.dialog.bottomsheet;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SheetDialogItem implements Serializable {
    public String id;
    public String text;
    public boolean select;

}
