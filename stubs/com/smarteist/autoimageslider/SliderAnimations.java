// Stand-in for the AutoImageSlider library's SliderAnimations, which no registry serves:
// SIMPLETRANSFORMATION is the pager's plain sideways slide.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
