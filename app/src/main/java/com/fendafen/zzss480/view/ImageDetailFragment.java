/*
 * Shows one image from a url in a pager page, as a full-size ImageView loaded through GlideUtils.
 */
package com.fendafen.zzss480.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fendafen.zzss480.glide.GlideUtils;

/**
 * One page of the big-photo pager: the image at the given url, fitted to the page.
 */
public class ImageDetailFragment extends Fragment {

    private static final String KEY_URL = "url";

    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        // The url is kept in the fragment arguments, which the framework restores when it
        // recreates the fragment.
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no arguments, a null url is passed on to GlideUtils.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        GlideUtils.showImage(inflater.getContext(), url, imageView);
        return imageView;
    }
}
