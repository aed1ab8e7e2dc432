// Stand-in for CarouselView (com.synnapps:carouselview), served by no registry:
// hears taps on a page.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
