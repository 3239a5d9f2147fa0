/*
 * Displays one onboarding page whose image and message depend on a position of 0, 1 or 2. The
 * position comes from the arguments set by newInstance, or from saved state after recreation.
 * onSaveInstanceState writes it back.
 */
package com.quadatia.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadatia.seesoundlive.R;

public class SwipeFragment extends Fragment {

    ImageView swipeImageView;

    TextView descTv;

    int position = 0;

    /**
     * The position is passed through arguments rather than a constructor, so it is kept when the
     * system recreates the fragment.
     */
    public static SwipeFragment newInstance(int position) {
        SwipeFragment swipeFragment = new SwipeFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        swipeFragment.setArguments(args);
        return swipeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no parent given, the root element's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_swipe, null);

        swipeImageView = view.findViewById(R.id.swipe_image_view);

        descTv = view.findViewById(R.id.msgTv);

        // Saved state takes precedence. Otherwise the arguments are read, and only newInstance
        // sets them.
        if (savedInstanceState != null)
            position = savedInstanceState.getInt("position", 0);
        else
            position = getArguments().getInt("position", 0);

        switch (position) {

            case 0:
                swipeImageView.setImageResource(R.drawable.ic_bee_1);
                descTv.setText(getString(R.string.msg_1));
                break;

            case 1:
                swipeImageView.setImageResource(R.drawable.ic_bee_2);
                descTv.setText(getString(R.string.msg_2));
                break;

            case 2:
                swipeImageView.setImageResource(R.drawable.ic_bee_3);
                descTv.setText(getString(R.string.msg_3));
                break;

            // Any other position leaves the image and text defined in the layout.
            default:
                break;
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is saved so the branch at 820 can restore the same page after recreation.
        outState.putInt("position", position);
        super.onSaveInstanceState(outState);
    }
}
