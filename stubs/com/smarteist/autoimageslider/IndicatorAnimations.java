// Stand-in for the AutoImageSlider library's IndicatorAnimations, which no registry serves: WORM
// draws the current dot of SliderView's indicator stretched into a pill.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    WORM
}
