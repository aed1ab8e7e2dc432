// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// loads a message's image into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
