/*
 * Inflates a list-item layout and shows the text field in its tv_text view.
 */
package com.lorvalin.mic.telescope.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvalin.mic.R;

@SuppressLint("ValidFragment")
public class SimpleCardFragment extends Fragment {
    /**
     * Read only in onCreateView, so it must be assigned before the view is created.
     */
    public String text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's layout parameters from the XML are not applied.
        View included = inflater.inflate(R.layout.learnmorelist_item_adapter, null);
        TextView tv = (TextView) included.findViewById(R.id.tv_text);
        tv.setText(text);
        return included;
    }
}
