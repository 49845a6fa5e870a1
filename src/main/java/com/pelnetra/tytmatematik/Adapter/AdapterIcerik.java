/*
 * Binds a list of Icerikler to a ListView by inflating the given row layout for each position and
 * writing that item's getBaslik text into the tvkategoriad view.
 */
package com.pelnetra.tytmatematik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnetra.tytmatematik.Model.Icerikler;
import com.pelnetra.tytmatematik.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterIcerik extends BaseAdapter {
    int satirr;
    Context context;
    LayoutInflater layoutInflater;
    List<Icerikler> icerikler = new ArrayList<>();


    public AdapterIcerik(Context context, List<Icerikler> icerikler, int layout) {
        this.context=context;
        this.icerikler=icerikler;
        this.satirr=layout;
    }

    @Override
    public int getCount() {
        return icerikler.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself rather than the Icerikler at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View satir;
        layoutInflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call and convertView is not reused, so no text carries
        // over from an earlier row.
        satir = layoutInflater.inflate(satirr,null);
        TextView textViewKategoriAdi=satir.findViewById(R.id.tvkategoriad);
        // The empty-string concatenation turns any title into text; a null title shows as "null".
        textViewKategoriAdi.setText(""+icerikler.get(position).getBaslik());

        return satir;
    }
}
