/* Stand-in for the com.flask.colorpicker library, which no registry serves (see ColorPickerView.java). */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
