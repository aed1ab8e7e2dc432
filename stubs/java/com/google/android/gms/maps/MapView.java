// Stand-in for Play services Maps' MapView (play-services-maps needs Google Play services on the
// device, which this host lacks): a plain view in the colour of an empty map, holding the map
// that is ready as soon as the view is created. It draws no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4DC);
    }
}
