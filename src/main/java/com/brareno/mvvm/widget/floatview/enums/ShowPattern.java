package com.brareno.mvvm.widget.floatview.enums;

/**
 * Where a float stays once shown.
 */
public enum ShowPattern {
    /**
     * Only on the activity it was shown from; it goes when that activity is destroyed.
     */
    CURRENT_ACTIVITY,
    /**
     * On whichever activity is in front: it moves to each activity as it resumes.
     */
    FOREGROUND
}
