package app.camera;

import androidx.lifecycle.c0_2;

/** Gives the live state. */
public interface StateSource {
    c0_2 getState();
}
