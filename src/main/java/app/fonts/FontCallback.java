package app.fonts;

import android.graphics.Typeface;

/** Gets a retrieved font; handed in by the caller. */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
