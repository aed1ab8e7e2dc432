// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry here:
// the text a chart may show in a corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
