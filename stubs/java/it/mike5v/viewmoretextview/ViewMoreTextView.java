// Stand-in for ViewMoreTextView (it.mike5v:viewmore-textview), served by no registry: a text view
// that shows the first three lines of its text, ended with an ellipsis, until toggled to show all.
package it.mike5v.viewmoretextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ViewMoreTextView extends AppCompatTextView {
    private static final int VISIBLE_LINES = 3;

    private boolean expanded;

    public ViewMoreTextView(Context context) {
        this(context, null);
    }

    public ViewMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(VISIBLE_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : VISIBLE_LINES);
    }
}
