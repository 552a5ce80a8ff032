// Stand-in for the AutoImageSlider library's DrawController, which no registry serves: only its
// listener for taps on the slider's indicator dots is used.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
