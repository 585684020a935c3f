/*
 * Builds a full-screen video player dialog entirely in code: a black frame holding a centred
 * VideoView with the system media controls, and a white back text in the top-start corner.
 * Playback starts by itself once the source is prepared, and a playback error only shows a short
 * toast. Every way of closing the dialog stops playback, and show() stretches the window to the
 * whole screen.
 */
package com.brareno.mvvm.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.tools.ScreenUtils;

/**
 * Plays one video (a file or url) full screen with the system media controls; playback stops when
 * it closes.
 */
class PictureVideoDialog extends Dialog {

    PictureVideoDialog(Context context, int themeStyleId, String path) {
        super(context, themeStyleId);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        VideoView video = new VideoView(context);
        video.setId(R.id.video_view);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        // Starting in the prepared callback means the video plays as soon as it can, with no tap
        // on play.
        video.setOnPreparedListener(mp -> video.start());
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // on top of the toast.
        video.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(context, "视频无法播放", Toast.LENGTH_SHORT).show();
            return true;
        });
        // The path is set after both listeners so they are in place before preparation begins.
        video.setVideoPath(path);

        // Rounded pixels for the padding, e.g. 48 px on a density-3.0 screen.
        int dp16 = ScreenUtils.dip2px(context, 16);
        TextView back = new TextView(context);
        back.setId(R.id.pictureLeftBack);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setPadding(dp16, dp16, dp16, dp16);
        back.setOnClickListener(v -> dismiss());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        setContentView(root);
        // This runs on any dismiss, whether from the back text, the back key or an outside touch,
        // so the player never keeps running after the dialog is gone.
        setOnDismissListener(dialog -> video.stopPlayback());
    }

    @Override
    public void show() {
        super.show();
        // Done after super.show() so the full-screen size applies to the shown window rather than
        // the theme's dialog size.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
