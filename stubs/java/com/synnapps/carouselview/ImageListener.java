// Stand-in for CarouselView (com.synnapps:carouselview), served by no registry:
// fills the image of one page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
