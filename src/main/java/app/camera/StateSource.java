package app.camera;

import androidx.lifecycle.LiveData;

/** Gives the live state. */
public interface StateSource {
    LiveData getState();
}
