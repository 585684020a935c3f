/*
 * Cubic easing curves. Each maps elapsed time to start plus end times a cubic that runs from 0 at
 * time 0 to 1 at time equal to duration. At the end the result is therefore start plus end, so end
 * acts as the total change, not the final value.
 */
package com.brareno.mvvm.pictureselector.ucrop.util;

public final class CubicEasing {

    public static float easeOut(float time, float start, float end, float duration) {
        return end * ((time = time / duration - 1) * time * time + 1) + start;
    }

    public static float easeIn(float time, float start, float end, float duration) {
        return end * (time /= duration) * time * time + start;
    }

    public static float easeInOut(float time, float start, float end, float duration) {
        if ((time /= duration / 2) < 1) return end / 2 * time * time * time + start;
        return end / 2 * ((time -= 2) * time * time + 2) + start;
    }
}
