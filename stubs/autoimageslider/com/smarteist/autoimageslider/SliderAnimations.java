// Stands in for com.smarteist:autoimageslider (not served by any registry reachable here).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    FADETRANSFORMATION
}
