/*
 * Declares three setters that a text-styling type implements: colour code, Shader and Typeface.
 */
package com.taltenia.font;

import android.graphics.Shader;
import android.graphics.Typeface;

public interface DPMakerFontInterface {
    void setColorcode(int i);

    void setShader(Shader shader);

    void setTypeface(Typeface typeface);
}
