/*
 * Stand-in for the WheelPicker library (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves. Own code written from the app's calls: told which number a NumberWheelLayout selected.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
