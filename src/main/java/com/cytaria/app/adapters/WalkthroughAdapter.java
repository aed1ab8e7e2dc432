/*
 * Feeds a ViewPager with walkthrough pages. Three parallel arrays hold each page's image, heading
 * and body, all indexed by page position. instantiateItem inflates a page, fills it from the
 * arrays and adds it to the container. destroyItem removes that same view, which also serves as
 * the page's key object.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.cytaria.app.R;
import com.cytaria.app.utils.FontHelper;

public class WalkthroughAdapter extends PagerAdapter {



    LayoutInflater layoutInflater;


    /**
     * Parallel to header_text and body_text; each array has four entries, and entry n belongs to
     * page n.
     */
    public int[] sliderImage = {
            R.drawable.ic_lets_begin,
            R.drawable.walk_2,
            R.drawable.walk_3,
            R.drawable.walk_4,

    };

    public String[] header_text = {

            "Medivo is an online pharmacy, \nin your phone!",
            "Search for your medicines \nusing the search bar.",
            "Take a lab test \nat home.",
            "Health tracking \nin your phone."

    };

    public String[] body_text={

            "It lets you order medicines, \nbook lab tests, and manage \nyour health.",
            "Prescriptions medicines can be \noffered by using search, or \nuploading your prescription.",
            "Just book a lab test using Medivo, \nand we will send the lab to you! \nYou will recieve the results at home!",
            "Manage Diabetes, Blood Pressure \nor calculate your Body \nFat Percentage, and track it!",
    };



    Context context;

    public WalkthroughAdapter( Context context ){

        this.context = context;

    }

    @Override
    public int getCount() {
        // The page count comes from header_text alone, so sliderImage and body_text need at least
        // as many entries, or instantiateItem throws ArrayIndexOutOfBoundsException.
        return header_text.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater is fetched again on every page and stored in the field, overwriting the
        // previous one.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The page is inflated with attach set to false and then added explicitly below, which the
        // pager contract needs before the view is returned.
        View view = layoutInflater.inflate(R.layout.slider_walkthrough, container, false);
        ImageView imgelogo = (ImageView) view.findViewById(R.id.imageView);
        TextView header = (TextView)view.findViewById(R.id.heading);
        TextView body = (TextView)view.findViewById(R.id.body);

        header.setTypeface(FontHelper.getTypeFaceBlack(context));
        body.setTypeface(FontHelper.getTypeFaceLight(context));

        imgelogo.setImageResource(sliderImage[position]);
        header.setText(header_text[position]);
        body.setText(body_text[position]);


        // The page must be in the container before it is returned, or the pager has nothing to
        // show for this position.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires slider_walkthrough's root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        container.removeView((ConstraintLayout) object);

    }
}
