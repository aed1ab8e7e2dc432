/*
 * Shows the given ProgressBar when state is true. Otherwise it sets it to GONE, which also removes
 * it from the layout.
 */
package com.cytaria.app.backgroundActions;

import android.view.View;
import android.widget.ProgressBar;

public class LoaderService {
    public static void loading(ProgressBar progressBar, boolean state) {
        if (state) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

    }
}
